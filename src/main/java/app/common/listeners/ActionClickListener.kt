/*
 * Routes a click to one of the numbered actions picked by the actionId given at construction, and
 * applies it to a target object whose type depends on that id. Most branches close a dialog.
 * Others run a callback, request data from the server, send a chat message, or open a store page
 * or the history date picker. The network branches share one pattern: read the saved token and the
 * stored driver or service id, each falling back to an empty string, then run an HTTP task with
 * the presenter's interactor connection. Any id outside 0 to 28 falls through to the history date
 * picker.
 */
package app.common.listeners

import android.view.View

import app.history.callbacks.DatePickedListener

import com.cloud.driver.activity.base.dialog.DialogCall
import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.base.dialog.DialogLogout
import com.cloud.driver.activity.base.dialog.DialogRetry
import com.cloud.driver.activity.chat.view.ActChat
import com.cloud.driver.activity.fee.view.ActFee
import com.cloud.driver.activity.fee.view.dialog.DialogFee
import com.cloud.driver.activity.history.history.view.ActHistory
import com.cloud.driver.activity.history.history.view.dialog.DatePickerFragment
import com.cloud.driver.activity.main.view.dialog.DialogCancel
import com.cloud.driver.activity.main.view.dialog.DialogCardError
import com.cloud.driver.activity.main.view.dialog.DialogFakeGps
import com.cloud.driver.activity.main.view.dialog.DialogNavigation
import com.cloud.driver.activity.main.view.dialog.DialogNoClient
import com.cloud.driver.activity.main.view.dialog.DialogProvider
import com.cloud.driver.activity.main.view.dialog.DialogRefuse
import com.cloud.driver.activity.main.view.dialog.DialogRefuseRequest
import com.cloud.driver.activity.main.view.dialog.DialogService
import com.cloud.driver.activity.main.view.dialog.DialogServiceUpdate
import com.cloud.driver.activity.main.view.dialog.DialogStatusNotification
import com.cloud.driver.activity.main.view.dialog.DialogUpdate
import com.cloud.driver.activity.ongoing.view.dialog.DialogOngoingAssign
import com.cloud.driver.activity.summary.start.view.dialog.DialogNewRoute
import com.cloud.driver.activity.vehicle.view.ActVehicle
import com.google.android.material.datepicker.MaterialDatePicker

import dev.tornelor.biometric.compat.impl.dialogs.BiometricPromptCompatDialogImpl

import nexus.driver.logic.R
import nexus.driver.logic.model.bean.common.BeanMessageRequest
import nexus.driver.logic.model.bean.common.BeanMessageResponse
import nexus.driver.logic.model.bean.profile.BeanPriceCoordinate
import nexus.driver.logic.model.bean.profile.BeanProfilePriceRequest
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.ongoing.HttpPostMessageOngoing
import nexus.driver.logic.net.http.profile.HttpDriverPrice
import nexus.driver.logic.net.http.profile.HttpGetDriver
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences

import pe.com.dorravio.NexApplication
import pe.com.dorravio.adapter.NXRowViewHolder
import pe.com.dorravio.utils.app.NXApp
import pe.com.dorravio.views.chart.NXChartViewItem
import pe.com.dorravio.views.dialog.NXDialogBottomSheet

/**
 * target is cast without a check, so it must be of the type its actionId's branch casts to; a
 * mismatch makes the click throw ClassCastException.
 */
