/*
 * Shows the ongoing service stored in NexusDao before it is closed: origin, current destination,
 * price, contact, payment, observations and attributes, plus buttons to record toll, parking,
 * extra, standby and detour amounts. Amounts are kept in DriverPreferences and sent by
 * submitExtras. A successful extras request leads to preCloseService, and a successful pre-close
 * opens ActSummaryEnd through showError. A repeating sub-job with id 3 refreshes the service from
 * the server; it is paused in onPause and started again in onResume. subHttpResponse routes each
 * HTTP result by its process id and result code, and back presses do nothing, so the screen is
 * left only through the finish calls here.
 */
package com.cloud.driver.activity.summary.start.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.base.dialog.DialogRetry
import com.cloud.driver.activity.service.view.adapter.AdapterServiceAttributes
import com.cloud.driver.activity.summary.end.view.ActSummaryEnd
import com.cloud.driver.activity.summary.start.interactor.SummaryStartInteractor
import com.cloud.driver.activity.summary.start.interfaces.SummaryStartView
import com.cloud.driver.activity.summary.start.presenter.SummaryStartPresenterImpl
import com.cloud.driver.activity.summary.start.view.viewmodel.SummaryStartViewModel
import com.cloud.driver.databinding.ActivitySummaryStartBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import nexus.driver.logic.R
import nexus.driver.logic.model.bean.common.BeanCoordinate
import nexus.driver.logic.model.bean.common.BeanExtras
import nexus.driver.logic.model.bean.common.BeanOngoing
import nexus.driver.logic.model.bean.ongoing.BeanOngoingStatusRequest
import nexus.driver.logic.model.icon
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.model.room.entity.service.RoomService
import nexus.driver.logic.model.room.entity.service.RoomServiceDestination
import nexus.driver.logic.model.room.entity.service.RoomServiceDestinationContact
import nexus.driver.logic.model.room.entity.service.RoomServiceOriginContact
import nexus.driver.logic.net.http.ongoing.HttpExtrasOngoing
import nexus.driver.logic.net.http.ongoing.HttpStatusOngoing
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.Font
import nexus.driver.logic.util.Parameters
import pe.com.dorravio.activity.NXActivity
import pe.com.dorravio.bean.BeanConnection
import pe.com.dorravio.connection.NXConnectionObject
import pe.com.dorravio.connection.NXConnectionUtil
import pe.com.dorravio.utils.NXDialog
import pe.com.dorravio.utils.asCurrencyForDecimal
import pe.com.dorravio.utils.isValidIndex
import pe.com.dorravio.views.setOnSafeClickListener

class ActSummaryStart : NXActivity(), SummaryStartView {
    companion object {
        /**
         * Index of the first destination. showService falls back to it when there is only one
         * destination or when the on-route destination is first or missing.
         */
        const val defaultIndex = 0
    }

    /**
     * Assigned in fnSetControls. Any method that touches a view before then would throw, because
     * the property is lateinit.
     */
    lateinit var binding: ActivitySummaryStartBinding
    /**
     * Set by showError so that a second successful pre-close or retry result does not start
     * ActSummaryEnd twice. onResume clears it.
     */
    private var navigatedToEnd = false
    /**
     * Exposed as a plain Java field so it can be read and written from outside this class. It is
     * cleared when navigating to ActSummaryEnd and on every error or retry path of the extras,
     * pre-close and service-retry requests.
     */
    @JvmField var requestPending = false

    /**
     * Built on first use and passed this activity three times. Every call to getPresenter returns
     * this same instance, so the presenter's interactor and connection are shared by all requests
     * sent from here.
     */
    private val presenterLazy by lazy {
        SummaryStartPresenterImpl(this, this, this)
    }

    private val viewModel by viewModels<SummaryStartViewModel>()

    /**
     * The same adapter instance is attached to assRvAttributes in fnSetControls and refilled by
     * showContact.
     */
    private val attributesAdapter by lazy {
        AdapterServiceAttributes()
    }

    /**
     * Enabled from the start, and its handler is empty. Once it is registered in onCreate, the
     * system back gesture leaves the screen open.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {}
    }

    /**
     * Each of these dialog fields is a separate lazily created DialogError. Of them, only
     * errorDialog is referenced in this class; it is shared by the five amount inputs and by the
     * server-code messages.
     */
    private val loadingDialog by lazy {
        DialogError(this)
    }

