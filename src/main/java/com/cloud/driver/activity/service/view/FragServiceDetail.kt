/*
 * Shows the detail screen of one driver service and handles the call and extra-charge actions on
 * it. fnCreateView inflates the layout and sets binding, which fnSetControls and showService use
 * afterwards, so that call has to come first. fnSetControls wires three lists, fills the
 * extra-charge button labels from DriverPreferences, subscribes to the view model's service
 * LiveData and hooks up the buttons. showService copies each field of a RoomService into the views
 * and shows or hides whole sections. subHttpResponse handles network results: a successful
 * ongoing-call request updates the call dialog, and failures go to a bottom sheet or the error
 * dialog.
 */
package com.cloud.driver.activity.service.view

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.driver.R
import com.cloud.driver.activity.base.dialog.DialogCall
import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.service.interfaces.ServiceDetailView
import com.cloud.driver.activity.service.view.adapter.AdapterCourierDestination
import com.cloud.driver.activity.service.view.adapter.AdapterServiceAttributes
import com.cloud.driver.activity.service.view.adapter.AdapterServiceDestination
import com.cloud.driver.activity.service.view.dialog.DialogCourierContact
import com.cloud.driver.activity.service.view.viewmodel.ServiceDetailViewModel
import com.cloud.driver.databinding.FragmentServiceDetailBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import nexus.driver.logic.model.icon
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.model.room.entity.service.RoomService
import nexus.driver.logic.model.room.entity.service.RoomServiceDestinationContact
import nexus.driver.logic.model.room.entity.service.RoomServiceOriginContact
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import pe.com.dorravio.activity.NXFragment
import pe.com.dorravio.bean.BeanConnection
import pe.com.dorravio.connection.NXConnectionObject
import pe.com.dorravio.connection.NXConnectionUtil
import pe.com.dorravio.utils.NXDialog
import pe.com.dorravio.utils.date.NXDateTime
import pe.com.dorravio.utils.formatDecimal
import pe.com.dorravio.views.setSafeClickListener
import nexus.driver.logic.R as LogicR
import pe.com.dorravio.core.R as CoreR

/**
 * Acts as the ServiceDetailView, so service data arrives through showService and network results
 * through subHttpResponse, which NXFragment dispatches.
 */
class FragServiceDetail : NXFragment(), ServiceDetailView {

    /**
     * Each lazy below is built on first access from its ServiceDetailAction code: 0 the presenter,
     * then the dialogs. It needs the fragment attached by then. ServiceDetailHandler and
     * ServiceDetailClickListener read them as fields.
     */
    @JvmField
    val presenterLazy = lazy(ServiceDetailAction(this, 0))
    /**
     * Assigned only in fnCreateView; reading it earlier throws
     * UninitializedPropertyAccessException, and fnSetControls and showService both depend on it.
     */
    lateinit var binding: FragmentServiceDetailBinding

    /**
     * Scoped to this fragment instance through viewModels(), so it survives configuration changes
     * and is shared by every call to fnSetControls on the same fragment.
     */
    private val viewModel: ServiceDetailViewModel by viewModels()

    /**
     * Created once per fragment and reused on every showService call, which only replaces its
     * items instead of building a new adapter.
     */
    private val destinationAdapter by lazy {
        AdapterServiceDestination()
    }

    /**
     * Holds the service attributes shown in the wrapping flexbox list; it is filled at the end of
     * showService.
     */
    private val attributesAdapter by lazy {
        AdapterServiceAttributes()
    }

    /**
     * Holds the first contact of each destination, built in showService from the destination list.
     */
    private val courierAdapter by lazy {
        AdapterCourierDestination()
    }

    @JvmField val tollDialog = lazy(ServiceDetailAction(this, 12))
    @JvmField val courierContactDialog = lazy(ServiceDetailAction(this, 11))
    @JvmField val contactDialog = lazy(ServiceDetailAction(this, 10))
    @JvmField val parkingDialog = lazy(ServiceDetailAction(this, 1))
    @JvmField val extraDialog = lazy(ServiceDetailAction(this, 2))
    @JvmField val standbyDialog = lazy(ServiceDetailAction(this, 3))
    @JvmField val detourDialog = lazy(ServiceDetailAction(this, 4))
    /**
     * The call and error dialogs stay private because only this class reads them, in the click
     * listeners and in subHttpResponse.
     */
    private val callDialog = lazy(ServiceDetailAction(this, 8))
    private val errorDialog = lazy(ServiceDetailAction(this, 9))

