/*
 * Sends the driver's answer to an offered ongoing request, accepting when the mode given at
 * construction is 0 and rejecting for any other mode. onClick reads the push held by
 * activity.dialogService, picks the audit type, sends the audit and then calls invoke. invoke
 * passes the ids to ongoingResponseAction, which builds the accept or reject HTTP call from the
 * driver URL and the interactor's connection. It executes that call with the service id and a
 * request carrying the driver id and current location.
 */
package com.cloud.driver.activity.main.view

import nexus.driver.logic.model.bean.common.BeanCoordinate
import nexus.driver.logic.model.bean.ongoing.BeanOngoingRequest
import nexus.driver.logic.model.push.BeanAuditory
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.ongoing.HttpAcceptOngoing
import nexus.driver.logic.net.http.ongoing.HttpRejectOngoing
import nexus.driver.logic.util.DriverPreferences

/**
 * Implementing the two-string function type lets an instance be passed wherever a callback of
 * driver id and service id is expected, with the stored mode deciding the answer.
 */
class OngoingResponseAction(private val activity: ActMain,private val mode: Int) : (String, String) -> Unit{
    override fun invoke(driverId: String, serviceId: String) {
        ongoingResponseAction(driverId, serviceId,mode)
    }

    /**
     * The buttons of DialogService answer the service it shows; the audit of the answer is sent
     * once, before the request.
     */
    fun onClick() {
        with(activity.dialogService) {
            // Without a stored push, neither the audit nor the request is sent.
            val push = pushService ?: return
            // Acceptance is checked before timeout, so timedOut only matters for non-zero modes.
            // For example, mode 1 with timedOut true gives IGNORE_AUTO_ASSIGNATION, and mode 0
            // with autoAccepted false gives ACCEPT_ASSIGNATION.
            typeLog = when {
                mode == 0 && autoAccepted -> BeanAuditory.TypeLog.ACCEPT_AUTO_ASSIGNATION
                mode == 0 -> BeanAuditory.TypeLog.ACCEPT_ASSIGNATION
                timedOut -> BeanAuditory.TypeLog.IGNORE_AUTO_ASSIGNATION
                else -> BeanAuditory.TypeLog.IGNORE_ASSIGNATION
            }
            sendEndAudit()
            // The driver id comes from the push when it is non-empty, otherwise from the stored
            // driver, otherwise it is empty. A null service id becomes empty.
            invoke(push.driverId.takeUnless { it.isNullOrEmpty() } ?: NexusDao.driver?.id ?: "", push.serviceId ?: "")
        }
    }

    // Mode 0 accepts the ongoing request, any other mode rejects it
    private fun ongoingResponseAction(driverId: String, serviceId: String, mode: Int){
        when(mode) {
            0 -> {
                with(activity){
                    with(presenter.interactor){
                        // A missing driver URL becomes an empty base URL, and a missing stored
                        // location is sent as latitude 0.0 and longitude 0.0.
                        HttpAcceptOngoing(
                                DriverPreferences.driverUrl ?: "",
                                iConnection
                        ).execute(
                                serviceId,
                                BeanOngoingRequest(
                                        location = BeanCoordinate(
                                                latitude = NexusDao.location?.latitude ?: 0.0,
                                                longitude = NexusDao.location?.longitude ?: 0.0
                                        ),
                                        driverId = driverId
                                )
                        )
                    }
                }
            }
            else -> {
                with(activity){
                    with(presenter.interactor){
                        // The reject call builds exactly the same request as the accept call and
                        // differs only in the HTTP class used.
                        HttpRejectOngoing(
                                DriverPreferences.driverUrl ?: "",
                                iConnection
                        ).execute(
                                serviceId,
                                BeanOngoingRequest(
                                        location = BeanCoordinate(
                                                latitude = NexusDao.location?.latitude ?: 0.0,
                                                longitude = NexusDao.location?.longitude ?: 0.0
                                        ),
                                        driverId = driverId
                                )
                        )
                    }
                }
            }
        }
    }

}