    private val timeoutDialog by lazy {
        DialogError(this)
    }

    private val retryDialog by lazy {
        DialogRetry(this)
    }

    private val warningDialog by lazy {
        DialogError(this)
    }

    private val confirmDialog by lazy {
        DialogError(this)
    }

    private val infoDialog by lazy {
        DialogError(this)
    }

    private val optionsDialog by lazy {
        DialogError(this)
    }

    private val errorDialog by lazy {
        DialogError(this)
    }

    // The dialogs SummaryStartClickListener opens.
    @JvmField val tollDialog = lazy(SummaryStartAction(this, 8))
    /**
     * lazy() takes a function returning the value, so each SummaryStartAction is invoked only the
     * first time the dialog's value is read. The number passed selects the variant.
     */
    @JvmField val parkingDialog = lazy(SummaryStartAction(this, 9))
    @JvmField val extraDialog = lazy(SummaryStartAction(this, 10))
    @JvmField val standbyDialog = lazy(SummaryStartAction(this, 11))
    @JvmField val detourDialog = lazy(SummaryStartAction(this, 12))
    @JvmField val closeRouteDialog = lazy(SummaryStartAction(this, 6))
    @JvmField val newRouteDialog = lazy(SummaryStartAction(this, 7))

    /**
     * When the options panel is hidden, the service goes straight to pre-close. Otherwise, if any
     * of the five stored amounts is non-empty, they are sent first and pre-close happens in the
     * PROCESS_ONGOING_EXTRAS success branch of subHttpResponse. With no stored service, nothing is
     * sent.
     */
    fun submitExtras() {
        val service: RoomService? = NexusDao.getService()
        service ?: return
        // assViewOptions is shown by showService only for payment type ids 101 and 106. For any
        // other payment, extras are never sent from here.
        if (binding.assViewOptions.visibility == View.GONE) {
            getPresenter().preCloseService(service.id)
        } else {
            val parkingAmount = DriverPreferences.getParkingAmount()
            val tollAmount = DriverPreferences.getTollAmount()
            val extraAmount = DriverPreferences.getExtraAmount()
            val standbyAmount = DriverPreferences.getStandbyAmount()
            val detourAmount = DriverPreferences.getDetourAmount()

            if (!parkingAmount.isNullOrEmpty() || !tollAmount.isNullOrEmpty() ||
                !extraAmount.isNullOrEmpty() || !standbyAmount.isNullOrEmpty() || !detourAmount.isNullOrEmpty()
            ) {
                // Empty or null amounts become "0.0" so that all five fields are filled. For
                // example, toll "5.50" with all others empty gives total_toll 5.5 and 0.0 for the
                // other four totals.
                val parking = if (parkingAmount.isNullOrEmpty()) "0.0" else parkingAmount
                val toll = if (tollAmount.isNullOrEmpty()) "0.0" else tollAmount
                val extra = if (extraAmount.isNullOrEmpty()) "0.0" else extraAmount
                val standby = if (standbyAmount.isNullOrEmpty()) "0.0" else standbyAmount
                val detour = if (detourAmount.isNullOrEmpty()) "0.0" else detourAmount

                val parkingValue = parking.toDouble()
                val tollValue = toll.toDouble()
                val extraValue = extra.toDouble()
                val standbyValue = standby.toDouble()
                val detourValue = detour.toDouble()

                val interactor: SummaryStartInteractor = getPresenter().interactor
                val extras = BeanExtras()
                extras.total_parking = parkingValue
                extras.total_toll = tollValue
                extras.total_extra = extraValue
                extras.total_wait = standbyValue
                extras.total_deviation = detourValue

                // A null stored value falls back to an empty string before being passed as the
                // first request argument.
                val token = DriverPreferences.getDriverUrl() ?: ""
                // Sent through the presenter's interactor connection, so the reply arrives in
                // subHttpResponse as PROCESS_ONGOING_EXTRAS. The string resource is handed to the
                // request as its progress text.
                HttpExtrasOngoing(
                    token,
                    interactor.connection,
                    ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_EXTRAS,
                    getString(R.string.str_validating_information)
                ).execute(service.id, extras)
            } else {
                getPresenter().preCloseService(service.id)
            }
        }
    }

