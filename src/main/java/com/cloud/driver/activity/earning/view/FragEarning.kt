/*
 * Loads and displays a driver's earnings for one Monday-to-Sunday week. loadWeek works out the
 * week from weekStart, shows its date range and sends a trips request for it. subHttpResponse
 * takes the reply and fills the gain and trip totals, the list adapter and a per-day chart, or
 * shows an error. fnCreateView must run before fnSetControls, because binding is lateinit. The
 * next and previous buttons move weekStart by seven days and call loadWeek again.
 */
package com.cloud.driver.activity.earning.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.driver.R
import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.earning.interfaces.EarningView
import com.cloud.driver.activity.earning.presenter.EarningPresenterImpl
import com.cloud.driver.databinding.FragmentEarningBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import nexus.driver.logic.model.bean.profile.BeanProfileTripsResponse
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.profile.HttpGetTrips
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import pe.com.dorravio.NexApplication
import pe.com.dorravio.activity.NXFragment
import pe.com.dorravio.bean.BeanConnection
import pe.com.dorravio.connection.NXConnectionObject
import pe.com.dorravio.connection.NXConnectionUtil
import pe.com.dorravio.utils.NXDialog
import pe.com.dorravio.utils.formatDecimal
import pe.com.dorravio.utils.date.NXDateTime
import pe.com.dorravio.views.chart.ChartData
import pe.com.dorravio.views.setSafeClickListener
import u.EarningFunctionCallback

class FragEarning : NXFragment(), EarningView {
    lateinit var binding: FragmentEarningBinding

    /**
     * Null until loadWeek(true) sets it; loadWeek dereferences it with !!, so the first call must
     * pass true.
     */
    internal var weekStart: Calendar? = null

    private val presenter by lazy { EarningPresenterImpl(this, this) }
    /**
     * Built on first use and cast to DialogError; both server-code error branches in
     * subHttpResponse share this one instance.
     */
    private val dialogError by lazy { EarningFunctionCallback(this, 1).invoke() as DialogError }
    private val adapter by lazy { AdapterEarning() }

