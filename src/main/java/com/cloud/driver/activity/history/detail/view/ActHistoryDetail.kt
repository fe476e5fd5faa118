/*
 * Shows the details of one completed service, read from a BeanOngoing passed as a JSON extra. The
 * bean is parsed lazily the first time it is used. fnSetControls inflates the view binding, loads
 * a map preview from the driver server, and fills the text fields and destination list from the
 * bean. It also hides optional rows whose data is missing. onCreate applies the font theme before
 * handing over to the base activity.
 */
package com.cloud.driver.activity.history.detail.view

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.driver.activity.history.detail.interfaces.HistoryDetailView
import com.cloud.driver.activity.history.detail.view.adapter.AdapterHistoryDestination
import com.cloud.driver.databinding.ActivityHistoryDetailBinding
import nexus.driver.logic.R
import nexus.driver.logic.model.bean.common.BeanOngoing
import nexus.driver.logic.model.icon
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.Font
import pe.com.dorravio.activity.NXActivity
import pe.com.dorravio.bean.BeanMapper
import pe.com.dorravio.utils.date.NXDateTime
import pe.com.dorravio.utils.formatDecimal
import pe.com.dorravio.utils.loadImage

class ActHistoryDetail : NXActivity(), HistoryDetailView {
    private lateinit var binding: ActivityHistoryDetailBinding
    /**
     * Parsed once, on first access, from the DATA extra. If the extra is absent this stays null,
     * and every field below gets null text or its fallback.
     */
    private val ongoing by lazy { intent?.getStringExtra(DATA)?.let { BeanMapper.fromJson(it, BeanOngoing::class.java) } }
    private val destinationAdapter by lazy { AdapterHistoryDestination() }

    override fun fnSetControls() {
        // binding is only assigned here, so nothing may touch it before this method runs.
        binding = ActivityHistoryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ahdRvDestination.layoutManager = LinearLayoutManager(this)
        binding.ahdRvDestination.adapter = destinationAdapter

        // Asks for a preview with height 300 and width 450 for the current driver and this service
        // id. map_placeholder is shown until the image loads.
        val url = "${DriverPreferences.driverUrl}history/completed/preview?driver_id=${NexusDao.driver?.id}&service_id=${ongoing?.id}&height=300&width=450"
        binding.ahdIvMap.loadImage(url, R.drawable.map_placeholder)

        binding.ahdTxvService.text = ongoing?.shortId

        var symbol = ongoing?.currencyType?.symbol
        val price = ongoing?.price?.formatDecimal(2)
        binding.ahdTxvPrice.text = String.format("%s %s", symbol, price)

        val date = NXDateTime.getConvertFormat(ongoing?.serviceDateTime, "dd/MM/yyyy HH:mm")
        binding.ahdTxvDate.text = date

        // symbol is reused to hold the client's first name. Missing name parts become empty
        // strings, so a missing last name leaves a trailing space.
        symbol = ongoing?.client?.firstName ?: ""
        val lastName = ongoing?.client?.firstLastName ?: ""
        binding.ahdTxvName.text = String.format("%s %s", symbol, lastName)

        binding.ahdTxvCompany.text = ongoing?.company?.businessName
        // The company row shows only when the payment type id is 106; otherwise it is removed from
        // the layout.
        binding.ahdTxvCompany.visibility =
            if (ongoing?.paymentType?.id == 106) View.VISIBLE else View.GONE

        binding.ahdTxvOrigin.text = ongoing?.origin?.mainText
        binding.ahdTxvOriginSecondary.text = ongoing?.origin?.secondaryText

        val reference = ongoing?.origin?.originReference
        if (!reference.isNullOrEmpty()) {
            binding.ahdTxvOriginReference.visibility = View.VISIBLE
            binding.ahdTxvOriginReference.text =
                getString(R.string.str_history_detail_reference, ongoing?.origin?.originReference)
        } else {
            binding.ahdTxvOriginReference.visibility = View.GONE
        }

        // Falls back to vector_ic_service_efectivo when there is no payment type or icon() yields
        // null.
        val paymentIcon = ongoing?.paymentType?.icon() ?: R.drawable.vector_ic_service_efectivo
        binding.ahdIvPayment.setImageResource(paymentIcon)
        binding.ahdTxvPayment.text = ongoing?.paymentType?.name
        binding.ahdTxvType.text = ongoing?.serviceType?.name

        // The adapter gets a copy of the destinations, or an empty list when there are none.
        destinationAdapter.setItems(ongoing?.destination?.toMutableList() ?: ArrayList())

        val observationService = ongoing?.observationService
        // Each observation block is hidden for null or empty text, so an empty box is never shown.
        if (observationService.isNullOrEmpty()) {
            binding.ahdViewServiceObservation.visibility = View.GONE
        } else {
            binding.ahdViewServiceObservation.visibility = View.VISIBLE
            binding.ahdTxvServiceObservation.text = ongoing?.observationService
        }

        val observationClient = ongoing?.observationClient
        if (observationClient.isNullOrEmpty()) {
            binding.ahdViewClientObservation.visibility = View.GONE
        } else {
            binding.ahdViewClientObservation.visibility = View.VISIBLE
            binding.ahdTxvClientObservation.text = ongoing?.observationClient
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be set before super.onCreate so that it applies to the views inflated
        // later.
        setTheme(Font.getThemeResId())
        super.onCreate(savedInstanceState)
    }

    companion object {
        /** The extra holding the BeanOngoing shown, as JSON. */
        const val DATA = "DATA"
    }
}