    fun getPresenter(): SummaryStartPresenterImpl {
        return presenterLazy
    }

    /**
     * Finds each destination marked onRoute and reports the one after it with status id 5,
     * together with the current location and driver id. For example, with destinations A,
     * B(onRoute) and C, the request names C. If B were last, isValidIndex fails and nothing is
     * sent. Every onRoute entry that has a successor produces its own request.
     */
    fun sendDestinationStatus() {
        val service: RoomService? = NexusDao.getService()
        service ?: return

        val serviceId = service.id
        // The service is read again here. A service with a null destination list returns without
        // sending.
        val destinationList: List<RoomServiceDestination> = NexusDao.getService()?.destination ?: return
        for (i in destinationList.indices) {
            if (destinationList[i].onRoute == true) {
                val nextIndex = i + 1
                if (nextIndex.isValidIndex(destinationList)) {
                    val nextDestination = destinationList[nextIndex]
                    val interactor: SummaryStartInteractor = getPresenter().interactor
                    val destinationId = nextDestination.id

                    val coordinate = BeanCoordinate()
                    // Without a stored location, both coordinates are sent as 0.0.
                    coordinate.latitude = NexusDao.getLocation()?.latitude ?: 0.0
                    coordinate.longitude = NexusDao.getLocation()?.longitude ?: 0.0

                    val request = BeanOngoingStatusRequest()
                    request.destinationId = destinationId
                    // A missing driver sends an empty id rather than stopping the request.
                    request.driverId = NexusDao.getDriver()?.id ?: ""
                    request.location = coordinate
                    request.statusServiceId = 5

                    val token = DriverPreferences.getDriverUrl() ?: ""
                    HttpStatusOngoing(token, interactor.connection).execute(serviceId, request)
                }
            }
        }
    }

    /**
     * Guards against showing the bottom sheet on an activity that is already finishing.
     */
    fun showBottomSheetMessage(message: String?) {
        if (!isFinishing) {
            NXDialog.showBottomSheet(context, message)
        }
    }

