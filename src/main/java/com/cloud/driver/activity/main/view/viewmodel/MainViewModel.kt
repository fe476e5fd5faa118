/*
 * Holds the streams returned by getLiveData on the status, service and service-status DAOs of
 * NexusDatabase, fetched once when the view model is built.
 */
package com.cloud.driver.activity.main.view.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import nexus.driver.logic.model.room.NexusDatabase

class MainViewModel(application: Application) : AndroidViewModel(application) {
    val statusLiveData = NexusDatabase.database.DaoStatus().getLiveData()
    val serviceLiveData = NexusDatabase.database.DaoService().getLiveData()
    val serviceStatusLiveData = NexusDatabase.database.DaoServiceStatus().getLiveData()
}
