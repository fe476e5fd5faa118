/*
 * Applies a value returned by a dialog to FragServiceDetail, with the code chosen at construction
 * deciding how. The amount codes format the value and write it into one button label. Codes 1 and
 * 4 may start a service detail request through the fragment's presenter, gated by a stored call
 * date and the PAR_CALL_TIME_LOCK parameter. Code 0 shows the stored service, and codes outside 0
 * to 6 update the parking label.
 */
package com.cloud.driver.activity.service.view

import com.cloud.driver.activity.service.presenter.ServiceDetailPresenterImpl
import nexus.driver.logic.R
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.model.room.entity.service.RoomService
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.Parameters
import pe.com.dorravio.utils.date.NXDateTime
import pe.com.dorravio.utils.formatDecimal
import pe.com.dorravio.utils.secondsBetween
import java.util.Date

class ServiceDetailHandler(

    val fragment: FragServiceDetail,

    val caseId: Int

) : (Any?) -> Unit {

    /**
     * DialogContact's call: case 1, which ignores a missing id.
     */
    fun call(serviceId: String?) = invoke(serviceId)

    /**
     * DialogCourierContact's call, for the stored service: case 4.
     */
    fun callCourier() = invoke(NexusDao.getService()?.id ?: "")

    /**
     * Parking hands over the amount as a Double, the other amount dialogs as text.
     */
    private fun amountText(obj: Any?): String = if (obj is Double) obj.formatDecimal(2) else obj as String

    override fun invoke(obj: Any?) {
        when (caseId) {

            0 -> {
                // obj only acts as a non-null signal; the view receives the service read from
                // NexusDao, not obj itself.
                if ((obj as RoomService?) != null) {
                    // presenterLazy must yield a ServiceDetailPresenterImpl, or the cast throws.
                    val presenter = fragment.presenterLazy.value as ServiceDetailPresenterImpl
                    presenter.view.showService(
                        service = NexusDao.getService()
                    )
                }
            }

            1 -> {
                (obj as String?)?.let { serviceId ->
                    // With a stored call date, only request once the call lock time has passed
                    val storedDate = DriverPreferences.serviceCallDateNow ?: ""
                    // With no stored call date the request goes out at once; a stored date that
                    // NXDateTime cannot parse sends nothing.
                    if (storedDate.isNotEmpty()) {
                        val sessionDate = NXDateTime.getDate(storedDate)
                        if (sessionDate != null) {
                            val dateNow = Date()
                            val seconds = dateNow.secondsBetween(sessionDate)
                            val lock = Parameters.getLongParameter(0L, "PAR_CALL_TIME_LOCK")
                            // Example: if secondsBetween returns 40 and the lock parameter is 30,
                            // then 40 >= 30 and the detail loads; at 20 the call is skipped
                            // without any notice.
                            if (seconds >= lock) {
                                val presenter = fragment.presenterLazy.value as ServiceDetailPresenterImpl
                                presenter.loadServiceDetail(
                                    serviceId = serviceId
                                )
                            }
                        }
                    } else {
                        val presenter = fragment.presenterLazy.value as ServiceDetailPresenterImpl
                        presenter.loadServiceDetail(
                            serviceId = serviceId
                        )
                    }
                }
            }

            2 -> {
                // The formatted amount fills the single argument of the toll label's string
                // resource; a null obj makes amountText's cast throw.
                val amount = amountText(obj)
                fragment.binding.fsdBtnToll.text = fragment.getString(R.string.str_service_detail_toll_amount, amount)
            }

            3 -> {
                val amount = amountText(obj)
                fragment.binding.fsdBtnExtra.text = fragment.getString(R.string.str_service_detail_extra_amount, amount)
            }

            4 -> {
                // Unlike code 1, a null obj throws here instead of being ignored; callCourier
                // passes an empty id when no service is stored.
                val serviceId = obj as String
                val storedDate = DriverPreferences.serviceCallDateNow ?: ""
                if (storedDate.isNotEmpty()) {
                    val sessionDate = NXDateTime.getDate(storedDate)
                    if (sessionDate != null) {
                        val dateNow = Date()
                        val seconds = dateNow.secondsBetween(sessionDate)
                        val lock = Parameters.getLongParameter(0L, "PAR_CALL_TIME_LOCK")
                        if (seconds >= lock) {
                            val presenter = fragment.presenterLazy.value as ServiceDetailPresenterImpl
                            presenter.loadServiceDetail(
                                serviceId = serviceId
                            )
                        }
                    }
                } else {
                    // Without a stored call date the courier request is sent immediately, as in
                    // code 1.
                    val presenter = fragment.presenterLazy.value as ServiceDetailPresenterImpl
                    presenter.loadServiceDetail(
                        serviceId = serviceId
                    )
                }
            }

            5 -> {
                // Standby and detour labels follow the same pattern, each with its own string
                // resource.
                val amount = amountText(obj)
                fragment.binding.fsdBtnStandby.text = fragment.getString(R.string.str_service_detail_standby_amount, amount)
            }

            6 -> {
                val amount = amountText(obj)
                fragment.binding.fsdBtnDetour.text = fragment.getString(R.string.str_service_detail_detour_amount, amount)
            }

            else -> {
                // Reached by code 7 from the parking dialog and by any other unlisted code.
                val amount = amountText(obj)
                fragment.binding.fsdBtnParking.text = fragment.getString(R.string.str_service_detail_parking_amount, amount)
            }

        }
    }
}
