/*
 * Updates the summary start screen after a callback, with the mode choosing how the incoming item
 * is read. Mode 0 treats the item as an optional RoomService but uses it only as a gate. The shown
 * state comes from the current service in NexusDao, by its status id. Every other mode takes the
 * item as a formatted amount string and writes it into one button label.
 */
package com.cloud.driver.activity.summary.start.view

import nexus.driver.logic.R
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.model.room.entity.service.RoomService

// Screen updates for a service change (mode 0) or an entered amount (other modes).
class SummaryStartUpdater(private val start: ActSummaryStart,
                          private val mode: Int) : (Any?) -> Unit {
    /**
     * Amount modes cast the item to String, so passing null or another type throws.
     */
    override fun invoke(item: Any?): Unit = when (mode) {
        0 -> {
            // The cast is to a nullable type, so a null item passes it and falls through to hiding
            // progress.
            item as RoomService?
            val view = start.getPresenter().view
            item?.let {
                NexusDao.service?.let { service ->

                    when (service.statusServiceType?.id) {

                        // Progress stays visible while the status id is 3, 4, 5 or 6.
                        3, 4, 5, 6 -> {
                            view.showProgress()
                        }

                        29 -> {
                            view.showError()
                        }

                        7 -> {
                            view.showService(service)
                        }

                        else -> {
                            // For any other status id, progress is hidden and invoke returns at
                            // once.
                            view.hideProgress()
                            return Unit
                        }
                    }

                    return Unit
                }
            }

            // This is reached only when the item or the current service is null.
            view.hideProgress()
            Unit
        }
        1 -> {
            item as String
            // The amount is inserted into a format string, so an item of "12.50" becomes part of
            // the parking label.
            start.binding.assBtnParking.text = start.getString(R.string.str_summary_start_parking_amount, item)
            Unit
        }
        2 -> {
            item as String
            start.binding.assBtnToll.text = start.getString(R.string.str_summary_start_toll_amount, item)
            Unit
        }
        3 -> {
            item as String
            start.binding.assBtnDetour.text = start.getString(R.string.str_summary_start_detour_amount, item)
            Unit
        }
        4 -> {
            item as String
            start.binding.assBtnStandby.text = start.getString(R.string.str_summary_start_standby_amount, item)
            Unit
        }
        else -> {
            // The else branch covers mode 5 and any mode not listed above.
            item as String
            start.binding.assBtnExtra.text = start.getString(R.string.str_summary_start_extra_amount, item)
            Unit
        }
    }
}
