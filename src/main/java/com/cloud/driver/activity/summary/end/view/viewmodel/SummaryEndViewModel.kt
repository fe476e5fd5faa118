/*
 * Exposes the service DAO's live data so the end-summary screen can watch stored service changes.
 */
package com.cloud.driver.activity.summary.end.view.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import nexus.driver.logic.model.room.NexusDatabase

class SummaryEndViewModel(application: Application) : AndroidViewModel(application) {

    val liveData =
            NexusDatabase.getDatabase().DaoService().getLiveData()

}
