/*
 * Presenter for the start-of-service summary. It builds the interactor lazily, takes the
 * connection from it, and sends two HTTP requests: a pre-close check and a fetch of the ongoing
 * service. The companion helper checks a destination list without needing an instance.
 */
package com.cloud.driver.activity.summary.start.presenter

import android.content.Context
import com.cloud.driver.activity.summary.start.interactor.SummaryStartInteractor
import com.cloud.driver.activity.summary.start.interfaces.SummaryStartPresenter
import com.cloud.driver.activity.summary.start.interfaces.SummaryStartView
import nexus.driver.logic.R
import nexus.driver.logic.model.bean.common.BeanCoordinate
import nexus.driver.logic.model.bean.ongoing.BeanOngoingCloseRequest
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.model.room.entity.service.RoomServiceDestination
import nexus.driver.logic.net.http.ongoing.HttpPreCloseOngoing
import nexus.driver.logic.net.http.ongoing.HttpServiceOngoing
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import pe.com.dorravio.NexApplication
import pe.com.dorravio.connection.IConnection
import pe.com.dorravio.utils.isValidIndex

class SummaryStartPresenterImpl(
    private val context: Context,
    val view: SummaryStartView,
    connection: IConnection
) : SummaryStartPresenter {

    companion object {

        /** True when a destination marked as on route is followed by another destination. */
        fun hasOnRouteDestination(destinations: List<RoomServiceDestination>?): Boolean =
                destinations.takeUnless { it == null || it.size == 1 }?.let { lista ->
                    lista.indices.any { i -> lista[i].onRoute == true && (i + 1).isValidIndex(lista) }
                } ?: false

    }
    
    /**
     * Lazy because the interactor needs this. It is created once, on first access.
     */
    private val interactorLazy = lazy { SummaryStartInteractor(context, this, connection) }
    val interactor: SummaryStartInteractor
        get() = interactorLazy.value

    fun preCloseService(serviceId: String) {
        HttpPreCloseOngoing(DriverPreferences.getDriverUrl().orEmpty(), interactor.connection, ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_PRE_CLOSE, NexApplication.getInstance().getString(R.string.str_validating_information)).execute(serviceId, BeanOngoingCloseRequest().also { closeRequest ->
            closeRequest.driverId = NexusDao.getDriver()?.id.orEmpty()
            closeRequest.location = BeanCoordinate().apply {
                // Each coordinate falls back to 0.0 when no location is stored.
                latitude = NexusDao.getLocation()?.latitude ?: 0.0
                longitude = NexusDao.getLocation()?.longitude ?: 0.0
            }
        })
    }

    fun getOngoingService(process: Any, serviceId: String) {
        // process is passed through to the request, and the service id is sent when it runs.
        HttpServiceOngoing(interactor.connection, process, DriverPreferences.getDriverUrl().orEmpty(), true).execute(serviceId)
    }

}