    /**
     * A null service clears the stored service and finishes through hideProgress. Otherwise the
     * screen is filled from the service, and showContact runs last with the same destination list.
     */
    override fun showService(service: RoomService?) {
        service ?: hideProgress()
        service ?: return
        if (service.paymentType?.id == 101 ||
            service.paymentType?.id == 106
        ) {
            binding.assViewOptions.visibility = View.VISIBLE
        } else {
            binding.assViewOptions.visibility = View.GONE
        }

        val destinationList: List<RoomServiceDestination>? = service.destination
        var origin = ""
        var originSecondary = ""
        var originReference : String? = ""
        var destination: RoomServiceDestination? = null
        var position = -1
        if (destinationList != null) {
            // With a single destination, the trip runs from the service origin to that
            // destination. The entrance description replaces the origin's main text whenever an
            // entrance object exists, even if its description is null, which yields an empty
            // string.
            if (destinationList.size == 1) {
                origin = service.origin?.mainText ?: ""
                if (service.origin?.entrance != null) {
                    origin = service.origin?.entrance?.description ?: ""
                }
                originSecondary = service.origin?.secondaryText ?: ""
                originReference = service.origin?.originReference
                destination = destinationList[defaultIndex]

            } else {
                // Stops at the first destination whose onRoute is true. position stays -1 when
                // none is marked.
                for (i in destinationList.indices) {
                    val actualDestination = destinationList[i]
                    if (actualDestination.onRoute == true) {
                        position = i
                        break
                    }
                }
                // A position of -1 (none on route) or 0 (first on route) both show the service
                // origin to destination 0. For position 2, the origin is destination 1 and the
                // shown destination is destination 2, so each leg is shown from the previous stop.
                if (position <= defaultIndex) {
                    origin = service.origin?.mainText ?: ""
                    if (service.origin?.entrance != null) {
                        origin = service.origin?.entrance?.description ?: ""
                    }

                    originSecondary = service.origin?.secondaryText ?: ""
                    originReference = service.origin?.originReference
                    destination = destinationList[defaultIndex]
                } else {
                    origin = destinationList[position - 1].mainText ?: ""
                    originSecondary = destinationList[position - 1].secondaryText ?: ""
                    originReference = destinationList[position - 1].destinationReference
                    destination = destinationList[position]
                }

            }
        }

        val destinationStreet: String = destination?.mainText ?: ""
        val destinationSecondary: String = destination?.secondaryText ?: ""

        val currencyType = service.currencyType
        // The currency symbol and the price are rounded through asCurrencyForDecimal with 2
        // decimals. A missing destination or price formats 0.0.
        val textPrice = String.format(
            "%s %s",
            currencyType?.symbol,
            asCurrencyForDecimal(2, destination?.price ?: 0.0)
        )

        binding.assTxvPrice.text = textPrice
        binding.assTxvOrigin.text = origin
        binding.assTxvOriginSecondary.text = originSecondary
        // The reference line is hidden when its text is null or empty, and otherwise formatted
        // with the reference string resource.
        if (originReference.isNullOrEmpty()) {
            binding.assTxvOriginReference.visibility = View.GONE
        } else {
            binding.assTxvOriginReference.visibility = View.VISIBLE

            binding.assTxvOriginReference.text = getString(
                R.string.str_summary_start_reference,
                originReference
            )
        }

        binding.assTxvDestination.text = destinationStreet
        binding.assTxvDestinationSecondary.text = destinationSecondary
        val destinationReference = destination?.destinationReference
        if (destinationReference.isNullOrEmpty()) {
            binding.assTxvDestinationReference.visibility = View.GONE
        } else {
            binding.assTxvDestinationReference.visibility = View.VISIBLE

            binding.assTxvDestinationReference.text = getString(
                R.string.str_summary_start_reference,
                destination?.destinationReference
            )
        }

        // A pending on-route destination shows only the next-destination button. Otherwise, new
        // destinations are hidden for courier or cargo services and for payment ids 101 and 106.
        // In the remaining case, a promotional code shows the promo text instead of the
        // new-destination button.
        if (SummaryStartPresenterImpl.hasOnRouteDestination(service.destination)) {
            binding.assBtnNextDestination.visibility = View.VISIBLE
            binding.assBtnNewDestination.visibility = View.GONE
        } else {
            binding.assBtnNextDestination.visibility = View.GONE
            if (service.serviceType?.isCourier == true ||
                service.serviceType?.isCargo == true
                || service.paymentType?.id == 101
                || service.paymentType?.id == 106
            ) {
                binding.assBtnNewDestination.visibility = View.GONE
            } else {
                if (service.promotionalCode != null) {
                    binding.assTxvPromo.visibility = View.VISIBLE
                    binding.assBtnNewDestination.visibility = View.GONE
                } else {
                    binding.assTxvPromo.visibility = View.GONE
                    binding.assBtnNewDestination.visibility = View.VISIBLE
                }

            }
        }

        binding.assTxvService.text = service.shortId

        showContact(service, destinationList)
    }

