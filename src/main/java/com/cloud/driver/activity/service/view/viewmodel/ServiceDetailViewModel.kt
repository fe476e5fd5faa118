/*
 * Holds the LiveData returned by the database's service DAO; it is fetched once, when the view
 * model is created.
 */
package com.cloud.driver.activity.service.view.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import nexus.driver.logic.model.room.NexusDatabase

class ServiceDetailViewModel(application: Application) : AndroidViewModel(application) {

    val serviceLiveData = NexusDatabase.getDatabase().DaoService().getLiveData()
}
