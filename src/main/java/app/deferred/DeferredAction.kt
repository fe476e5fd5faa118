/*
 * Bundles a numeric selector with two untyped values into a Kotlin function object, so a piece of
 * work can be passed around as a plain () -> Any? and run later by calling it. Calling it switches
 * on code. Most branches cast target to a presenter and argument to an IConnection, then return a
 * newly built interactor. The other branches switch fragments, decode an image, wake the screen
 * for an overlay alert or run a task body, and return Unit or the value they produce. Each caller
 * must pair a code with the exact target and argument types that branch casts to.
 */
package app.deferred

import android.content.Context
import android.content.Intent
import android.graphics.ImageDecoder
import android.os.PowerManager
import androidx.appcompat.widget.AppCompatImageView
import coil.decode.FrameDelayRewritingSource
import coil.decode.GifDecodeUtils
import coil.decode.ImageDecoderDecoder
import coil.decode.`ImageDecoderDecoder$decode$lambda$3$$inlined$decodeDrawable$1`
import coil.decode.ImageSource
import coil.decode.SourceImageSource
import coil.decode.b_2
import com.cloud.driver.activity.central.interactor.CentralMessageInteractor
import com.cloud.driver.activity.central.presenter.CentralMessagePresenterImpl
import com.cloud.driver.activity.chat.interactor.ChatInteractor
import com.cloud.driver.activity.chat.presenter.ChatPresenterImpl
import com.cloud.driver.activity.configuration.interactor.ConfigurationInteractor
import com.cloud.driver.activity.configuration.presenter.ConfigurationPresenterImpl
import com.cloud.driver.activity.earning.interactor.EarningInteractor
import com.cloud.driver.activity.earning.presenter.EarningPresenterImpl
import com.cloud.driver.activity.fee.interactor.FeeInteractor
import com.cloud.driver.activity.fee.presenter.FeePresenterImpl
import com.cloud.driver.activity.history.history.interactor.HistoryInteractor
import com.cloud.driver.activity.history.history.presenter.HistoryPresenterImpl
import com.cloud.driver.activity.login.interactor.LoginInteractor
import com.cloud.driver.activity.login.presenter.LoginPresenterImpl
import com.cloud.driver.activity.main.presenter.MainPresenterImpl
import com.cloud.driver.activity.main.view.ActMain
import com.cloud.driver.activity.offer.interactor.OfferInteractor
import com.cloud.driver.activity.offer.presenter.OfferPresenterImpl
import com.cloud.driver.activity.ongoing.interactor.OngoingInteractor
import com.cloud.driver.activity.ongoing.presenter.OngoingPresenterImpl
import com.cloud.driver.activity.permissions.interactor.PermissionsInteractor
import com.cloud.driver.activity.permissions.presenter.PermissionsPresenterImpl
import com.cloud.driver.activity.photo.interactor.PhotoInteractor
import com.cloud.driver.activity.photo.presenter.PhotoPresenterImpl
import com.cloud.driver.activity.profile.interactor.ProfileInteractor
import com.cloud.driver.activity.profile.presenter.ProfilePresenterImpl
import com.cloud.driver.activity.service.interactor.ServiceDetailInteractor
import com.cloud.driver.activity.service.presenter.ServiceDetailPresenterImpl
import com.cloud.driver.activity.splash.interactor.SplashInteractor
import com.cloud.driver.activity.splash.presenter.SplashPresenterImpl
import com.cloud.driver.activity.splash.view.ActSplash
import com.cloud.driver.activity.summary.end.interactor.SummaryEndInteractor
import com.cloud.driver.activity.summary.end.presenter.SummaryEndPresenterImpl
import com.cloud.driver.activity.summary.start.interactor.SummaryStartInteractor
import com.cloud.driver.activity.summary.start.presenter.SummaryStartPresenterImpl
import com.cloud.driver.activity.summary.start.view.ActSummaryStart
import com.cloud.driver.activity.vehicle.interactor.VehicleInteractor
import com.cloud.driver.activity.vehicle.presenter.VehiclePresenterImpl
import com.cloud.driver.activity.zone.interactor.ZoneInteractor
import com.cloud.driver.activity.zone.presenter.ZonePresenterImpl
import com.cloud.driver.broadcast.ride.interactor.RideInteractor
import com.cloud.driver.broadcast.ride.presenter.RidePresenterImpl
import com.cloud.driver.service.mqtt.Mqtt
import com.cloud.driver.views.NXSwipeButton
import com.cloud.driver.windows.service.WindowService
import com.cloud.driver.windows.service.interactor.ServiceInteractor
import com.cloud.driver.windows.service.presenter.ServicePresenterImpl
import com.cloud.driver.windows.service.view.`ViewService$subStartAlert$1`
import com.cloud.driver.windows.status.interactor.StatusInteractor
import com.cloud.driver.windows.status.presenter.StatusPresenterImpl
import kotlin.jvm.internal.Ref
import nexus.driver.logic.model.push.BeanAuditory
import nexus.driver.logic.model.push.ViewConfiguration
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.model.room.entity.service.RoomServiceStatus
import nexus.driver.logic.util.DriverPreferences
import okio.buffer
import pe.com.dorravio.activity.NXFragment
import pe.com.dorravio.bean.BeanMapper
import pe.com.dorravio.connection.CoroutinesAsyncTask
import pe.com.dorravio.connection.IConnection