    /**
     * Keeps the binding from the inflated view so that fnSetControls and the response handler can
     * reach the views.
     */
    override fun fnCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fragment_earning, container, false).also {
            binding = FragmentEarningBinding.bind(it)
        }
    }

    override fun fnSetControls(view: View, savedInstanceState: Bundle?) {
        binding.feRvEarning.apply {
            layoutManager = LinearLayoutManager(this@FragEarning.context)
            adapter = this@FragEarning.adapter
        }

        binding.feIvNext.setSafeClickListener { firstAction() }

        binding.feIvPrevious.setSafeClickListener { secondAction() }

        // Starts on the week that contains the current moment.
        loadWeek(true)
    }

    private fun firstAction() {
        // Any day inside the target week is enough, because loadWeek moves back to that week's
        // Monday on its own.
        weekStart?.add(Calendar.DAY_OF_YEAR, 7)
        loadWeek(false)
    }

    private fun secondAction() {
        weekStart?.add(Calendar.DAY_OF_YEAR, -7)
        loadWeek(false)
    }

    /**
     * Passing fromToday=false keeps the shifted weekStart. The request covers Monday at 00:00:00
     * up to the following Monday at that same time, with both ends converted by
     * NXDateTime.dateUTC.
     */
    internal fun loadWeek(fromToday: Boolean) {
        if (fromToday) weekStart = Calendar.getInstance()
        val sdfMonth = SimpleDateFormat("dd MMM", Locale.getDefault())
        val date = weekStart!!.time
        // Seven separate Calendar instances, so each one can hold its own day of the week.
        val week = (0..6).map { Calendar.getInstance() }

        Calendar.getInstance().apply {
            time = date
            val today = get(Calendar.DAY_OF_WEEK)
            // Move back to the Monday of the current week
            add(
                Calendar.DAY_OF_MONTH, when (today) {
                    Calendar.MONDAY -> 0
                    Calendar.TUESDAY -> -1
                    Calendar.WEDNESDAY -> -2
                    Calendar.THURSDAY -> -3
                    Calendar.FRIDAY -> -4
                    Calendar.SATURDAY -> -5
                    Calendar.SUNDAY -> -6
                    else -> 0
                }
            )

            // Each entry copies the working calendar's time before it moves on by one day, so
            // week[0] holds Monday and week[6] holds Sunday.
            week.forEach {
                it.time = time
                add(Calendar.DATE, 1)
            }
        }

        val range = "${sdfMonth.format(week.first().time)} - ${sdfMonth.format(week.last().time)}"
        binding.feTxvMonth.text = String.format("%s", range)

        // Calendar.getTime returns a new Date, so setting its fields to zero below changes only
        // dateStart and not week[0].
        val dateStart = week.first().time

        dateStart.hours = 0
        dateStart.minutes = 0
        dateStart.seconds = 0

        val dateEndCal = Calendar.getInstance().apply { time = dateStart }
        // Seven days after Monday midnight is the next Monday at midnight, so the range takes in
        // all of Sunday.
        dateEndCal.add(Calendar.DAY_OF_MONTH, +7)

        val presenter = this.presenter
        val dateStartUtc = NXDateTime.dateUTC(dateStart)
        val dateEndUtc = NXDateTime.dateUTC(dateEndCal.time)

        val interactor = presenter.interactor
        // A missing driver or a missing stored preference falls back to an empty string instead of
        // stopping the request.
        val idDriver = NexusDao.getDriver()?.id ?: ""
        val token = DriverPreferences.driverUrl ?: ""
        val message = NexApplication.instance.getString(
            nexus.driver.logic.R.string.str_validating_information
        )

        // The process ID passed here is the one subHttpResponse checks to send the reply to the
        // trips branch.
        HttpGetTrips(
            token,
            interactor.iConnection,
            ProcessHTTP.ProfileHTTP.PROCESS_GET_TRIPS,
            message
        ).execute(idDriver, dateStartUtc, dateEndUtc)
    }

    override fun subHttpResponse(nxConnectionObject: NXConnectionObject) {
        val processID = nxConnectionObject.processID
        val resultID = nxConnectionObject.resultID

        when (resultID) {
            NXConnectionUtil.SERVER_OK -> {
                when (processID) {
                    ProcessHTTP.ProfileHTTP.PROCESS_GET_TRIPS -> {
                        // Under SERVER_OK only PROCESS_GET_TRIPS is handled; any other process ID
                        // is ignored.
                        val response = nxConnectionObject.objectResponse as BeanProfileTripsResponse

                        binding.feTxvGain.text = String.format(
                            "%s %s",
                            "S/.",
                            response.totalGain?.let { formatDecimal(2, it) }
                        )

                        binding.feTxvTrips.text = response.totalTrips.toString()

                        adapter.setItems(
                            list = response.detailPaymentGain?.toMutableList() ?: ArrayList()
                        )

                        // Worked out again from the detail rows, with a null gain counted as zero:
                        // gains 12.5, null and 7.5 give 20.0, which is then formatted to two
                        // decimals.
                        val total =
                            response.detailPaymentGain?.map { it.totalGain ?: 0.0 }?.sum() ?: 0.0
                        binding.feTxvTotal.text = String.format(
                            "%s %s",
                            "S/.",
                            formatDecimal(2, total)
                        )

                        val chartCalendar = Calendar.getInstance()
                        val sdfDate = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
                        val sdfDay = SimpleDateFormat("E", Locale.getDefault())
                        val sdfDayMonth = SimpleDateFormat("dd MMM", Locale.getDefault())

                        // Read from the current time before chartCalendar is reused for each item
                        // below.
                        val today = chartCalendar.get(Calendar.DAY_OF_WEEK)

                        // Items with a null day are dropped, and the index from mapIndexedNotNull
                        // is not used.
                        val chartData = response.detailDays?.mapIndexedNotNull { _, item ->
                            item.day?.let {
                                // Day strings are parsed in the MM/dd/yyyy pattern.
                                val itemDay = sdfDate.parse(it) ?: Date()

                                val day = sdfDay.format(itemDay)
                                val dayMonth = sdfDayMonth.format(itemDay)

                                chartCalendar.time = itemDay
                                // Compares only the day of the week, so in any week shown, the bar
                                // that falls on today's weekday is the one marked.
                                val isToday = today == chartCalendar.get(Calendar.DAY_OF_WEEK)

                                // The label is the first character of the abbreviated day name,
                                // uppercased; for example, "Mon" gives "M".
                                ChartData(
                                    itemValue = item.totalGain ?: 0.0,
                                    itemLabel = "${day[0]}".uppercase(),
                                    itemPopupSubtitle = dayMonth,
                                    itemPopupTitle = String.format(
                                        "%s %s",
                                        "S/.",
                                        formatDecimal(2, item.totalGain ?: 0.0)
                                    ),
                                    isSelected = isToday
                                )
                            }
                        } ?: emptyList()

                        // The data is set before cargarDatos is called, and the chart is made
                        // visible only after a successful response.
                        binding.feCvEarning.apply {
                            setData(chartData)
                            cargarDatos()
                            visibility = View.VISIBLE
                        }
                    }
                }
            }
            else -> {
                // On a non-OK result objectResponse may be null, so it is cast to a nullable
                // BeanConnection and then matched on its code.
                val response = nxConnectionObject.objectResponse as BeanConnection?

                when (response?.code) {
                    2002 -> {
                        // The isAdded check keeps the dialog from opening once the fragment is no
                        // longer attached.
                        if (isAdded) dialogError.showMessage(response?.detail, true)
                    }
                    1000002, 1000004, 1000006, 1000007 -> {
                        if (isAdded) {
                            // For these codes the stored device record is deleted before the
                            // server's detail text is shown.
                            NexusDao.deleteDevice()
                            dialogError.showMessage(response?.detail, true)
                        }
                    }
                    else -> {
                        // Every other failure shows the connection's own message in a bottom
                        // sheet, but only when a context is available.
                        val message = nxConnectionObject.message
                        if (isAdded) context?.let { NXDialog.showBottomSheet(it, message) }
                    }
                }
            }
        }
    }
}