    /**
     * Inflates with attachToRoot false because the fragment machinery attaches the returned view
     * itself; binding is derived from that same root view.
     */
    override fun fnCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val rootView = inflater.inflate(
            R.layout.fragment_service_detail, container, false
        )

        // Binding over the already inflated view keeps binding.root identical to rootView, the
        // view returned below.
        binding = FragmentServiceDetailBinding.bind(rootView)

        return binding.root
    }

    /**
     * Every RecyclerView gets its layout manager before its adapter, so the first layout pass
     * already has somewhere to place the rows.
     */
    override fun fnSetControls(view: View, savedInstanceState: Bundle?) {

        // Destinations are laid out as a vertical list, one row per destination.
        with(binding.fsdRvDestination) {
            val linearLayoutManager = LinearLayoutManager(requireActivity())
            layoutManager = linearLayoutManager

            adapter = destinationAdapter
        }

        // The attributes list wraps rows into lines and centres each line, so short tags sit side
        // by side instead of one per row.
        with(binding.fsdRvAttributes) {
            val layout = FlexboxLayoutManager(requireActivity())
            layout.flexWrap = FlexWrap.WRAP
            layout.flexDirection = FlexDirection.ROW
            layout.justifyContent = JustifyContent.CENTER
            layoutManager = layout

            adapter = attributesAdapter
        }

        with(binding.fsdRvCourier) {
            val linearLayoutManager = LinearLayoutManager(requireActivity())
            layoutManager = linearLayoutManager

            adapter = courierAdapter
        }

        // A null or empty total leaves the button with the text from the layout; otherwise the
        // saved total is put into the string resource, so a saved "12.50" appears inside the toll
        // label.
        if (!DriverPreferences.driverTotalToll.isNullOrEmpty()) {
            DriverPreferences.driverTotalToll.let {
                binding.fsdBtnToll.text = getString(LogicR.string.str_service_detail_toll_amount, it)
            }
        }

        // The parking, extra, standby and detour buttons below follow the same rule as toll, each
        // with its own preference and string resource.
        if (!DriverPreferences.driverTotalParking.isNullOrEmpty()) {
            DriverPreferences.driverTotalParking.let {
                binding.fsdBtnParking.text =
                    getString(LogicR.string.str_service_detail_parking_amount, it)
            }
        }

        if (!DriverPreferences.driverTotalExtra.isNullOrEmpty()) {
            DriverPreferences.driverTotalExtra.let {
                binding.fsdBtnExtra.text = getString(LogicR.string.str_service_detail_extra_amount, it)
            }
        }

        if (!DriverPreferences.driverTotalStandby.isNullOrEmpty()) {
            DriverPreferences.driverTotalStandby.let {
                binding.fsdBtnStandby.text = getString(LogicR.string.str_service_detail_standby_amount, it)
            }
        }

        if (!DriverPreferences.driverTotalDetour.isNullOrEmpty()) {
            DriverPreferences.driverTotalDetour.let {
                binding.fsdBtnDetour.text = getString(LogicR.string.str_service_detail_detour_amount, it)
            }
        }

        // Every emission re-runs showService with the service read again with its related tables
        // (ServiceDetailHandler case 0) and rewrites the whole screen. If serviceLiveData is null,
        // nothing is observed.
        viewModel.serviceLiveData?.observe(this@FragServiceDetail, Observer(ServiceDetailHandler(this, 0)))

        // The call button hands the click to ServiceDetailClickListener with code 0, the same
        // class the extra-charge buttons use with their service kinds.
        setSafeClickListener(binding.fsdViewCall) {
            ServiceDetailClickListener(this, 0).onClick(it)
        }

        // Reading callDialog.value builds the call dialog on first use; the false argument is the
        // opposite of what a successful ongoing-call response sets in subHttpResponse.
        setSafeClickListener(binding.fsdViewCourierCall) {
            (callDialog.value as DialogCall?)?.showCallState(false)
        }

        setSafeClickListener(binding.fsdBtnToll) {
            // Each extra-charge button passes its own ServiceDetailManager kind, and that kind
            // decides which dialog ServiceDetailClickListener opens.
            showAlertDialogPicker(DriverPreferences.dateNow, ServiceDetailManager.SERVICE_TOLL)
        }

        setSafeClickListener(binding.fsdBtnParking) {
            showAlertDialogPicker(DriverPreferences.dateNow, ServiceDetailManager.SERVICE_PARKING)
        }

        setSafeClickListener(binding.fsdBtnExtra) {
            showAlertDialogPicker(DriverPreferences.dateNow, ServiceDetailManager.SERVICE_EXTRA)
        }

        setSafeClickListener(binding.fsdBtnStandby) {
            showAlertDialogPicker(DriverPreferences.dateNow, ServiceDetailManager.SERVICE_STANDBY)
        }

        setSafeClickListener(binding.fsdBtnDetour) {
            showAlertDialogPicker(DriverPreferences.dateNow, ServiceDetailManager.SERVICE_DETOUR)
        }
    }

    /**
     * Opens the amount dialog of one extra (a ServiceDetailManager.SERVICE_ kind of
     * ServiceDetailClickListener); the dialogs read the saved amount, not the date.
     */
    fun showAlertDialogPicker(date: String?, service: Int) = ServiceDetailClickListener(this, service).onClick(binding.root)

    /**
     * Only a successful ongoing-call result is handled; successful results for any other processID
     * are ignored. Failures are sorted by whether a response body came back.
     */
    override fun subHttpResponse(nxConnectionObject: NXConnectionObject) {

        val processID = nxConnectionObject.processID
        val resultID = nxConnectionObject.resultID

        // Checks the result code first, so an error result never reaches the call-state update.
        if (resultID == NXConnectionUtil.SERVER_OK) {
            if (processID == ProcessHTTP.OngoingHTTP.PROCESS_ONGOING_CALL) {
                nxConnectionObject.objectResponse

                // isAdded guards each UI step, because a response can arrive after the fragment
                // has left its activity; in that case the call time is not saved either.
                if (isAdded) {
                    DriverPreferences.serviceCallDateNow = NXDateTime.getDateTimeNow()
                    (callDialog.value as DialogCall?)?.showCallState(true)
                }
            }
        } else {
            val data = nxConnectionObject.objectResponse
            // With no body there is no server error code to inspect, so the connection's own
            // message goes to a bottom sheet.
            if (data == null) {
                val errorMessage = nxConnectionObject.message
                if (isAdded) {
                    context?.let { NXDialog.showBottomSheet(it, errorMessage) }
                }
            } else {
                // The cast throws ClassCastException if the body is of any other type; the code
                // assumes error bodies are always BeanConnection.
                val response: BeanConnection = data as BeanConnection

                // Code 2002 only shows the detail in the error dialog. The four codes of the next
                // branch also delete the stored device through NexusDao before showing the same
                // dialog. Any other code falls back to the bottom sheet with the connection
                // message.
                when (response.code) {
                    2002 -> {
                        if (isAdded) (errorDialog.value as DialogError).showMessage(response.detail, true)
                    }
                    1000002, 1000004, 1000006, 1000007 -> {
                        if (isAdded) {
                            // The device is deleted before the dialog appears, so the record is
                            // already gone while the user still sees the message.
                            NexusDao.deleteDevice()
                            (errorDialog.value as DialogError).showMessage(response.detail, true)
                        }
                    }
                    else -> {
                        val errorMessage = nxConnectionObject.message
                        if (isAdded) {
                            context?.let { NXDialog.showBottomSheet(it, errorMessage) }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null service returns without touching the screen, so whatever was shown before stays. Most
     * branches set both the text and the visibility so that a later emission can undo an earlier
     * one.
     */
    override fun showService(service: RoomService?) {
        service?.run {

            val isFrequent = client?.isFrequent
            // Only an explicit true shows the frequent style. A null client or null flag gives
            // null != false, which is true, so that case gets the non-frequent text in the primary
            // colour.
            if (isFrequent?.not() != false) {
                activity?.run {
                    binding.apply {
                        fsdViewFrequent.backgroundTintList =
                            ContextCompat.getColorStateList(this@run, R.color.colorPrimary)
                        fsdTxvFrequent.text = getString(LogicR.string.str_service_detail_no_frequent)
                    }
                }
            } else {
                activity?.run {
                    binding.apply {
                        fsdViewFrequent.backgroundTintList =
                            ContextCompat.getColorStateList(this@run, CoreR.color.md_green_500)
                        fsdTxvFrequent.text = getString(LogicR.string.str_service_detail_frequent)
                    }
                }
            }
            // Payment type ids 101 and 106 show the options section; any other id, or a missing
            // payment type, hides it.
            if (paymentType?.id == 101 || paymentType?.id == 106) {
                binding.fsdViewOptions.visibility = View.VISIBLE
            } else {
                binding.fsdViewOptions.visibility = View.GONE
            }
            binding.fsdTxvService.text = activity?.getString(LogicR.string.str_service_detail_title, shortId)
            var originContact: RoomServiceOriginContact? = null
            // The origin contact is taken only for an on-route origin; otherwise it stays null and
            // the client name comes from the destinations instead.
            if (origin?.onRoute == true) {
                // An on-route origin without contacts yields a null contact.
                originContact = origin?.contacts?.firstOrNull()
            }
            origin?.let { origins ->
                if (origins.onRoute == true) {
                    binding.fsdViewRoute.visibility = View.VISIBLE
                } else {
                    binding.fsdViewRoute.visibility = View.GONE
                }
                // The entrance description, when an entrance exists, takes priority over the
                // origin's main text.
                if (origins.entrance != null) {
                    binding.fsdTxvOrigin.text = origins.entrance?.description
                } else {
                    binding.fsdTxvOrigin.text = origins.mainText
                }
                binding.fsdTxvOriginSecondary.text = origins.secondaryText
                if (!origins.originReference.isNullOrEmpty()) {
                    binding.fsdTxvOriginReference.visibility = View.VISIBLE
                    binding.fsdTxvOriginReference.text =
                        activity?.getString(
                            LogicR.string.str_service_detail_reference,
                            origins.originReference
                        )
                } else {
                    binding.fsdTxvOriginReference.visibility = View.GONE
                }
                // When the origin has no contacts, the courier origin name is not written, so it
                // keeps its previous text.
                if (origins.contacts?.isNotEmpty() == true) {
                    val contacts = origins.contacts!![0]
                    // A null last name becomes an empty string, so "Ana" with no last name is
                    // shown as "Ana " with a trailing space.
                    binding.fsdTxvCourierNameOrigin.text = java.lang.String.format(
                        "%s %s",
                        contacts.firstName, contacts.firstLastName ?: ""
                    )
                }
            }

            destination?.let {
                // The adapter gets a mutable copy of the list, so later changes to the service's
                // list do not reach the adapter.
                destinationAdapter.items = it.toMutableList()
                val contactsList = mutableListOf<RoomServiceDestinationContact>()
                // Only the first contact of each destination is collected, and destinations
                // without contacts are skipped. For three destinations where the middle one has
                // none, the courier list shows two contacts.
                it.onEach { destination ->
                    if (destination.contacts?.isNotEmpty() == true) {
                        contactsList.add(destination.contacts!![0])
                    }
                }
                courierAdapter.items = contactsList
            }

            // Falls back to the on-route destination contact when the origin contact could not be shown
            originContact?.let { contact ->
                binding.fsdViewClient.visibility = View.VISIBLE
                // Reading courierContactDialog.value builds that dialog here if it does not exist
                // yet, so its call text matches the name shown on screen.
                binding.fsdTxvName.text = java.lang.String.format(
                    "%s %s",
                    contact.firstName,
                    contact.firstLastName ?: ""
                )
                (courierContactDialog.value as DialogCourierContact?)?.let { dialog ->
                    dialog.binding.callText.text = dialog.activity.getString(
                        LogicR.string.str_courier_contact_call,
                        java.lang.String.format(
                            "%s %s",
                            contact.firstName,
                            contact.firstLastName ?: ""
                        )
                    )
                }
            } ?: run {
                // The fallback takes the first on-route destination and its first contact; if no
                // destination is on route or it has no contacts, the client section is hidden.
                val destinationContact: RoomServiceDestinationContact? =
                    destination?.firstOrNull { it.onRoute == true }?.contacts?.firstOrNull()
                destinationContact?.let {
                    binding.fsdViewClient.visibility = View.VISIBLE
                    binding.fsdTxvName.text = java.lang.String.format(
                        "%s %s",
                        it.firstName,
                        it.firstLastName ?: ""
                    )
                    (courierContactDialog.value as DialogCourierContact?)?.let { dialog ->
                        dialog.binding.callText.text = dialog.activity.getString(
                            LogicR.string.str_courier_contact_call,
                            java.lang.String.format(
                                "%s %s",
                                it.firstName,
                                it.firstLastName ?: ""
                            )
                        )
                    }
                } ?: run {
                    binding.fsdViewClient.visibility = View.GONE
                }
            }

            // This runs after the contact block and overrides its visibility: courier services
            // always hide the client section, and other services always show it, even when no
            // contact was found above.
            if (serviceType?.isCourier == true) {
                binding.fsdViewClient.visibility = View.GONE
                binding.fsdViewCourier.visibility = View.VISIBLE
                binding.fsdTxvCourierPackage.text = courierPackageInfo
            } else {
                binding.fsdViewCourier.visibility = View.GONE
                binding.fsdViewClient.visibility = View.VISIBLE
            }

            // A null or empty airport door hides the row, so a blank label is never shown.
            if (airportDoor.isNullOrEmpty()) {
                binding.fsdViewFlightDoor.visibility = View.GONE
            } else {
                binding.fsdTxvFlightDoor.text = airportDoor
                binding.fsdViewFlightDoor.visibility = View.VISIBLE
            }

            // Only null hides the baggage row; an empty string still shows it, with blank text.
            if (numBaggageDetails != null) {
                binding.fsdTxvFlightBaggage.text = numBaggageDetails
                binding.fsdViewFlightBaggage.visibility = View.VISIBLE
            } else {
                binding.fsdViewFlightBaggage.visibility = View.GONE
            }

            if (numPassenger != null) {
                binding.fsdTxvFlightPassenger.text = numPassenger.toString()
                binding.fsdViewFlightPassenger.visibility = View.VISIBLE
            } else {
                binding.fsdViewFlightPassenger.visibility = View.GONE
            }

            // Each flight field hides its own row when it is empty. The flight container is shown
            // for any non-null flight, even if every row inside it is hidden.
            if (flight != null) {
                flight?.run {
                    if (flightNumber.isNullOrEmpty()) {
                        binding.fsdViewFlightNumber.visibility = View.GONE
                    } else {
                        binding.fsdTxvFlightNumber.text = flightNumber
                        binding.fsdViewFlightNumber.visibility = View.VISIBLE
                    }
                    if (flightOrigin.isNullOrEmpty()) {
                        binding.fsdViewFlightOrigin.visibility = View.GONE
                    } else {
                        binding.fsdTxvFlightOrigin.text = flightOrigin
                        binding.fsdViewFlightOrigin.visibility = View.VISIBLE
                    }
                    if (flightAirline.isNullOrEmpty()) {
                        binding.fsdViewFlightAirline.visibility = View.GONE
                    } else {
                        binding.fsdTxvFlightAirline.text = flightAirline
                        binding.fsdViewFlightAirline.visibility = View.VISIBLE
                    }
                    if (flightType.isNullOrEmpty()) {
                        binding.fsdViewFlightType.visibility = View.GONE
                    } else {
                        binding.fsdTxvFlightType.text = flightType
                        binding.fsdViewFlightType.visibility = View.VISIBLE
                    }
                    binding.fsdViewFlight.visibility = View.VISIBLE
                }
            } else {
                binding.fsdViewFlight.visibility = View.GONE
            }

            // The date is reformatted to day/month/year with a 24-hour time. A reserved service
            // gets "- RESERVA" appended; otherwise the text ends with a single trailing space.
            this.serviceDateTime.let {
                binding.fsdTxvDate.text =
                    "${
                        NXDateTime.getConvertFormat(it, "dd/MM/yyyy HH:mm")
                    } ${if (this.reserve == true) "- RESERVA" else ""}"
            }

            paymentType?.let {
                // icon() maps the payment type to its drawable; a null payment type leaves both
                // the icon and the name unchanged.
                binding.fsdIvPayment.setImageResource(it.icon())
                binding.fsdTxvPayment.text = it.name
            }

            // A null price keeps the previous text. Otherwise the currency symbol and the price
            // with two decimals are joined by a space.
            if (price != null) {
                binding.fsdTxvPrice.text =
                    java.lang.String.format("%s %s", currencyType?.symbol, price?.formatDecimal(2))
            }

            if (priceUndiscounted != null) {
                // A zero undiscounted price is hidden just like a null one. Adding the
                // strike-through flag with or has no extra effect when it is repeated on later
                // emissions.
                if ((priceUndiscounted ?: 0.0) == 0.0) {
                    binding.fsdTxvPriceUndiscounted.visibility = View.GONE
                } else {
                    binding.fsdTxvPriceUndiscounted.visibility = View.VISIBLE
                    binding.fsdTxvPriceUndiscounted.paintFlags =
                        binding.fsdTxvPriceUndiscounted.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    binding.fsdTxvPriceUndiscounted.text = java.lang.String.format(
                        "%s %s",
                        currencyType?.symbol,
                        priceUndiscounted?.formatDecimal(2)
                    )
                }
            } else {
                binding.fsdTxvPriceUndiscounted.visibility = View.GONE
            }

            // Visibility depends only on whether the code is non-null, so an empty code still
            // shows the promo label.
            if (promotionalCode != null) {
                binding.fsdTxvPromo.visibility = View.VISIBLE
            } else {
                binding.fsdTxvPromo.visibility = View.GONE
            }

            serviceType?.let {
                binding.fsdTxvType.text = it.name
            }

            if (observationService.isNullOrEmpty()) {
                binding.fsdViewServiceObservation.visibility = View.GONE
            } else {
                binding.fsdViewServiceObservation.visibility = View.VISIBLE
                binding.fsdTxvServiceObservation.text = observationService
            }

            if (observationClient.isNullOrEmpty()) {
                binding.fsdViewClientObservation.visibility = View.GONE
            } else {
                binding.fsdViewClientObservation.visibility = View.VISIBLE
                binding.fsdTxvClientObservation.text = observationClient
            }

            // Built only for payment id 106: the company observation on its own line, then each
            // dynamic field value with a leading space. Observation "A" and values "x" and "y"
            // give "A\n x\n y\n".
            var textObservation = ""

            if (paymentType?.id == 106) {
                if (!company?.observation.isNullOrEmpty()) {
                    textObservation += "${company?.observation}\n"
                }
                dynamicFields?.forEach {
                    textObservation = textObservation.plus(" ${it.value}").plus("\n")
                }
            }

            // An empty result, which covers every other payment type, hides the company
            // observation section.
            if (textObservation.isEmpty()) {
                binding.fsdViewCompanyObservation.visibility = View.GONE
            } else {
                binding.fsdViewCompanyObservation.visibility = View.VISIBLE
                binding.fsdTxvCompanyObservation.text = textObservation
            }

            // When attributes are null or empty, only the section is hidden, and the adapter keeps
            // the items from the last non-empty service.
            if (attributes.isNullOrEmpty()) {
                binding.fsdViewAttributes.visibility = View.GONE
            } else {
                binding.fsdViewAttributes.visibility = View.VISIBLE
                binding.fsdRvAttributes.visibility = View.VISIBLE
                attributesAdapter.items = attributes?.toMutableList() ?: mutableListOf()
            }
        }
    }
}
