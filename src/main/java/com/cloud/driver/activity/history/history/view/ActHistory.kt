/*
 * Shows the driver's trip history for one chosen day as a paged list. fnSetControls builds the
 * views and calls updateDateRange, which turns the selected day into a start and end and then
 * calls loadHistory. loadHistory sends an HttpGetHistory request for the current page.
 * subHttpResponse appends the results, advances the page or marks the end, and switches the state
 * holder between loading, main and empty. Scrolling to the last row requests the next page, with a
 * null placeholder row appended while it loads, and tapping a row opens ActHistoryDetail with the
 * trip as JSON.
 */
package com.cloud.driver.activity.history.history.view

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cloud.driver.R
import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.history.detail.view.ActHistoryDetail
import com.cloud.driver.activity.history.history.interfaces.HistoryView
import com.cloud.driver.activity.history.history.presenter.HistoryPresenterImpl
import com.cloud.driver.activity.history.history.view.adapter.AdapterHistory
import com.cloud.driver.databinding.ActivityHistoryBinding
import com.cloud.driver.views.ViewStateHolder.STATE

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import nexus.driver.logic.model.bean.common.BeanOngoing
import nexus.driver.logic.model.bean.history.BeanHistoryResponse
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.history.HttpGetHistory
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.Font

import pe.com.dorravio.activity.NXActivity
import pe.com.dorravio.bean.BeanConnection
import pe.com.dorravio.bean.BeanMapper
import pe.com.dorravio.connection.NXConnectionObject
import pe.com.dorravio.connection.NXConnectionUtil
import pe.com.dorravio.utils.NXDialog
import pe.com.dorravio.utils.date.NXDateTime
import pe.com.dorravio.views.setSafeClickListener

class ActHistory : NXActivity(), HistoryView {

    private val presenter by lazy {
        // The activity is passed both as the view and as the connection, so the iConnection that
        // loadHistory reads from the interactor is this activity.
        HistoryPresenterImpl(this, this)
    }

    private lateinit var binding: ActivityHistoryBinding
    /**
     * Holds the selected day and is null until updateDateRange or the date picker sets it.
     * updateDateRange leaves its time at 23:59:59, so it does not keep the time of day.
     */
    @JvmField
    var calendar: Calendar? = null

    /**
     * True while a next-page request is in flight with the null placeholder at the end of items.
     * It blocks further scroll triggers and tells subHttpResponse to remove that placeholder.
     */
    private var loadingMore = false
    /**
     * Set when a page comes back empty, and it stops scroll paging until updateDateRange clears
     * it.
     */
    private var reachedEnd = false

    companion object {
        const val initialPage = 0
    }

    /**
     * This backing list is shared with the adapter, and a null entry is the loading row appended
     * by loadHistory.
     */
    private val items = arrayListOf<BeanOngoing?>()
    /**
     * The 1-based page sent with the request, incremented only after a non-empty page has been
     * added.
     */
    private var page = 1

    /**
     * The start and end of the selected day, set by updateDateRange and reused for every page of
     * that day.
     */
    private var dateStart: String = ""
    private var dateEnd: String = ""

    private val adapter = AdapterHistory(items) { ongoing ->
        if (!isFinishing) {
            // The trip is passed as JSON under ActHistoryDetail.DATA. The isFinishing check keeps
            // a tap from starting it while the activity closes.
            startActivity(Intent(context, ActHistoryDetail::class.java).putExtra(ActHistoryDetail.DATA, BeanMapper.toJson(ongoing)))
        }
    }