/**
 * Runs one of several deferred actions, picked by [code], on [target] and [argument].
 */
class DeferredAction(val code: Int, val target: Any?, val argument: Any?) : () -> Any? {
    /**
     * Every branch casts target and argument with an unchecked as, so a target or argument of the
     * wrong type for the given code throws during the cast, before any work is done.
     */
    override fun invoke(): Any? {
        return when (code) {
            // Codes 0, 3 to 8, 12, 13, 17, 18, 20 and 24 to 28 build an interactor from the
            // presenter and the connection alone, and that new object is the value invoke returns.
            0 -> LoginInteractor(target as LoginPresenterImpl, argument as IConnection)
            1 -> {
                val status = target as RoomServiceStatus
                // Only status id 2 is acted on; any other id falls through to Unit and leaves the
                // stored preference unchanged.
                if (status.id == 2) {
                    // A null result here takes the first branch below, which stores the id and
                    // calls the handler without any comparison.
                    val previousStatus = DriverPreferences.getPreviousStatus()?.toInt()
                    val mainInteractor = argument as MainPresenterImpl
                    when (previousStatus) {
                        null -> {
                            DriverPreferences.setPreviousStatus(status.id!!)
                            mainInteractor.handleServiceStatus(true, null)
                        }
                        else -> {
                            // The same status was already handled
                            if (previousStatus != -1 && previousStatus == status.id) return Unit
                            // Reached for any other stored value, for example 5 or -1. Then 2 is
                            // stored and handleServiceStatus(true, null) runs. A stored 2 has
                            // already returned above, so repeated calls with id 2 run the handler
                            // only once until the stored value changes.
                            DriverPreferences.setPreviousStatus(status.id!!)
                            mainInteractor.handleServiceStatus(true, null)
                        }
                    }
                }
                // The result is Unit whether or not the handler ran.
                Unit
            }
            // Codes 2, 10, 11 and 19 also pass the presenter's own context as the first
            // constructor argument.
            2 -> (target as OfferPresenterImpl).let { OfferInteractor(it.context, it, argument as IConnection) }
            3 -> OngoingInteractor(target as OngoingPresenterImpl, argument as IConnection)
            4 -> PermissionsInteractor(target as PermissionsPresenterImpl, argument as IConnection)
            5 -> PhotoInteractor(target as PhotoPresenterImpl, argument as IConnection)
            6 -> ProfileInteractor(target as ProfilePresenterImpl, argument as IConnection)
            7 -> ServiceDetailInteractor(target as ServiceDetailPresenterImpl, argument as IConnection)
            8 -> SplashInteractor(target as SplashPresenterImpl, argument as IConnection)
            9 -> {
                val activity = target as ActSplash
                // finish() only schedules the splash activity to close, so it can still launch the
                // Intent in argument right afterwards.
                activity.finish()
                activity.startActivity(argument as Intent)
                Unit
            }
            10 -> (target as SummaryEndPresenterImpl).let { SummaryEndInteractor(it.context, it, argument as IConnection) }
            11 -> (target as SummaryStartPresenterImpl).let { SummaryStartInteractor(it.context, it, argument as IConnection) }
            12 -> VehicleInteractor(target as VehiclePresenterImpl, argument as IConnection)
            13 -> ZoneInteractor(target as ZonePresenterImpl, argument as IConnection)
            14 -> {
                argument as Ref.BooleanRef
                // This holder is passed to the decode callback together with target and the
                // Boolean flag in argument. Whatever it holds when decoding ends is closed in the
                // finally block.
                val imageDecoder = Ref.ObjectRef<ImageDecoder>()
                target as ImageDecoderDecoder
                var source: ImageSource = target.a_3

                // After the wrap, source refers to the SourceImageSource, which reads the same
                // data through FrameDelayRewritingSource buffered with okio. Decoding and the
                // finally block then use the wrapper.
                if (target.c && GifDecodeUtils.a(source.i())) {
                    // Wrap the source to rewrite its frame delays.
                    source = SourceImageSource(
                        FrameDelayRewritingSource(source.i()).buffer(), b_2(target.b.a_3, 1), null
                    )
                }
                // The value of the try expression, the Drawable from decodeDrawable, is what
                // invoke returns for code 14. The finally block runs both on success and when
                // decoding throws.
                try {
                    ImageDecoder.decodeDrawable(
                        target.b(source),
                        `ImageDecoderDecoder$decode$lambda$3$$inlined$decodeDrawable$1`(imageDecoder, target, argument)
                    )
                } finally {
                    imageDecoder.element?.close()
                    source.close()
                }
            }
            15 -> {
                // A non-null fragment is shown in the main container, while null means the
                // fragment currently in that container is handled instead.
                target as NXFragment?
                argument as ActMain
                if (target != null) {
                    val transaction = argument.supportFragmentManager.beginTransaction()
                    // Custom animations apply to the operations added after this call, so they
                    // must be set before replace to animate it.
                    transaction.setCustomAnimations(
                        pe.com.dorravio.core.R.anim.frag_fade_in, pe.com.dorravio.core.R.anim.frag_fade_out
                    )
                    transaction.replace(com.cloud.driver.R.id.amcb_viewFragmentMain, target, null)
                    // Adding the transaction to the back stack lets the back button restore the
                    // fragment the container held before.
                    transaction.addToBackStack(null)
                    transaction.d()
                } else {
                    // When the container is empty, no transaction is created or committed.
                    val fragment = argument.supportFragmentManager.findFragmentById(com.cloud.driver.R.id.amcb_viewFragmentMain)
                    if (fragment != null) {
                        val transaction = argument.supportFragmentManager.beginTransaction()
                        transaction.h(fragment)
                        transaction.d()
                    }
                }
                Unit
            }
            16 -> {
                target as ActSummaryStart
                // Runs only while NexusDao.service holds a current service. Its id is passed along
                // with the untyped argument to startServiceOngoing.
                NexusDao.service?.let {
                    target.presenter.startServiceOngoing(argument, it.id)
                }
                Unit
            }
            17 -> RideInteractor(target as RidePresenterImpl, argument as IConnection)
            18 -> CentralMessageInteractor(target as CentralMessagePresenterImpl, argument as IConnection)
            // These are the service-side OngoingPresenterImpl and OngoingInteractor, written fully
            // qualified to keep them apart from the activity-level pair imported for code 3.
            19 -> (target as com.cloud.driver.service.ongoing.presenter.OngoingPresenterImpl).let {
                com.cloud.driver.service.ongoing.interactor.OngoingInteractor(it.context, it, argument as IConnection)
            }
            20 -> ChatInteractor(target as ChatPresenterImpl, argument as IConnection)
            21 -> {
                val view = argument as AppCompatImageView
                // The value updateIcon returns becomes the result of invoke.
                NXSwipeButton.updateIcon(target as NXSwipeButton, view)
            }
            22 -> {
                (target as WindowService).viewService?.let {
                    val view = argument as ViewConfiguration
                    // The accept-button setting is read from the ViewConfiguration now and handed
                    // to the alert callback at the end.
                    val acceptSwap = view.DRIVER_NOTIFICATION_SERVICE_VIEW_BUTTON_ACCEPT
                    val service = it.pushService
                    // The service fields are read with safe calls because pushService may be null;
                    // in that case the audit is still built and published with null values.
                    val audit = BeanAuditory(
                        service?.driverId, service?.vehicleCode, service?.serviceId, service?.shortId,
                        BeanAuditory.TypeLog.DRAWING_OVERLAY_ASSIGNATION.alert
                    )
                    val context = it.context
                    // The audit JSON is published on the driver audit topic before the screen is
                    // woken and the alert is animated.
                    Mqtt.publish(context.applicationContext, "/drivers/services/audit", BeanMapper.toJson(audit))
                    (context.applicationContext.getSystemService(Context.POWER_SERVICE) as PowerManager).newWakeLock(
                        PowerManager.ACQUIRE_CAUSES_WAKEUP or PowerManager.SCREEN_BRIGHT_WAKE_LOCK or PowerManager.FULL_WAKE_LOCK
                                or PowerManager.ON_AFTER_RELEASE, "name::WakeLock"
                    ).run {
                        // ACQUIRE_CAUSES_WAKEUP turns the screen on when the lock is acquired, and
                        // ON_AFTER_RELEASE keeps it lit for a short time after the immediate
                        // release. The 10000 ms timeout would only bound the lock if release were
                        // not reached.
                        acquire(10000)
                        release()
                    }
                    // The reveal animation receives a callback built from the view and the
                    // accept-button setting read above.
                    it.animateReveal(true, `ViewService$subStartAlert$1`(it, acceptSwap))
                }
                Unit
            }
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val task = target as CoroutinesAsyncTask<Any?, Any?>
                @Suppress("UNCHECKED_CAST")
                val params = argument as Array<Any?>
                // doInBackground runs synchronously on the calling thread, with the array spread
                // as varargs. Its result is stored through executionResult rather than returned,
                // so invoke yields Unit.
                task.executionResult.set(task.doInBackground(*params))
                Unit
            }
            24 -> ConfigurationInteractor(target as ConfigurationPresenterImpl, argument as IConnection)
            25 -> ServiceInteractor(target as ServicePresenterImpl, argument as IConnection)
            26 -> EarningInteractor(target as EarningPresenterImpl, argument as IConnection)
            27 -> StatusInteractor(target as StatusPresenterImpl, argument as IConnection)
            // After code 28, any code not matched above, negative ones included, falls to the else
            // branch and builds a HistoryInteractor.
            28 -> FeeInteractor(target as FeePresenterImpl, argument as IConnection)
            else -> HistoryInteractor(target as HistoryPresenterImpl, argument as IConnection)
        }
    }
}