    /**
     * The name shown comes from the first contact of the origin if the origin is on route,
     * otherwise from the first contact of the first on-route destination. With neither, the client
     * row is hidden. The rest fills payment, type, observations and attributes.
     */
    private fun showContact(service: RoomService, destinationList: List<RoomServiceDestination>?) {
        var originContact: RoomServiceOriginContact? = null
        val origin = service.origin
        val originList = service.origin?.contacts
        if (origin?.onRoute == true && originList != null) {
            originContact = originList.firstOrNull()
        }

        var destinationContact: RoomServiceDestinationContact? = null
        if (destinationList != null) {
            val destination = destinationList.find {
                it.onRoute == true
            }
            if (destination != null) {
                val destinationListResult = destination.contacts
                if (destinationListResult != null) {
                    destinationContact = destinationListResult.firstOrNull()
                }
            }
        }

        if (originContact != null) {
            binding.assViewClient.visibility = View.VISIBLE
            val firstName = originContact.firstName
            val lastName = originContact.firstLastName
            // A null last name becomes empty, so the text keeps a trailing space, for example "Ana
            // ".
            val name = String.format("%s %s", firstName, lastName.orEmpty())
            binding.assTxvName.text = name
        } else if (destinationContact != null) {
            binding.assViewClient.visibility = View.VISIBLE
            val firstName = destinationContact.firstName
            val lastName = destinationContact.firstLastName
            val name = String.format("%s %s", firstName, lastName.orEmpty())
            binding.assTxvName.text = name
        } else {
            binding.assViewClient.visibility = View.GONE
        }

        val payment = service.paymentType
        // Payment and type views are only written when present. A null value leaves whatever text
        // or icon the view already had.
        if (payment != null) {
            binding.assIvPayment.setImageResource(payment.icon())
            binding.assTxvPayment.text = payment.name
        }

        val serviceType = service.serviceType
        if (serviceType != null) {
            binding.assTxvType.text = serviceType.name
        }

        val serviceObservation = service.observationService
        if (!serviceObservation.isNullOrEmpty()) {
            binding.assViewServiceObservation.visibility = View.VISIBLE
            binding.assTxvServiceObservation.text = service.observationService
        } else {
            binding.assViewServiceObservation.visibility = View.GONE
        }

        val clientObservation = service.observationClient
        if (!clientObservation.isNullOrEmpty()) {
            binding.assViewClientObservation.visibility = View.VISIBLE
            binding.assTxvClientObservation.text = service.observationClient
        } else {
            binding.assViewClientObservation.visibility = View.GONE
        }

        var companyObservation = ""
        // Company notes are built only for payment id 106: the company observation followed by
        // each dynamic field value prefixed with a space, each ending in a newline. For example,
        // observation "X" and fields "a" and "b" give "X\n a\n b\n".
        if (service.paymentType?.id == 106) {
            if (!service.company?.observation.isNullOrEmpty()) {
                companyObservation += service.company?.observation.orEmpty() + "\n"
            }

            service.dynamicFields?.forEach {
                companyObservation += " " + it.value + "\n"
            }
        }

        if (companyObservation.isEmpty()) {
            binding.assViewCompanyObservation.visibility = View.GONE
        } else {
            binding.assViewCompanyObservation.visibility = View.VISIBLE
            binding.assTxvCompanyObservation.text = companyObservation
        }

        val attributes = service.attributes
        // An empty list hides only the container; the adapter keeps its previous items. Non-empty
        // attributes are copied into a new ArrayList before being handed over.
        if (attributes.isNullOrEmpty()) {
            binding.assViewAttributes.visibility = View.GONE
        } else {
            binding.assViewAttributes.visibility = View.VISIBLE
            binding.assRvAttributes.visibility = View.VISIBLE
            attributesAdapter.setItems(ArrayList(service.attributes.orEmpty()))
        }
    }

    /**
     * The service is on its way again (statuses 3 to 6): back to the main screen, keeping it.
     */
    override fun showProgress() {
        // Only closes this screen; the stored service is kept, unlike in hideProgress.
        finish()
    }

    /**
     * Deletes the stored service before finishing. It is called for a null service and for server
     * codes 9001, 9025, 9027 and 9031.
     */
    override fun hideProgress() {
        NexusDao.deleteService()
        finish()
    }

    /**
     * Despite the name, this moves on to ActSummaryEnd. It runs after a successful pre-close, or
     * after a retry returns status type 29. The navigatedToEnd check lets it happen only once
     * until the next onResume.
     */
    override fun showError() {
        if (!navigatedToEnd) {
            requestPending = false
            navigatedToEnd = true
            finish()
            startActivity(Intent(context, ActSummaryEnd::class.java))
        }
    }

