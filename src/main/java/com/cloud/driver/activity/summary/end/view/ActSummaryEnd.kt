/*
 * Shows the summary of a service that has just ended and keeps it in step with the server until
 * the screen closes. onResume reads the stored service from NexusDao and asks the presenter for
 * it, and the presenter reaches back through the overridden SummaryEndView methods showService and
 * showError. showService fills the summary views and the price dialog. subHttpResponse routes each
 * HTTP result either into NexusDao through saveOngoingService or to a dialog or bottom sheet, and
 * some results finish the screen. Back navigation is swallowed both by a registered callback and
 * by an empty onBackPressed override.
 */
package com.cloud.driver.activity.summary.end.view

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.base.dialog.DialogRetry
import com.cloud.driver.activity.service.view.adapter.AdapterServiceAttributes
import com.cloud.driver.activity.summary.end.interfaces.SummaryEndView
import com.cloud.driver.activity.summary.end.presenter.SummaryEndPresenterImpl
import com.cloud.driver.activity.summary.end.view.adapter.AdapterSummaryDestination
import com.cloud.driver.activity.summary.end.view.dialog.DialogInfoPrice
import com.cloud.driver.activity.summary.end.view.viewmodel.SummaryEndViewModel
import com.cloud.driver.databinding.ActivitySummaryEndBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener
import nexus.driver.logic.R
import nexus.driver.logic.model.bean.common.BeanOngoing
import nexus.driver.logic.model.icon
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.model.room.entity.service.RoomService
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.Font
import nexus.driver.logic.util.Parameters
import pe.com.dorravio.activity.NXActivity
import pe.com.dorravio.bean.BeanConnection
import pe.com.dorravio.connection.NXConnectionObject
import pe.com.dorravio.connection.NXConnectionUtil
import pe.com.dorravio.utils.NXDialog
import pe.com.dorravio.utils.formatDecimal
import pe.com.dorravio.views.setOnSafeClickListener

class ActSummaryEnd : NXActivity(), SummaryEndView {

    lateinit var binding: ActivitySummaryEndBinding
    /**
     * Built lazily with this activity passed for all three constructor arguments; the first use is
     * the request in onResume.
     */
    val presenter: SummaryEndPresenterImpl by lazy { SummaryEndPresenterImpl(this, this, this) }
    private val viewModel: SummaryEndViewModel by viewModels()
    private val destinationAdapter by lazy { AdapterSummaryDestination() }
    private val attributesAdapter by lazy { AdapterServiceAttributes() }
    /**
     * Enabled from the start and doing nothing, so once onCreate registers it, every dispatched
     * back press is consumed here.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() = Unit
    }
    /**
     * Lazy, so the dialog is only created when showService first writes the price breakdown into
     * its binding.
     */
    val priceDialog by lazy { DialogInfoPrice(this) }
    private val errorDialog by lazy { DialogError(this) }

    override fun fnSetControls() {
        binding = ActivitySummaryEndBinding.inflate(layoutInflater).apply { setContentView(root) }

        DriverPreferences.setServiceId("")
        // Job 3 is created here, started in onResume and paused in onPause. Its period is
        // jobInterval() times 1000, truncated to Int, so 2.5 gives 2500.
        subJobCreate(3, (Parameters.jobInterval() * 1000).toInt(), { SummaryEndFunction(this, 0)() }, false)

        binding.aseRvDestination.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        binding.aseRvDestination.adapter = destinationAdapter

        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.CENTER
        binding.aseRvAttributes.layoutManager = layoutManager
        binding.aseRvAttributes.adapter = attributesAdapter

        // The price button is hidden while the soft keyboard is open and shown again when it
        // closes.
        KeyboardVisibilityEvent.setEventListener(this, object : KeyboardVisibilityEventListener {
            override fun onVisibilityChanged(isOpen: Boolean) {
                if (isOpen)
                    binding.aseFabPrice.hide()
                else
                    binding.aseFabPrice.show()
            }
        })

        // Both containers stay hidden until showService makes them visible. INVISIBLE keeps the
        // price area's space in the layout, while GONE collapses the main area.
        binding.aseViewPrice.visibility = View.INVISIBLE
        binding.aseViewMain.visibility = View.GONE

        // One listener class serves all three buttons, which are told apart by the index 0, 1 or
        // 2.
        binding.aseFabPrice.setOnSafeClickListener(SummaryEndClickListener(this, 0)::onClick)

        binding.aseFabClose.setOnSafeClickListener(SummaryEndClickListener(this, 1)::onClick)

        binding.aseBtnCentral.setOnSafeClickListener(SummaryEndClickListener(this, 2)::onClick)

        // A pre-closed service (29) is shown; a closed one (8) ends the screen.
        viewModel.liveData?.observe(this) { value -> SummaryEndServiceHandler(this, 1)(value) }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate so that views inflated afterwards use it.
        setTheme(Font.theme())
        super.onCreate(savedInstanceState)
        // Passing the activity as lifecycle owner ties the callback to this activity's lifecycle.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        subJobPause(3)
    }

