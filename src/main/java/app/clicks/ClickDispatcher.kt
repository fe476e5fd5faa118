/*
 * Routes one click to one of many fixed reactions picked by the integer case, casting the stored
 * target and argument to the types that case expects, so each case number must be paired with
 * matching objects when the listener is built or the cast throws ClassCastException. Most cases
 * close the dialog and then hand control to the callback that was passed in. The decimal-input
 * cases instead save the typed value, report it, and only then close the dialog. Two cases do more
 * inside the handler: one walks through dialog steps, and one logs a service response before
 * calling back.
 */
package app.clicks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import app.callbacks.VehicleAction
import app.dispatch.OfferResultHandler
import app.driver.factories.ObjectFactory
import com.cloud.driver.activity.base.dialog.DialogDetour
import com.cloud.driver.activity.base.dialog.DialogExtra
import com.cloud.driver.activity.base.dialog.DialogLogout
import com.cloud.driver.activity.base.dialog.DialogParking
import com.cloud.driver.activity.base.dialog.DialogSheet
import com.cloud.driver.activity.history.history.view.adapter.AdapterHistory
import com.cloud.driver.activity.main.view.ActMain
import com.cloud.driver.activity.main.view.MainViewAction
import com.cloud.driver.activity.main.view.MainCallbackHandler
import com.cloud.driver.activity.main.view.OngoingResponseAction
import com.cloud.driver.activity.main.view.adapter.AdapterMainOffer
import com.cloud.driver.activity.main.view.dialog.DialogEnergyPermission
import com.cloud.driver.activity.main.view.dialog.DialogEnergySkip
import com.cloud.driver.activity.main.view.dialog.DialogEnergyStep
import com.cloud.driver.activity.main.view.dialog.DialogNoClient
import com.cloud.driver.activity.main.view.dialog.DialogRefuse
import com.cloud.driver.activity.main.view.dialog.DialogService
import com.cloud.driver.activity.main.view.dialog.DialogSos
import com.cloud.driver.activity.main.view.dialog.DialogUpdate
import com.cloud.driver.activity.main.view.dialog.DialogVehicle
import com.cloud.driver.activity.offer.view.dialog.DialogOfferDetail
import com.cloud.driver.activity.ongoing.view.dialog.DialogOngoingAssign
import com.cloud.driver.activity.ongoing.view.dialog.DialogOngoingDetail
import com.cloud.driver.activity.service.view.ServiceDetailAction
import com.cloud.driver.activity.service.view.ServiceDetailHandler
import com.cloud.driver.activity.service.view.dialog.DialogContact
import com.cloud.driver.activity.service.view.dialog.DialogCourierContact
import com.cloud.driver.activity.summary.start.view.SummaryStartAction
import com.cloud.driver.activity.summary.start.view.dialog.DialogCloseRoute
import com.cloud.driver.activity.summary.start.view.dialog.DialogNewRoute
import com.cloud.driver.activity.vehicle.view.dialog.DialogVehicleDetail
import nexus.driver.logic.R
import nexus.driver.logic.model.bean.common.BeanOngoing
import nexus.driver.logic.model.bean.profile.BeanOffer
import nexus.driver.logic.model.push.BeanAuditory
import nexus.driver.logic.model.push.BeanPushService
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.util.DriverPreferences
import ongoing.OngoingActionHandler

/**
 * Click listener shared by several adapters and dialogs. [caseId] selects the handler,
 * [target] is the holder, dialog or activity clicked and [argument] the callback or value
 * it passes on.
 */