    /**
     * Inflates the layout, resets three stored amounts, sets up the refresh sub-job and the
     * attribute list, restores button labels, wires all click listeners and observes the view
     * model.
     */
    override fun fnSetControls() {
        binding = ActivitySummaryStartBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only toll, parking and standby are cleared. Extra and detour amounts stored earlier
        // survive into this screen, and submitExtras will send them.
        DriverPreferences.setTollAmount("")
        DriverPreferences.setParkingAmount("")
        DriverPreferences.setStandbyAmount("")

        // The configured disconnect time is multiplied by 1000 and truncated to Int; a value of 15
        // gives 15000. This number is passed to subJobCreate.
        val disconnectTime = (Parameters.getDisconnectTime() * 1000).toInt()

        // Job id 3 must match the ids used by subJobPause and subJobStart. Each run requests the
        // service with PROCESS_ASYNC_ONGOING_SERVICE, whose success stores the reply and whose
        // server error is ignored.
        subJobCreate(
            3,
            disconnectTime,
            {
                val service: RoomService? = NexusDao.getService()
                if (service != null) {
                    getPresenter().getOngoingService(
                        ProcessHTTP.OngoingHTTP.PROCESS_ASYNC_ONGOING_SERVICE,
                        service.id
                    )
                }
            },
            false
        )

        // Attributes wrap onto new rows and are centred horizontally.
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.justifyContent = JustifyContent.CENTER

        binding.assRvAttributes.layoutManager = layoutManager
        binding.assRvAttributes.adapter = attributesAdapter

        // Because of the resets above, only the extra and detour labels can be restored here from
        // earlier stored values.
        val tollAmount: String? = DriverPreferences.getTollAmount()
        if (!tollAmount.isNullOrEmpty()) {
            val amount = DriverPreferences.getTollAmount()
            binding.assBtnToll.text = getString(R.string.str_summary_start_toll_amount, amount)
        }

        val parkingAmount: String? = DriverPreferences.getParkingAmount()
        if (!parkingAmount.isNullOrEmpty()) {
            val amount = DriverPreferences.getParkingAmount()
            binding.assBtnParking.text = getString(R.string.str_summary_start_parking_amount, amount)
        }

        val extraAmount: String? = DriverPreferences.getExtraAmount()
        if (!extraAmount.isNullOrEmpty()) {
            val amount = DriverPreferences.getExtraAmount()
            binding.assBtnExtra.text = getString(R.string.str_summary_start_extra_amount, amount)
        }

        val standbyAmount: String? = DriverPreferences.getStandbyAmount()
        if (!standbyAmount.isNullOrEmpty()) {
            val amount = DriverPreferences.getStandbyAmount()
            binding.assBtnStandby.text = getString(R.string.str_summary_start_standby_amount, amount)
        }

        val detourAmount: String? = DriverPreferences.getDetourAmount()
        if (!detourAmount.isNullOrEmpty()) {
            val amount = DriverPreferences.getDetourAmount()
            binding.assBtnDetour.text = getString(R.string.str_summary_start_detour_amount, amount)
        }

        // Sends the status update right away. The new-destination path asks for confirmation
        // first (DialogNewRoute), then continues the service.
        binding.assBtnNextDestination.setOnSafeClickListener {
            sendDestinationStatus()
        }

        // Wired through a SummaryStartClickListener built with code 1.
        binding.assBtnNewDestination.setOnSafeClickListener(SummaryStartClickListener(this, 1)::onClick)

        // Each amount button rebuilds the shared errorDialog with an input field before showing
        // it. OK stores the entered text only when it is non-empty, then rereads the preference to
        // relabel the button. An empty entry keeps the previous amount and label. Both OK and
        // close dismiss the dialog.
        binding.assBtnToll.setOnSafeClickListener {
            errorDialog.closeable(this)
                .addOkListener {
                    val tollAmount = it.amount
                    if (!tollAmount.isNullOrEmpty()) {
                        DriverPreferences.setTollAmount(tollAmount)

                        val amount = DriverPreferences.getTollAmount()
                        binding.assBtnToll.text = getString(R.string.str_summary_start_toll_amount, amount)
                    }

                    it.dismiss()
                }
                .withCloseListener {
                    it.dismiss()
                }
                .input()
                .build()

            if (!isFinishing) {
                errorDialog.show()
            }
        }

        // Same flow as the toll button, writing the parking preference and the parking label.
        binding.assBtnParking.setOnSafeClickListener {
            errorDialog.closeable(this)
                .addOkListener {
                    val parkingAmount = it.amount
                    if (!parkingAmount.isNullOrEmpty()) {
                        DriverPreferences.setParkingAmount(parkingAmount)

                        val amount = DriverPreferences.getParkingAmount()
                        binding.assBtnParking.text = getString(R.string.str_summary_start_parking_amount, amount)
                    }

                    it.dismiss()
                }
                .withCloseListener {
                    it.dismiss()
                }
                .input()
                .build()

            if (!isFinishing) {
                errorDialog.show()
            }
        }

        // Same flow as the toll button, writing the extra preference and the extra label.
        binding.assBtnExtra.setOnSafeClickListener {
            errorDialog.closeable(this)
                .addOkListener {
                    val extraAmount = it.amount
                    if (!extraAmount.isNullOrEmpty()) {
                        DriverPreferences.setExtraAmount(extraAmount)

                        val amount = DriverPreferences.getExtraAmount()
                        binding.assBtnExtra.text = getString(R.string.str_summary_start_extra_amount, amount)
                    }

                    it.dismiss()
                }
                .withCloseListener {
                    it.dismiss()
                }
                .input()
                .build()

            if (!isFinishing) {
                errorDialog.show()
            }
        }

        // Same flow as the toll button; the standby amount is later sent as total_wait.
        binding.assBtnStandby.setOnSafeClickListener {
            errorDialog.closeable(this)
                .addOkListener {
                    val standbyAmount = it.amount
                    if (!standbyAmount.isNullOrEmpty()) {
                        DriverPreferences.setStandbyAmount(standbyAmount)

                        val amount = DriverPreferences.getStandbyAmount()
                        binding.assBtnStandby.text = getString(R.string.str_summary_start_standby_amount, amount)
                    }

                    it.dismiss()
                }
                .withCloseListener {
                    it.dismiss()
                }
                .input()
                .build()

            if (!isFinishing) {
                errorDialog.show()
            }
        }

        // Same flow as the toll button; the detour amount is later sent as total_deviation.
        binding.assBtnDetour.setOnSafeClickListener {
            errorDialog.closeable(this)
                .addOkListener {
                    val detourAmount = it.amount
                    if (!detourAmount.isNullOrEmpty()) {
                        DriverPreferences.setDetourAmount(detourAmount)

                        val amount = DriverPreferences.getDetourAmount()
                        binding.assBtnDetour.text = getString(R.string.str_summary_start_detour_amount, amount)
                    }

                    it.dismiss()
                }
                .withCloseListener {
                    it.dismiss()
                }
                .input()
                .build()

            if (!isFinishing) {
                errorDialog.show()
            }
        }

        // Closing asks first while destinations are pending (DialogCloseRoute), then goes through
        // submitExtras once, so any entered amounts are sent before pre-close.
        binding.assFabClose.setOnSafeClickListener(SummaryStartClickListener(this, 7)::onClick)

        // The central button uses a SummaryStartClickListener built with code 8.
        binding.assBtnCentral.setOnSafeClickListener(SummaryStartClickListener(this, 8)::onClick)

        // Each change of the stored service updates the screen by its status (SummaryStartUpdater).
        viewModel.summaryLiveData?.observe(this) {
            // A new SummaryStartUpdater is built for each emission and called directly with the
            // value. The observer is bound to this activity's lifecycle.
            SummaryStartUpdater(this, 0)(it)
        }
    }

