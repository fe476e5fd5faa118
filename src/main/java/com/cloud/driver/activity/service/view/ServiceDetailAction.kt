/*
 * Turns an integer code into one action on a FragServiceDetail: building the presenter, opening an
 * amount dialog, a contact sheet, an error dialog or a call dialog, opening the chat screen, or
 * logging out. Each amount dialog gets a ServiceDetailHandler whose code picks which button label
 * the entered amount updates. Contact and error dialogs also get further ServiceDetailAction
 * instances, so one code leads to others; for example, code 10 wires handler 1 and action 5.
 * invoke returns the object it builds, null when the fragment has no activity, or the result of
 * the navigation call.
 */
package com.cloud.driver.activity.service.view

import android.content.Intent
import com.cloud.driver.activity.base.dialog.DialogCall
import com.cloud.driver.activity.base.dialog.DialogDetour
import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.base.dialog.DialogExtra
import com.cloud.driver.activity.base.dialog.DialogParking
import com.cloud.driver.activity.base.dialog.DialogStandby
import com.cloud.driver.activity.base.dialog.DialogToll
import com.cloud.driver.activity.chat.view.ActChat
import com.cloud.driver.activity.service.presenter.ServiceDetailPresenterImpl
import com.cloud.driver.activity.service.view.dialog.DialogContact
import com.cloud.driver.activity.service.view.dialog.DialogCourierContact
import com.cloud.driver.util.logoutFragment

class ServiceDetailAction(

    val fragment: FragServiceDetail,

    val caseId: Int

) : () -> Any? {

    /**
     * The contact sheets' chat option (codes 5 and 7 open ActChat).
     */
    fun openChat() = invoke()

    /**
     * Each call builds new objects and nothing is cached between calls, so invoking code 0 twice
     * gives two separate presenters.
     */
    override fun invoke(): Any? {
        return when (caseId) {

            0 -> {
                ServiceDetailPresenterImpl(
                    view = fragment,
                    iConnection = fragment
                )
            }

            1 -> {
                // Parking amounts go to handler 7, which falls into the handler's else branch and
                // sets the parking button.
                fragment.activity?.let { activity ->
                    DialogParking(
                        activity,
                        ServiceDetailHandler(fragment, 7)
                    )
                }
            }

            2 -> {
                fragment.activity?.let { activity ->
                    DialogExtra(
                        activity,
                        ServiceDetailHandler(fragment, 3)
                    )
                }
            }

            3 -> {
                fragment.activity?.let { activity ->
                    DialogStandby(
                        activity,
                        ServiceDetailHandler(fragment, 5)
                    )
                }
            }

            4 -> {
                fragment.activity?.let { activity ->
                    DialogDetour(
                        activity,
                        ServiceDetailHandler(fragment, 6)
                    )
                }
            }

            5 -> {
                fragment.startActivity(Intent(fragment.context, ActChat::class.java))
            }

            6 -> {
                fragment.logoutFragment()
            }

            7 -> {
                fragment.startActivity(Intent(fragment.context, ActChat::class.java))
            }

            8 -> {
                fragment.activity?.let { DialogCall(activity = it) }
            }

            9 -> {
                // Accepting the error runs code 6, which logs the fragment out.
                DialogError(
                    context = fragment.requireContext(),
                    actOnAccept = ServiceDetailAction(fragment, 6)
                )
            }

            10 -> {
                // Checks the activity first, so a detached fragment yields null rather than
                // reaching requireContext.
                if (fragment.activity == null) null
                else DialogContact(
                    fragment.requireContext(),
                    ServiceDetailHandler(fragment, 1),
                    ServiceDetailAction(fragment, 5)
                )
            }

            11 -> {
                fragment.activity?.let { activity ->
                    DialogCourierContact(
                        activity,
                        ServiceDetailHandler(fragment, 4),
                        ServiceDetailAction(fragment, 7)
                    )
                }
            }

            else -> {
                // Any code outside 0 to 11, negatives included, opens the toll dialog, which feeds
                // handler 2.
                fragment.activity?.let { activity ->
                    DialogToll(
                        activity,
                        ServiceDetailHandler(fragment, 2)
                    )
                }
            }

        }
    }
}