    private val dialogError by lazy {
        // DialogError is built with a callback that finishes this activity.
        DialogError(this) { finish() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so the views inflated afterwards use it.
        setTheme(Font.getTheme())
        super.onCreate(savedInstanceState)
    }

    override fun fnSetControls() {

        val view = layoutInflater.inflate(R.layout.activity_history, null)
        binding = ActivityHistoryBinding.bind(view)
        setContentView(view)

        binding.ahBtnCalendar.setSafeClickListener {
            if (isFinishing) return@setSafeClickListener
            // The picker opens on the last chosen day, or on today if no day has been chosen.
            val current = calendar ?: Calendar.getInstance()
            DatePickerDialog(
                context,
                { _, year, month, dayOfMonth ->
                    calendar = Calendar.getInstance().apply { set(year, month, dayOfMonth) }
                    // Passing false keeps the picked day instead of resetting to today, while the
                    // page and list are still reset.
                    updateDateRange(false)
                },
                current.get(Calendar.YEAR),
                current.get(Calendar.MONTH),
                current.get(Calendar.DAY_OF_MONTH)
            ).show()
        }

        binding.ahRvHistory.layoutManager = LinearLayoutManager(context)
        binding.ahRvHistory.setHasFixedSize(true)
        binding.ahRvHistory.adapter = adapter
        binding.ahRvHistory.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // No paging happens after an empty page, or with three rows or fewer; for example,
                // a day with 3 trips never asks for page 2.
                if (reachedEnd || items.size <= 3) return
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (!loadingMore && layoutManager != null) {
                    // More rows load only when the last row, index items.size - 1, is fully
                    // visible; with 10 items that is position 9.
                    if (layoutManager.findLastCompletelyVisibleItemPosition() == items.size - 1) {
                        loadHistory(true, false)
                    }
                }
            }
        })

        // The state holder switches between this list and its loading, empty and error views, and
        // its retry reloads the first page of the same day.
        binding.ahVshState.mainView = binding.ahRvHistory
        binding.ahVshState.setup()
        binding.ahVshState.setEmptyIcon(nexus.driver.logic.R.drawable.ic_logo_vehicle_empty)

        binding.ahVshState.setErrorState(
            getString(nexus.driver.logic.R.string.str_history_error),
            getString(nexus.driver.logic.R.string.str_history_error_message)
        ) { loadHistory(false, true) }

        binding.ahVshState.setLoadingText(getString(nexus.driver.logic.R.string.str_history_loading))
        // The screen starts in the loading state until the first response sets MAIN or EMPTY.
        binding.ahVshState.state = STATE.LOADING

        updateDateRange(true)
    }

    fun updateDateRange(reset: Boolean) {
        // Passing reset as true goes back to today, while false keeps the day set by the picker.
        if (reset) calendar = Calendar.getInstance()

        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val calTime = calendar?.time ?: Date()
        binding.ahTxvDate.text = dateFormat.format(calTime)
        // A new day always restarts at page 1 with paging allowed again.
        page = 1
        reachedEnd = false

        // The request covers the whole selected day
        calendar?.set(Calendar.HOUR_OF_DAY, 0)
        calendar?.set(Calendar.MINUTE, 0)
        calendar?.set(Calendar.SECOND, 0)
        // Whatever time the calendar held, start becomes 00:00:00 and end becomes 23:59:59 of that
        // local day, each passed through NXDateTime.dateUTC; milliseconds are left unchanged.
        val start = calendar?.time ?: Date()
        dateStart = NXDateTime.dateUTC(start)

        calendar?.set(Calendar.HOUR_OF_DAY, 23)
        calendar?.set(Calendar.MINUTE, 59)
        calendar?.set(Calendar.SECOND, 59)
        val end = calendar?.time ?: Date()
        dateEnd = NXDateTime.dateUTC(end)

        // Reloading with reset empties the list before the first page of the new range arrives.
        loadHistory(false, true)
    }

    private fun loadHistory(loadMore: Boolean, reset: Boolean) {
        // The null row is added and announced before the request, so the adapter can show a
        // loading row at the end.
        if (loadMore) {
            loadingMore = true
            items.add(null)
            adapter.notifyItemInserted(items.size - 1)
        }

        // No caller here sets both flags: scrolling passes (true, false), while updateDateRange
        // and the error retry pass (false, true).
        if (reset) {
            page = 1
            items.clear()
            adapter.notifyDataSetChanged()
        }

        val interactor = presenter.interactor
        // A missing driver or stored value falls back to an empty string, and the request is still
        // sent.
        val driverId = NexusDao.getDriver()?.id ?: ""
        val token = DriverPreferences.driverUrl ?: ""
        // The request goes out through the activity's connection, and its result is handled in
        // subHttpResponse under PROCESS_GET_HISTORY.
        HttpGetHistory(token, interactor.iConnection, ProcessHTTP.HistoryHTTP.PROCESS_GET_HISTORY)
            .execute(driverId, page, dateStart, dateEnd)
    }

    override fun subHttpResponse(nxConnectionObject: NXConnectionObject) {
        val process = nxConnectionObject.processID
        when (nxConnectionObject.resultID) {
            NXConnectionUtil.SERVER_OK -> {
                when (process) {
                    ProcessHTTP.HistoryHTTP.PROCESS_GET_HISTORY -> {
                        // The cast relies on the history process always returning a
                        // BeanHistoryResponse.
                        val response = nxConnectionObject.objectResponse as BeanHistoryResponse
                        val itemsList = response.results

                        if (itemsList != null) {
                            var successful = true
                            try {
                                if (itemsList.isNotEmpty()) {
                                    // The null placeholder is removed first so the new rows follow
                                    // the last real trip.
                                    if (loadingMore) {
                                        items.removeAt(items.size - 1)
                                        // After removeAt, items.size equals the removed index; for
                                        // example, 11 entries with the placeholder at 10 drop to
                                        // 10, and position 10 is reported.
                                        adapter.notifyItemRemoved(items.size)
                                    }
                                    binding.ahVshState.state = STATE.MAIN
                                    items.addAll(itemsList)
                                    adapter.notifyDataSetChanged()
                                    // Advancing the page here makes the next scroll ask for the
                                    // following page.
                                    page++
                                } else {
                                    // An empty page ends paging, and on page 1 it means the day
                                    // has no trips, so the empty state shows.
                                    reachedEnd = true
                                    if (loadingMore) {
                                        items.removeAt(items.size - 1)
                                        adapter.notifyItemRemoved(items.size)
                                    }
                                    if (page == 1) {
                                        binding.ahVshState.state = STATE.EMPTY
                                    }
                                }
                            } catch (e: Exception) {
                                successful = false
                            }
                            // An exception while updating the list is caught, and the adapter is
                            // then refreshed from whatever items holds.
                            if (!successful) adapter.notifyDataSetChanged()
                        } else {
                            // A null results list is handled like an empty page, except that
                            // reachedEnd stays false.
                            if (loadingMore) {
                                items.removeAt(items.size - 1)
                                adapter.notifyItemRemoved(items.size)
                            }
                            if (page == 1) {
                                binding.ahVshState.state = STATE.EMPTY
                            }
                        }
                        // This flag is cleared on every successful history response so scrolling
                        // can page again.
                        loadingMore = false
                    }

                }
            }

            else -> {
                // On failure, the placeholder is removed if a next page was loading. A failed
                // first load shows the empty state rather than the error state.
                if (process == ProcessHTTP.HistoryHTTP.PROCESS_GET_HISTORY) {
                    if (loadingMore) {
                        items.removeAt(items.size - 1)
                        adapter.notifyItemRemoved(items.size)
                        loadingMore = false
                    } else if (page == 1) {
                        binding.ahVshState.state = STATE.EMPTY
                    }
                }
                val beanConnection = nxConnectionObject.objectResponse
                if (beanConnection != null) {
                    val connection = beanConnection as BeanConnection
                    // Code 2002 shows the server detail in the error dialog. Codes 1000002,
                    // 1000004, 1000006 and 1000007 also delete the stored device before showing
                    // it.
                    when (connection.code) {
                        2002 -> {
                            if (!isFinishing) dialogError.showMessage(connection.detail, true)
                        }

                        1000002, 1000004, 1000006, 1000007 -> {
                            if (!isFinishing) {
                                NexusDao.deleteDevice()
                                dialogError.showMessage(connection.detail, true)
                            }
                        }

                        else -> {
                            // Other codes, and failures with no BeanConnection, show the
                            // connection message in a bottom sheet.
                            val errorMessage = nxConnectionObject.message
                            if (!isFinishing) NXDialog.showBottomSheet(context, errorMessage)
                        }
                    }
                } else {
                    val errorMessage = nxConnectionObject.message
                    if (!isFinishing) NXDialog.showBottomSheet(context, errorMessage)
                }
            }
        }
    }
}
