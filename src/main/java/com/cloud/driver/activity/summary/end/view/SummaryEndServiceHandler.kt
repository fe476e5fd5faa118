package com.cloud.driver.activity.summary.end.view

import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.model.room.entity.service.RoomService
import timber.log.Timber

class SummaryEndServiceHandler(
        val activity: ActSummaryEnd,
        val kind: Int
) : (Any?) -> Any? {

    /**
     * kind 0 only focuses the close-code field. Any other kind treats result as the fetched
     * service.
     */
    override fun invoke(result: Any?) = with(activity) {
        when (kind) {
            0 -> {
                binding.aseTilCode.editText?.requestFocus()
                Unit
            }
            else -> {
                // Null is allowed here; any other type makes the cast throw.
                val service = result as RoomService?
                Timber.d("service: ${service}")
                val view = presenter.view
                // Without a stored service and its status the view is told about an error
                val current = if (service != null) NexusDao.service else null
                val status = current?.statusServiceType
                if (current != null && status != null) {
                    val statusId = status.id
                    // Any status other than these two leaves the view unchanged.
                    if (statusId == 29) {
                        view.showService(current)
                    } else if (statusId == 8) {
                        view.showError()
                    }
                } else {
                    view.showError()
                }
                Unit
            }
        }
    }
}
