package com.cloud.driver.activity.zone.view

import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.zone.lazy.ZoneFactory
import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.zone.interfaces.ZoneView
import com.cloud.driver.activity.zone.presenter.ZonePresenterImpl
import com.cloud.driver.activity.zone.view.adapter.AdapterZone
import com.cloud.driver.databinding.ActivityZoneBinding
import nexus.driver.logic.model.bean.profile.BeanProfileZoneResponse
import nexus.driver.logic.util.Font
import pe.com.dorravio.activity.NXActivity
import pe.com.dorravio.bean.BeanConnection
import pe.com.dorravio.connection.NXConnectionObject
import pe.com.dorravio.connection.NXConnectionUtil
import pe.com.dorravio.utils.NXDialog

/**
 * The zones report of the drawer: every zone with the drivers queued in it and the services waiting
 * there, searchable by name and ordered by the header's columns. Pulling the list reloads it.
 */
class ActZone : NXActivity(), ZoneView {

    companion object {
        /** The order the list opens with: by zone name. */
        const val DEFAULT_SORT = 0
        /** The process key the zone report answers under. */
        const val PROCESS_GET_ZONES = "PROCESS_GET_ZONES"
    }

    private lateinit var binding: ActivityZoneBinding
    private val adapter = AdapterZone()

    /**
     * ZoneFactory builds them: 0 the presenter (this activity as view and connection), 1 the error
     * dialog.
     */
    private val presenterLazy = lazy(ZoneFactory(this, 0))
    private val errorDialogLazy = lazy(ZoneFactory(this, 1))

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so the inflated views use it.
        setTheme(Font.getThemeResId())
        super.onCreate(savedInstanceState)
    }

    override fun fnSetControls() {
        binding = ActivityZoneBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.azRvZone.layoutManager = LinearLayoutManager(this)
        binding.azRvZone.adapter = adapter
        binding.azEdtZone.doAfterTextChanged { adapter.filter(it?.toString() ?: "") }
        binding.azSwipe.setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        binding.azSwipe.isRefreshing = true
        (presenterLazy.value as ZonePresenterImpl).loadZones()
    }

    override fun subHttpResponse(nxConnectionObject: NXConnectionObject) {
        binding.azSwipe.isRefreshing = false
        if (nxConnectionObject.resultID == NXConnectionUtil.SERVER_OK) {
            if (nxConnectionObject.processID == PROCESS_GET_ZONES) {
                @Suppress("UNCHECKED_CAST")
                adapter.setItems(nxConnectionObject.objectResponse as? List<BeanProfileZoneResponse> ?: emptyList())
            }
        } else if (!isFinishing) {
            val error = nxConnectionObject.objectResponse as? BeanConnection
            // A closed session can only be answered through the dialog's action.
            when (error?.code) {
                1000002, 1000004, 1000006, 1000007 -> (errorDialogLazy.value as DialogError).showMessage(error.detail, true)
                else -> NXDialog.showBottomSheet(context, error?.detail ?: nxConnectionObject.message)
            }
        }
    }
}