class ActionClickListener constructor(
    val target: Any,
    val actionId: Int
) : View.OnClickListener {
    /**
     * The casts to function types and to NXRowViewHolder<Any?> cannot be checked at runtime
     * because generics are erased, so a lambda with the wrong signature fails only when it is
     * called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (actionId) {
            0 -> (target as DialogCancel).dialog.dismiss()
            1 -> (target as DialogCardError).dialog.dismiss()
            2 -> (target as DialogFakeGps).dialog.dismiss()
            // Closes the dialog and opens the chosen navigation app in the Play Store
            3 -> {
                val navigation = target as DialogNavigation
                navigation.dialog.dismiss()
                val app = navigation.app
                // With no app chosen, the click only closes the dialog.
                if (app != null) {
                    NXApp.goPlayStore(app.packageName)
                }
            }
            4 -> (target as DialogNoClient).dialog.dismiss()
            5 -> (target as DialogProvider).dialog.dismiss()
            6 -> (target as DialogRefuse).dialog.dismiss()
            7 -> (target as DialogRefuseRequest).dialog.dismiss()
            8 -> {
                // Unlike the other dialog branches, this one stops the timer and then calls
                // dismiss on the service object itself, not on a dialog field.
                val service = target as DialogService
                service.stopTimer()
                service.dismiss()
            }
            9 -> (target as DialogServiceUpdate).dialog.dismiss()
            10 -> (target as DialogStatusNotification).dialog.dismiss()
            11 -> (target as DialogUpdate).dialog.dismiss()
            12 -> (target as DialogOngoingAssign).dialog.dismiss()
            13 -> (target as DialogNewRoute).dialog.dismiss()
            // Reloads the driver profile
            14 -> {
                // The interactor's connection is handed to HttpGetDriver. If no driver is stored,
                // the request is sent with an empty id.
                val interactor = (target as ActVehicle).presenter.interactor.value
                val id = NexusDao.getDriver()?.id ?: ""
                val token = DriverPreferences.getToken() ?: ""
                HttpGetDriver(token, interactor.iConnection).execute(id)
            }
            15 -> NXRowViewHolder.onItemClick(target as NXRowViewHolder<Any?>, view)
            // Requests the fare between origin and destination
            16 -> {
                // A null origin or destination leaves lat and lon null, and the request is still
                // sent.
                val origin = BeanPriceCoordinate()
                val fee = target as ActFee
                origin.lat = fee.origin?.latitude
                origin.lon = fee.origin?.longitude
                val destination = BeanPriceCoordinate()
                destination.lat = fee.destination?.latitude
                destination.lon = fee.destination?.longitude
                val presenter = fee.presenter.value
                // A missing payment or service type is sent as -1; for example, a null serviceId
                // gives service_type_id = -1.
                val paymentId = fee.paymentId ?: -1
                val serviceId = fee.serviceId ?: -1
                val interactor = presenter.interactor.value
                val id = NexusDao.getDriver()?.id ?: ""
                val request = BeanProfilePriceRequest()
                request.origin = origin
                request.destination = destination
                request.payment_type_id = paymentId
                request.service_type_id = serviceId
                val token = DriverPreferences.getToken() ?: ""
                // The validating-information text is passed as the fourth argument, together with
                // the driver-price process constant.
                HttpDriverPrice(
                    token,
                    interactor.iConnection,
                    ProcessHTTP.ProfileHTTP.PROCESS_DRIVER_PRICE,
                    NexApplication.getInstance().getString(R.string.str_validating_information)
                ).execute(id, request)
            }
            // The target here is a function that receives the clicked view; id 26 below takes a
            // function with no arguments instead.
            17 -> (target as (View) -> Unit)(view)
            // Switches the date picker between calendar and text input
            18 -> {
                val picker = target as MaterialDatePicker<*>
                picker.V.isEnabled = picker.j().D0()
                picker.A.toggle()
                // The expression maps 1 to 0 and any other value to 1, so repeated clicks
                // alternate between the two.
                picker.p = if (picker.p == 1) 0 else 1
                picker.n(picker.A)
                picker.m()
            }
            19 -> BiometricPromptCompatDialogImpl.c(target as BiometricPromptCompatDialogImpl, view)
            20 -> NXChartViewItem.showPopupInfo(target as NXChartViewItem, view)
            21 -> NXDialogBottomSheet.dispatchCloseClick(target as NXDialogBottomSheet, view)
            22 -> (target as DialogCall).dialog.dismiss()
            23 -> {
                val error = target as DialogError
                error.dialog.dismiss()
                // The error dialog is closed first, and its action runs afterwards only when
                // hasAction is true.
                if (error.hasAction) {
                    error.action()
                }
            }
            24 -> (target as DialogLogout).dialog.dismiss()
            25 -> {
                val retry = target as DialogRetry
                retry.dialog.dismiss()
                // If no retry callback is set, the click only closes the dialog.
                retry.onRetry?.invoke()
            }
            26 -> (target as () -> Unit)()
            // Shows the typed chat message and sends it for the current service
            27 -> {
                val chat = target as ActChat
                chat.showProgress(true)
                // The text is read before the field is cleared at the end of this branch;
                // reversing that order would show and send an empty message.
                val message = chat.binding.inputMessage.text.toString()
                val response = BeanMessageResponse()
                // me = true marks the entry as the driver's own message, and it is added to the
                // list before the server answers.
                response.me = true
                response.body = message
                val adapter = chat.adapter.value
                adapter.items.add(response)
                adapter.notifyDataSetChanged()
                val rowAdapter = chat.adapter.value
                rowAdapter.recyclerView?.k0(rowAdapter.e())
                val interactor = chat.presenter.interactor.value
                // The message is posted for the stored service, or with an empty id when no
                // service is stored.
                val id = NexusDao.getService()?.id ?: ""
                val request = BeanMessageRequest()
                request.body = message
                val token = DriverPreferences.getToken() ?: ""
                HttpPostMessageOngoing(
                    token,
                    interactor.iConnection,
                    ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_POST_MESSAGE
                ).execute(id, request)
                chat.binding.inputMessage.setText("")
            }
            28 -> (target as DialogFee).dialog.dismiss()
            // Opens the date picker of the history screen
            else -> {
                val history = target as ActHistory
                // Every id not matched above lands here, including negative values, and the target
                // must then be an ActHistory.
                DatePickerFragment(DatePickedListener(history))
                    .show(history.supportFragmentManager, "datePicker")
            }
        }
    }
}
