/*
 * Shows the driver's ongoing reservations and handles the HTTP answers for listing and accepting
 * them. Control flows from a list row to a detail dialog, then to an assign dialog, whose callback
 * reloads the list. A state holder switches between loading, empty and main views. subHttpResponse
 * branches on process id for successful results and on the server's error code for failures.
 */
package com.cloud.driver.activity.ongoing.view

import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.cloud.driver.R
import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.ongoing.interfaces.OngoingView
import com.cloud.driver.activity.ongoing.presenter.OngoingPresenterImpl
import com.cloud.driver.activity.ongoing.view.adapter.AdapterOngoing
import com.cloud.driver.activity.ongoing.view.dialog.DialogOngoingAssign
import com.cloud.driver.activity.ongoing.view.dialog.DialogOngoingDetail
import com.cloud.driver.databinding.ActivityOngoingBinding
import com.cloud.driver.util.logout
import com.cloud.driver.views.ViewStateHolder

import nexus.driver.logic.model.bean.common.BeanOngoing
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.Font

import pe.com.dorravio.activity.NXActivity
import pe.com.dorravio.bean.BeanConnection
import pe.com.dorravio.connection.NXConnectionObject
import pe.com.dorravio.connection.NXConnectionUtil
import pe.com.dorravio.utils.NXDialog

class ActOngoing : NXActivity(), OngoingView {

    private lateinit var binding: ActivityOngoingBinding

    private lateinit var adapter: AdapterOngoing
    private lateinit var detailDialog: DialogOngoingDetail
    private lateinit var assignDialog: DialogOngoingAssign

    private val presenter: OngoingPresenterImpl by lazy {
        OngoingPresenterImpl(this, this)
    }

    /**
     * The dialog's callback logs the driver out (as ongoing/OngoingInitTask kind 2 builds it): the
     * errors shown with it are the closed session's.
     */
    private val errorDialog: DialogError by lazy {
        DialogError(this) { logout() }
    }

    override fun onCreate(state: Bundle?) {
        // The theme is set before super.onCreate, because a theme applied after the base class
        // sets up the window would not style it.
        setTheme(Font.getThemeResId())
        super.onCreate(state)
    }

    override fun fnSetControls() {
        val view = layoutInflater.inflate(R.layout.activity_ongoing, null, false)
        binding = ActivityOngoingBinding.bind(view)
        setContentView(view)

        // The lambda reads detailDialog, which is assigned a few lines below; this works because a
        // row can only be tapped after fnSetControls has finished, and lateinit would throw if it
        // were tapped earlier.
        adapter = AdapterOngoing(
            listener = { ongoing ->
                detailDialog.show(ongoing)
            }
        )

        // The detail dialog forwards the chosen reservation to assignDialog, which is likewise
        // assigned only after this line.
        detailDialog = DialogOngoingDetail(this) { ongoing ->
            assignDialog.show(ongoing)
        }

        // The assign dialog's callback requests the list again, and the refreshed result comes
        // back through subHttpResponse.
        assignDialog = DialogOngoingAssign(this) {
            presenter.loadOngoing()
        }

        binding.aoRvOngoing.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.aoRvOngoing.setHasFixedSize(true)
        binding.aoRvOngoing.adapter = adapter

        with(binding.aoVshState) {
            // The anchor is set before init, and the empty-state retry action calls the same
            // loadOngoing as the first load.
            anchorView = this@ActOngoing.binding.aoRvOngoing
            init()
            setIconImageResource(nexus.driver.logic.R.drawable.ic_logo_vehicle_empty)
            setEmptyTexts(
                getString(nexus.driver.logic.R.string.str_ongoing_empty_title),
                getString(nexus.driver.logic.R.string.str_ongoing_empty_subtitle)
            ) {
                presenter.loadOngoing()
            }
            setLoadingTexts(getString(nexus.driver.logic.R.string.str_ongoing_loading_title))
        }

        // The loading state is shown before the request starts, so the screen never sits blank
        // while it waits.
        binding.aoVshState.show(ViewStateHolder.STATE.LOADING)

        presenter.loadOngoing()
    }

    override fun subHttpResponse(nxConnectionObject: NXConnectionObject) {
        if (nxConnectionObject.resultID == NXConnectionUtil.SERVER_OK) {
            if (nxConnectionObject.processID == ProcessHTTP.OngoingHTTP.PROCESS_ONGOING) {
                val response = nxConnectionObject.objectResponse as List<BeanOngoing>
                // An empty list shows the empty state, and the adapter keeps its earlier items. A
                // non-empty list is copied into a new ArrayList before it is handed to the
                // adapter.
                if (response.isEmpty()) {
                    binding.aoVshState.show(ViewStateHolder.STATE.EMPTY)
                } else {
                    binding.aoVshState.show(ViewStateHolder.STATE.MAIN)
                    adapter.setItems(ArrayList(response))
                }
            } else if (nxConnectionObject.processID == ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_ACCEPT) {
                // The accept answers without a body: the accepted reservation is stored locally and
                // the list screen is closed.
                val ongoing = assignDialog.item ?: return
                NexusDao.setService(ongoing)
                finish()
            }
        } else {
            // On failure, a BeanConnection body selects the reaction by code; when there is no
            // body, the connection's message is shown instead.
            val detail = nxConnectionObject.objectResponse
            if (detail != null) {
                detail as BeanConnection
                when (detail.code) {
                    // Code 2002 shows the error dialog, which logs out when it is dismissed.
                    2002 -> {
                        // Each branch checks isFinishing, so that no dialog is shown on an
                        // activity that is already closing.
                        if (!isFinishing) {
                            errorDialog.showMessage(detail.detail, true)
                        }
                    }

                    // These codes also clear the stored device before reporting the error
                    1000002,
                    1000004,
                    1000006,
                    1000007 -> {
                        if (!isFinishing) {
                            NexusDao.deleteDevice()
                            errorDialog.showMessage(detail.detail, true)
                        }
                    }

                    else -> {
                        if (!isFinishing) {
                            // Any unlisted code uses the connection's generic message, not the
                            // detail text from the body.
                            NXDialog.showBottomSheet(context, nxConnectionObject.message)
                        }
                    }
                }
            } else {
                if (!isFinishing) {
                    NXDialog.showBottomSheet(context, nxConnectionObject.message)
                }
            }
        }

    }

    companion object {
        const val DEFAULT_CODE = 0
    }

}