class ClickDispatcher(
    @JvmField val caseId: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : View.OnClickListener {

    /**
     * The clicked view is ignored, so the result depends only on the three values fixed at
     * construction. Any case number outside 0 to 28 falls through to the final branch, which
     * expects a DialogSheet target.
     */
    override fun onClick(v: View) {
        when (caseId) {
            // A history row hands the whole BeanOngoing to the holder's callback, not just an id.
            0 -> {
                val holder = target as AdapterHistory.ItemViewHolder
                val ongoing = argument as BeanOngoing
                holder.onItemClick.invoke(ongoing)
            }
            // An offer row passes on only the serviceId taken from the push bean, so the receiver
            // gets an identifier rather than the bean.
            1 -> {
                val holder = target as AdapterMainOffer.ViewHolder
                val serviceId = (argument as BeanPushService).serviceId
                holder.onItemClick.invoke(serviceId)
            }
            // Cases 2 and 3 run the same code, as do 4 and 5 and also 20 and 21, so what happens
            // next depends on the action object supplied, not on which of the two numbers was
            // used.
            2 -> {
                (target as DialogEnergyPermission).dialog.dismiss()
                (argument as MainViewAction).invoke()
            }
            3 -> {
                (target as DialogEnergyPermission).dialog.dismiss()
                (argument as MainViewAction).invoke()
            }
            4 -> {
                (target as DialogEnergySkip).dialog.dismiss()
                (argument as MainViewAction).invoke()
            }
            5 -> {
                (target as DialogEnergySkip).dialog.dismiss()
                (argument as MainViewAction).invoke()
            }
            // This dialog stays open across clicks until its step counter reaches 2.
            6 -> {
                val stepDialog = target as DialogEnergyStep
                // The last step closes the dialog, the others move on to the next one
                if (stepDialog.step == 2) {
                    stepDialog.dialog.dismiss()
                    (argument as ObjectFactory).invoke()
                } else {
                    // The counter is raised before updateStep() so the redraw sees the new step;
                    // for example a click on step 1 moves to step 2, and the next click closes the
                    // dialog and runs the factory callback.
                    stepDialog.step = stepDialog.step + 1
                    stepDialog.updateStep()
                }
            }
            7 -> {
                (target as DialogNoClient).dialog.dismiss()
                (argument as MainViewAction).invoke()
            }
            8 -> {
                (target as DialogRefuse).dialog.dismiss()
                (argument as MainViewAction).invoke()
            }
            // The accept button records an accept entry, choosing the automatic variant when
            // autoAccept is set, then shows the accept message and logs it before reporting back.
            9 -> {
                val service = target as DialogService
                // With no pushService both ids fall back to empty strings, and the callback is
                // still invoked with them.
                val driverId = service.pushService?.driverId ?: ""
                val serviceId = service.pushService?.serviceId ?: ""
                // typeLog is assigned before sendLog() so that call runs with the type chosen here
                // rather than an earlier one.
                service.typeLog = if (service.autoAccept) BeanAuditory.TypeLog.ACCEPT_AUTO_ASSIGNATION
                else BeanAuditory.TypeLog.ACCEPT_ASSIGNATION
                val message = service.context.getString(R.string.str_service_ongoing_accept)
                service.showResponse(message)
                service.sendLog()
                (argument as OngoingResponseAction).invoke(driverId, serviceId)
            }
            // This mirrors the accept case with the ignore log types, chosen through autoIgnore,
            // and the reject message; the dialog is not dismissed here either.
            10 -> {
                val service = target as DialogService
                val driverId = service.pushService?.driverId ?: ""
                val serviceId = service.pushService?.serviceId ?: ""
                service.typeLog = if (service.autoIgnore) BeanAuditory.TypeLog.IGNORE_AUTO_ASSIGNATION
                else BeanAuditory.TypeLog.IGNORE_ASSIGNATION
                val message = service.context.getString(R.string.str_service_ongoing_reject)
                service.showResponse(message)
                service.sendLog()
                (argument as OngoingResponseAction).invoke(driverId, serviceId)
            }
            11 -> {
                (target as DialogSos).dialog.dismiss()
                (argument as MainViewAction).invoke()
            }
            12 -> {
                // The dialog closes first, then the link held by the update dialog is passed to
                // the main callback.
                val update = target as DialogUpdate
                update.dialog.dismiss()
                (argument as MainCallbackHandler).invoke(update.link)
            }
            13 -> {
                (target as DialogVehicle).dialog.dismiss()
                (argument as MainViewAction).invoke()
            }
            14 -> {
                val detail = target as DialogOfferDetail
                detail.dialog.dismiss()
                // offer may be null, in which case the handler receives a null id.
                val offer: BeanOffer? = detail.offer
                (argument as OfferResultHandler).invoke(offer?.id)
            }
            // An assignment dialog passes only its serviceId, while the detail dialog below passes
            // its whole ongoing object to the same handler type.
            15 -> {
                val assign = target as DialogOngoingAssign
                assign.dialog.dismiss()
                (argument as OngoingActionHandler).invoke(assign.serviceId)
            }
            16 -> {
                val detail = target as DialogOngoingDetail
                detail.dialog.dismiss()
                (argument as OngoingActionHandler).invoke(detail.ongoing)
            }
            17 -> {
                (target as DialogContact).dialog.dismiss()
                (argument as ServiceDetailAction).invoke()
            }
            18 -> {
                (target as DialogCourierContact).dialog.dismiss()
                // The service is read from NexusDao at click time; when it or its id is null the
                // dialog is still closed but no callback runs.
                val id = NexusDao.getService()?.id
                if (id != null) {
                    (argument as ServiceDetailHandler).invoke(id)
                }
            }
            19 -> {
                (target as DialogCourierContact).dialog.dismiss()
                (argument as ServiceDetailAction).invoke()
            }
            20 -> {
                (target as DialogCloseRoute).dialog.dismiss()
                (argument as SummaryStartAction).invoke()
            }
            21 -> {
                (target as DialogCloseRoute).dialog.dismiss()
                (argument as SummaryStartAction).invoke()
            }
            22 -> {
                (target as DialogNewRoute).dialog.dismiss()
                (argument as SummaryStartAction).invoke()
            }
            23 -> {
                (target as DialogVehicleDetail).dialog.dismiss()
                (argument as VehicleAction).invoke()
            }
            24 -> {
                // Here the target is the main activity and the argument is a package name string,
                // not a callback.
                val activity = target as ActMain
                val packageName = argument as String
                // Open the store app, falling back to the web page when it is missing
                try {
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the market scheme, which sends control to the web URL below with the same
                    // package name.
                    activity.startActivity(
                        Intent("android.intent.action.VIEW", Uri.parse("market://details?id=$packageName"))
                    )
                } catch (e: ActivityNotFoundException) {
                    activity.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                        )
                    )
                }
            }
            25 -> {
                val detour = target as DialogDetour
                // A comma is replaced by a dot, so input "2,5" is saved and reported as "2.5"; the
                // value is stored before the callback and the dialog closes last.
                val value = detour.binding.input.text.toString().replace(",", ".")
                DriverPreferences.setDetour(value)
                (argument as (String) -> Unit).invoke(value)
                detour.dialog.dismiss()
            }
            26 -> {
                val extra = target as DialogExtra
                val value = extra.binding.input.text.toString().replace(",", ".")
                // Same flow as the detour case, storing the normalized text as the extra value.
                DriverPreferences.setExtra(value)
                (argument as (String) -> Unit).invoke(value)
                extra.dialog.dismiss()
            }
            // Logout simply closes the dialog and then runs a parameterless function.
            27 -> {
                (target as DialogLogout).dialog.dismiss()
                (argument as () -> Unit).invoke()
            }
            28 -> {
                val parking = target as DialogParking
                val value = parking.binding.input.text.toString().replace(",", ".")
                // Same flow again for parking: normalize the separator, store, report, then
                // dismiss.
                DriverPreferences.setParking(value)
                (argument as (String) -> Unit).invoke(value)
                parking.dialog.dismiss()
            }
            else -> {
                (target as DialogSheet).dialog.dismiss()
                (argument as (() -> Unit)?)?.invoke()
            }
        }
    }
}