    /**
     * Overridden empty, which matches the empty dispatcher callback, so back presses never close
     * this screen.
     */
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied before super.onCreate so that it takes effect before any view is
        // inflated.
        setTheme(Font.getTheme())
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        subJobPause(3)
    }

    override fun onResume() {
        super.onResume()
        // Reset here so that showError can navigate again after the user returns to this screen.
        navigatedToEnd = false

        val service: RoomService? = NexusDao.getService()
        // Re-renders from the stored service on every resume, picking up changes made while
        // paused.
        showService(service)

        subJobStart(3)
    }

    /**
     * SERVER_OK replies move the close flow forward: extras, then pre-close, then ActSummaryEnd.
     * Server and security errors show messages or start retries. Any other result is read as a
     * BeanConnection, and its code decides the outcome.
     */
    override fun subHttpResponse(nxConnectionObject: NXConnectionObject) {
        val processID = nxConnectionObject.processID
        when (nxConnectionObject.resultID) {
            NXConnectionUtil.SERVER_OK -> {
                when (processID) {
                    ProcessHTTP.OngoingHTTP.PROCESS_ASYNC_ONGOING_SERVICE -> {
                        try {
                            // The cast or the store may throw; the exception is printed and the
                            // screen stays as it is.
                            val ongoing: BeanOngoing = nxConnectionObject.objectResponse as BeanOngoing
                            NexusDao.setService(ongoing)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // After a continue or status update, the full service is fetched again with
                    // PROCESS_ONGOING_SERVICE, whose success stores it and closes this screen.
                    ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_CONTINUE,
                    ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_STATUS -> {
                        nxConnectionObject.objectResponse
                        val service: RoomService? = NexusDao.getService()
                        service ?: return
                        getPresenter().getOngoingService(
                            ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_SERVICE,
                            service.id,
                        )
                    }

                    ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_SERVICE -> {
                        val service: BeanOngoing = nxConnectionObject.objectResponse as BeanOngoing
                        NexusDao.setService(service)
                        finish()
                    }

                    // Extras were accepted, so the close continues with pre-close for the same
                    // service.
                    ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_EXTRAS -> {
                        nxConnectionObject.objectResponse
                        val service: RoomService? = NexusDao.getService()
                        service ?: return
                        getPresenter().preCloseService(service.id)
                    }

                    ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_PRE_CLOSE -> {
                        showError()
                    }

                    // Reached after a failed pre-close. A status type id of 29 on the refreshed
                    // service is handled like a successful pre-close. Any other status shows the
                    // generic error message and leaves the screen open.
                    ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_SERVICE_RETRY -> {
                        val ongoing: BeanOngoing = nxConnectionObject.objectResponse as BeanOngoing
                        requestPending = false
                        if (ongoing.statusServiceType?.id == 29) {
                            showError()
                        } else {
                            showBottomSheetMessage(getString(R.string.str_summary_start_error))
                        }
                    }

                    else -> {}
                }
            }

            NXConnectionUtil.SERVER_ERROR,
            NXConnectionUtil.SECURITY_ERROR -> {
                when (processID) {
                    ProcessHTTP.OngoingHTTP.PROCESS_ASYNC_ONGOING_SERVICE -> {}

                    ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_EXTRAS,
                    ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_SERVICE_RETRY -> {
                        requestPending = false
                        showBottomSheetMessage(nxConnectionObject.message)
                    }

                    // A failed pre-close does not show a message here; it fetches the service
                    // again with PROCESS_ONGOING_SERVICE_RETRY so that its status decides the
                    // outcome.
                    ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_PRE_CLOSE -> {
                        val service: RoomService? = NexusDao.getService()
                        service ?: return
                        getPresenter().getOngoingService(
                            ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_SERVICE_RETRY,
                            service.id,
                        )
                    }

                    ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_SERVICE -> {
                        if (!isFinishing) {
                            // Offers a retry that re-sends the same request with the same process
                            // id for the stored service. It does nothing if the service was
                            // removed in the meantime.
                            DialogRetry(this).showMessage(nxConnectionObject.message) {
                                val service: RoomService = NexusDao.getService() ?: return@showMessage
                                getPresenter().getOngoingService(
                                    processID as ProcessHTTP.OngoingHTTP,
                                    service.id
                                )
                            }
                        }
                    }

                    else -> {
                        showBottomSheetMessage(nxConnectionObject.message)
                    }
                }
            }

            else -> {
                // A non-null objectResponse of another type makes this cast throw. A null response
                // gives a null code and falls through to the else branch.
                val bean: BeanConnection? = nxConnectionObject.objectResponse as BeanConnection?
                when (bean?.code) {
                    2002 -> {
                        if (!isFinishing) {
                            errorDialog.showMessage(bean.detail, true)
                        }
                    }

                    9001,
                    9025,
                    9027,
                    9031 -> {
                        // These codes delete the stored service and close the screen through
                        // hideProgress.
                        hideProgress()
                    }

                    1000002,
                    1000004,
                    1000006,
                    1000007 -> {
                        if (!isFinishing) {
                            // These codes delete the stored device before showing the server's
                            // detail text.
                            NexusDao.deleteDevice()
                            errorDialog.showMessage(bean.detail, true)
                        }
                    }

                    else -> {
                        // Background refresh failures stay silent. For the extras, pre-close and
                        // retry requests, the pending flag is cleared before the message is shown.
                        if (processID != ProcessHTTP.OngoingHTTP.PROCESS_ASYNC_ONGOING_SERVICE) {
                            if (processID == ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_EXTRAS ||
                                processID == ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_PRE_CLOSE ||
                                processID == ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_SERVICE_RETRY
                            ) {
                                requestPending = false
                            }
                            showBottomSheetMessage(nxConnectionObject.message)
                        }
                    }
                }
            }
        }
    }
}