    override fun onResume() {
        super.onResume()
        subJobStart(3)
        // Each resume re-requests the stored service, so returning to the screen refreshes it.
        // With nothing stored, the screen closes.
        val service = NexusDao.getService()
        if (service != null)
            presenter.requestService(service.id)
        else
            finish()
    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    override fun showService(service: RoomService) {
        binding.aseTxvPrice.text = String.format("%s %s", service.currencyType?.symbol, service.price?.let { formatDecimal(2, it) })
        // A null or 0.0 undiscounted price hides the old price. A nonzero one is shown struck
        // through, and OR-ing the flag keeps the paint flags already set.
        service.priceUndiscounted?.let {
            if (it == 0.0)
                binding.aseTxvPriceUndiscounted.visibility = View.GONE
            else {
                binding.aseTxvPriceUndiscounted.visibility = View.VISIBLE
                binding.aseTxvPriceUndiscounted.paintFlags = binding.aseTxvPriceUndiscounted.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                binding.aseTxvPriceUndiscounted.text = String.format("%s %s", service.currencyType?.symbol, formatDecimal(2, it))
            }
        } ?: run {
            binding.aseTxvPriceUndiscounted.visibility = View.GONE
        }
        if (service.promotionalCode != null)
            binding.aseTxvPromo.visibility = View.VISIBLE
        else
            binding.aseTxvPromo.visibility = View.GONE
        // The sale card appears only for payment type 101. itsPaid equal to true picks the success
        // text, while false or null picks the other.
        if (service.paymentType?.id == 101) {
            binding.aseCvSuccessfulSale.visibility = View.VISIBLE
            if (service.itsPaid == true) {
                binding.aseTxtSuccessulNotSale.visibility = View.GONE
                binding.aseTxtSuccessulSale.visibility = View.VISIBLE
            } else {
                binding.aseTxtSuccessulSale.visibility = View.GONE
                binding.aseTxtSuccessulNotSale.visibility = View.VISIBLE
            }
        } else
            binding.aseCvSuccessfulSale.visibility = View.GONE
        // An entrance description, when present, replaces the origin's mainText as the label.
        val entrance = service.origin?.entrance
        if (entrance != null)
            binding.aseTxvOrigin.text = entrance.description
        else
            binding.aseTxvOrigin.text = service.origin?.mainText
        binding.aseTxvOriginSecondary.text = service.origin?.secondaryText
        if (!service.origin?.originReference.isNullOrEmpty()) {
            binding.aseTxvOriginReference.visibility = View.VISIBLE
            binding.aseTxvOriginReference.text = getString(R.string.str_summary_end_reference, service.origin?.originReference)
        } else
            binding.aseTxvOriginReference.visibility = View.GONE
        // Sums the destination prices for the base line of the price dialog, counting a null price
        // as zero: 10.0, null and 5.5 give 15.5.
        var priceService = 0.0
        service.destination?.forEach {
            priceService += it.price ?: 0.0
        }
        // The adapter gets a mutable copy, or an empty list when there are no destinations.
        destinationAdapter.setItems(service.destination?.toMutableList() ?: arrayListOf())
        service.client?.let {
            binding.aseTxvName.text = String.format("%s %s", it.firstName, it.firstLastName)
        }
        service.company?.let {
            binding.aseTxvCompany.text = it.businessName
        }
        // The company text is set whenever a company exists, but it is only visible for payment
        // type 106.
        binding.aseTxvCompany.visibility = if (service.paymentType?.id == 106) View.VISIBLE else View.GONE
        binding.aseTxvService.text = service.shortId
        service.paymentType?.also {
            binding.aseIvPayment.setImageResource(it.icon())
            binding.aseTxvPayment.text = it.name
        }
        service.serviceType?.also {
            binding.aseTxvType.text = it.name
        }
        if (!service.observationService.isNullOrEmpty()) {
            binding.aseViewServiceObservation.visibility = View.VISIBLE
            binding.aseTxvServiceObservation.text = service.observationService
        } else
            binding.aseViewServiceObservation.visibility = View.GONE
        if (!service.observationClient.isNullOrEmpty()) {
            binding.aseViewClientObservation.visibility = View.VISIBLE
            binding.aseTxvClientObservation.text = service.observationClient
        } else
            binding.aseViewClientObservation.visibility = View.GONE
        // Filled only for payment type 106: the company observation line comes first, then each
        // dynamic field value prefixed by a space. An observation "A" with values "x" and "y"
        // gives "A\n x\n y\n". An empty result hides the card.
        var fields = ""
        if (service.paymentType?.id == 106) {
            if (!service.company?.observation.isNullOrEmpty())
                fields += "${service.company?.observation}\n"
            service.dynamicFields?.forEach {
                fields += " ${it.value}\n"
            }
        }
        if (fields.isEmpty())
            binding.aseViewCompanyObservation.visibility = View.GONE
        else {
            binding.aseViewCompanyObservation.visibility = View.VISIBLE
            binding.aseTxvCompanyObservation.text = fields
        }
        // An empty attribute list hides only the outer container, and the adapter keeps whatever
        // items it held before.
        if (!service.attributes.isNullOrEmpty()) {
            binding.aseViewAttributes.visibility = View.VISIBLE
            binding.aseRvAttributes.visibility = View.VISIBLE
            attributesAdapter.setItems(service.attributes?.toMutableList() ?: arrayListOf())
        } else
            binding.aseViewAttributes.visibility = View.GONE
        // The code view needs requiredServiceCloseCode to be exactly true; null hides it.
        binding.aseViewCode.visibility = if (service.requiredServiceCloseCode == true) View.VISIBLE else View.GONE
        binding.aseViewPrice.visibility = View.VISIBLE
        binding.aseViewMain.visibility = View.VISIBLE
        // The base line is always rewritten. When extras is null, the five extra lines keep their
        // previous text; otherwise each missing total is shown as 0.0.
        val extras = service.extras
        val dialogBinding = priceDialog.binding
        dialogBinding.dipTxvBase.text = String.format("%s %s", "S/.", formatDecimal(2, priceService))
        if (extras != null) {
            dialogBinding.dipTxvParking.text = String.format("%s %s", "S/.", formatDecimal(2, extras.total_parking ?: 0.0))
            dialogBinding.dipTxvToll.text = String.format("%s %s", "S/.", formatDecimal(2, extras.total_toll ?: 0.0))
            dialogBinding.dipTxvExtra.text = String.format("%s %s", "S/.", formatDecimal(2, extras.total_extra ?: 0.0))
            dialogBinding.dipTxvStandby.text = String.format("%s %s", "S/.", formatDecimal(2, extras.total_wait ?: 0.0))
            dialogBinding.dipTxvDetour.text = String.format("%s %s", "S/.", formatDecimal(2, extras.total_deviation ?: 0.0))
        }
    }

    /**
     * The close button is re-enabled even when the activity is finishing and no sheet is shown. A
     * non-null onAccept is wrapped so it receives Unit.
     */
    fun showBottomSheet(message: String?, onAccept: ((Any?) -> Unit)?) {
        binding.aseFabClose.isEnabled = true
        if (isFinishing)
            return
        NXDialog.showBottomSheet(context, message, onAccept?.let { callback -> { callback(Unit) } })
    }

    /**
     * Removing the stored service means a later onResume would also finish, since it finds nothing
     * to request.
     */
    override fun showError() {
        NexusDao.deleteService()
        finish()
    }

    /**
     * Results are handled in three groups: SERVER_OK, the two failure ordinals 2 and 3, and
     * everything else. Within each group the process ID decides the action.
     */
    override fun subHttpResponse(nxConnectionObject: NXConnectionObject) {
        val jobProcess = nxConnectionObject.processID
        val resultOrdinal = nxConnectionObject.resultID?.ordinal
        when {
            nxConnectionObject.resultID == NXConnectionUtil.SERVER_OK -> {
                // The background refresh and the foreground request both store the returned
                // service in NexusDao.
                if (jobProcess == ProcessHTTP.OngoingHTTP.PROCESS_ASYNC_ONGOING_SERVICE) {
                    saveOngoingService(nxConnectionObject.objectResponse)
                } else if (jobProcess == ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_SERVICE) {
                    saveOngoingService(nxConnectionObject.objectResponse)
                } else if (jobProcess == ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_CLOSE) {
                    // A successful close re-enables the button, clears the stored service,
                    // finishes the screen and marks the service as no longer ongoing.
                    binding.aseFabClose.isEnabled = true
                    nxConnectionObject.objectResponse
                    showError()
                    DriverPreferences.setServiceOngoing(false)
                }
            }
            // Failure results declared at positions 2 and 3 of NXConnectionUtil
            resultOrdinal == 2 || resultOrdinal == 3 -> {
                when (jobProcess) {
                    // A failed close asks for the stored service again instead of showing the
                    // error. A failed foreground request offers a retry dialog that repeats the
                    // same request.
                    ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_CLOSE -> {
                        NexusDao.getService()?.let { presenter.requestService(it.id) }
                    }
                    ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_SERVICE -> {
                        if (!isFinishing)
                            DialogRetry(this).showMessage(nxConnectionObject.message) {
                                NexusDao.getService()?.let { presenter.requestService(it.id) }
                            }
                    }
                    ProcessHTTP.OngoingHTTP.PROCESS_ASYNC_ONGOING_SERVICE -> {
                        // Failed background refreshes are ignored
                    }
                    else -> {
                        showBottomSheet(nxConnectionObject.message, null)
                    }
                }
            }
            else -> {
                // For other results the response code chooses the action. Codes 9001 to 9031 in
                // the list clear the service and close at once. 9049, 16019 and 670001 do the same
                // only after the sheet is accepted. The 100000x group also deletes the stored
                // device and shows the error dialog.
                if (nxConnectionObject.objectResponse != null) {
                    val response = nxConnectionObject.objectResponse as BeanConnection
                    when (response.code) {
                        2002 -> {
                            if (!isFinishing)
                                errorDialog.setDialog(response.detail, true)
                        }
                        9001,
                        9025,
                        9027,
                        9031 -> {
                            showError()
                        }
                        9049,
                        16019,
                        670001 -> {
                            showBottomSheet(nxConnectionObject.message) { showError() }
                        }
                        1000002,
                        1000004,
                        1000006,
                        1000007 -> {
                            if (!isFinishing) {
                                NexusDao.deleteDevice()
                                errorDialog.setDialog(response.detail, true)
                            }
                        }
                        else -> {
                            // Codes not listed fall through here. A background refresh still hands
                            // the response to saveOngoingService, while any other process shows
                            // the server message.
                            if (jobProcess == ProcessHTTP.OngoingHTTP.PROCESS_ASYNC_ONGOING_SERVICE) {
                                saveOngoingService(nxConnectionObject.objectResponse)
                            } else {
                                showBottomSheet(nxConnectionObject.message, null)
                            }
                        }
                    }
                } else {
                    // With no response object, the same split applies: a background refresh goes
                    // to saveOngoingService, and other processes show the message.
                    if (jobProcess == ProcessHTTP.OngoingHTTP.PROCESS_ASYNC_ONGOING_SERVICE) {
                        saveOngoingService(nxConnectionObject.objectResponse)
                    } else {
                        showBottomSheet(nxConnectionObject.message, null)
                    }
                }
            }
        }
    }

    /**
     * Stores the data only when it is a BeanOngoing. A null value or another type makes the cast
     * throw, so the stack trace is printed and nothing is stored.
     */
    private fun saveOngoingService(data: Any?) {
        try {
            val service = data as BeanOngoing
            NexusDao.setService(service)
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }

    companion object {
        const val ZERO = 0
    }

}
