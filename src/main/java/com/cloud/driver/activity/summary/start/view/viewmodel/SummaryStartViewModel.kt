/*
 * Holds the LiveData that the database DAO returns, fetched once when the view model is built and
 * shared by every observer of it.
 */
package com.cloud.driver.activity.summary.start.view.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import nexus.driver.logic.model.room.NexusDatabase

class SummaryStartViewModel(application: Application) : AndroidViewModel(application) {

    val summaryLiveData = NexusDatabase.getDatabase().DaoService().getLiveData()

}
