/*
 * Compresses the chosen photo and sends it through HttpPhotoOngoing together with the current
 * service and stop IDs and the screen's status value. The request carries the same process ID that
 * ActPhoto.subHttpResponse checks before finishing with RESULT_OK.
 */
package com.cloud.driver.activity.photo.view

import com.cloud.driver.activity.photo.presenter.PhotoPresenterImpl

import id.zelory.compressor.Compressor

import nexus.driver.logic.R
import nexus.driver.logic.model.onRouteCurrent
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.ongoing.HttpPhotoOngoing
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences

import pe.com.dorravio.NexApplication

/**
 * Suspends during compression, so it must run in a coroutine; it does nothing when no photo is
 * loaded.
 */
internal suspend fun ActPhoto.uploadPhotoService() {
    if (photoFile == null) {
        return
    }
    val photoFile = Compressor.compress(context, photoFile!!)
    val presenter = presenter as PhotoPresenterImpl
    val value: Int = count
    val photoInteractor = presenter.interactor.value
    val serviceID = NexusDao.service?.id ?: ""
    // If the service origin is marked on route, the first destination is used; otherwise
    // onRouteCurrent picks the stop, and a missing service gives an empty ID.
    val destinationId = if(NexusDao.service?.origin?.onRoute == true){
        NexusDao.service?.destination?.get(0)?.id ?: ""
    }else {
        NexusDao.service?.let {
            it.onRouteCurrent()?.id ?: ""
        } ?: ""
    }
    HttpPhotoOngoing(DriverPreferences.driverUrl.orEmpty(), photoInteractor.iConnection,
        ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_PHOTO,
        NexApplication.getInstance().getString(R.string.str_processing_photo))
        .execute(serviceID, destinationId, value, photoFile)
}
