/*
 * Shows the driver's list of offers and lets the driver open and accept one. The list is refreshed
 * by a repeating job, by swipe-to-refresh and by push events. Offer requests go through
 * OfferPresenterImpl, while accept and ongoing requests are sent directly with the fragment as the
 * connection. Their results come back through subHttpResponse and are told apart by process ID.
 * Accepting an offer leads to a request for the ongoing service, and the first entry of that reply
 * is saved through NexusDao. The adapter and the detail dialog are lateinit, so they must be set
 * before any response or event is handled.
 */
package com.cloud.driver.activity.offer.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cloud.driver.R
import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.offer.interfaces.OfferView
import com.cloud.driver.activity.offer.presenter.OfferPresenterImpl
import com.cloud.driver.activity.offer.view.adapter.AdapterOffer
import com.cloud.driver.activity.offer.view.dialog.DialogOfferDetail
import com.cloud.driver.databinding.FragmentOfferBinding
import com.cloud.driver.views.ViewStateHolder
import nexus.driver.logic.model.bean.common.BeanOngoing
import nexus.driver.logic.model.bean.profile.BeanOffer
import nexus.driver.logic.model.push.BeanPush
import nexus.driver.logic.model.push.BeanPushService
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.ongoing.HttpDriverOngoing
import nexus.driver.logic.net.http.profile.HttpAcceptOffer
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.Parameters
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pe.com.dorravio.activity.NXFragment
import pe.com.dorravio.bean.BeanConnection
import pe.com.dorravio.bean.BeanMapper
import pe.com.dorravio.bus.NXEventBus
import pe.com.dorravio.connection.NXConnectionObject
import pe.com.dorravio.connection.NXConnectionUtil
import pe.com.dorravio.utils.NXDialog

class FragOffer : NXFragment(), OfferView {

    /**
     * The fragment is passed as both the view and the connection, so responses to the presenter's
     * requests are handled in this fragment's subHttpResponse.
     */
    private val presenter by lazy { OfferPresenterImpl(context, this@FragOffer, this@FragOffer) }
    private lateinit var binding: FragmentOfferBinding
    /**
     * Created on first use with the hosting activity, and used only for the error codes handled in
     * the last branch of subHttpResponse.
     */
    private val errorDialog by lazy { DialogError(activity) }

    private lateinit var adapter: AdapterOffer
    /**
     * One dialog instance is reused for every offer and is rebound with bindOffer before each
     * show.
     */
    private lateinit var dialogDetail: DialogOfferDetail

    override fun fnCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.fragment_offer, container, false)
        binding = FragmentOfferBinding.bind(view).apply {
            // EventBus throws if the same subscriber registers twice, so registration is guarded
            // in case the view is created again.
            if (!EventBus.getDefault().isRegistered(this@FragOffer)) {
                EventBus.getDefault().register(this@FragOffer)
            }

            // Registers the poll job under id 4, and subJobStart and subJobPause below must use
            // the same id. The period is the pull-service time multiplied by 1000 and truncated,
            // so 2.5 gives 2500.
            subJobCreate(4, (Parameters.getPullServiceTime() * 1000).toInt(), { presenter.requestOffers() }, false)
        }
        return binding.root
    }

    override fun fnSetControls(view: View, savedInstanceState: Bundle?) {
        // The lambda reads dialogDetail only when an item is clicked, and by then the assignment
        // below has already run.
        adapter = AdapterOffer({ action, offerBean ->
            when (action) {
                AdapterOffer.ACTION_OFFER.SELECT_ITEM -> offerBean?.let {
                    dialogDetail.bindOffer(it)
                    // Rebinding a dialog that is already open updates its content without showing
                    // it a second time.
                    if (!dialogDetail.dialog.isShowing) {
                        dialogDetail.dialog.show()
                    }
                }

                else -> {

                }
            }
        })

        dialogDetail = DialogOfferDetail(requireContext()) { action, offerBean ->
            when (action) {
                // Clearing the selection stops the next poll from reopening this dialog; the
                // answer comes back under PROCESS_OFFER_ACCEPT.
                DialogOfferDetail.ACTION_ROOF.ACCEPT_SERVICE -> offerBean?.let {
                    DriverPreferences.selectedOfferId = ""
                    // If the driver or offer id is missing, the request is still sent, with an
                    // empty string in its place.
                    HttpAcceptOffer(DriverPreferences.driverUrl ?: "", presenter.interactor.connection,
                        ProcessHTTP.ProfileHTTP.PROCESS_OFFER_ACCEPT).execute(NexusDao.driver?.id ?: "", it.id ?: "")
                }

                // Cancelling sends nothing to the server. It only clears the remembered selection.
                DialogOfferDetail.ACTION_ROOF.CANCEL_OFFER -> DriverPreferences.selectedOfferId = ""
                else -> {

                }
            }
        }

        with(binding) {
            foRvOffer.apply {
                layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
                setHasFixedSize(true)
                adapter = this@FragOffer.adapter
            }
            foVshState.apply {
                // Links the state holder to the list. Its state is set to LOADING below, and to
                // EMPTY or MAIN when offers arrive.
                setRecyclerView(this@FragOffer.binding.foRvOffer)
                setDefaultLayout()
                setImageEmpty(nexus.driver.logic.R.drawable.ic_logo_vehicle_empty)
                setMessageEmpty(
                    activity?.getString(nexus.driver.logic.R.string.str_offer_empty_title),
                    activity?.getString(nexus.driver.logic.R.string.str_offer_empty_subtitle)
                ) {

                }
                setMessageLoading(activity?.getString(nexus.driver.logic.R.string.str_offer_loading_title))
            }
            foSwipe.apply {
                // A manual refresh sends the same request as the poll, and the spinner is cleared
                // only by a successful GET_OFFERS response.
                setOnRefreshListener {
                    presenter.requestOffers()
                }
            }
            foVshState.state = ViewStateHolder.STATE.LOADING
            // Started last, after the adapter and dialog exist, because handling the first
            // response uses both.
            subJobStart(id = 4)
        }
    }

    override fun onDestroyView() {
        // The job is paused and the subscriber unregistered before super, so polls and push events
        // no longer reach the view being torn down.
        subJobPause(4)
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Handlers run on the main thread, so they can touch the adapter and views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NXEventBus) {
        when (event.subkey) {
            "ASSIGNMENT_OFFER" -> {
                presenter.requestOffers()
            }

            "NOT_AVAILABLE_OFFER" -> {
                // This cast throws if the event data is not a BeanPush. If the value parses to
                // null, the return below ends the handler.
                val beanPush = event.data as BeanPush
                val pushService = BeanMapper.fromJson(
                    beanPush.value,
                    BeanPushService::class.java
                ) ?: return
                // Refreshes only when the withdrawn service is one of the listed offers. For
                // example, a push serviceId "7" with listed ids "5" and "7" starts a request, but
                // with "5" alone nothing happens.
                val offerService = adapter.items.firstOrNull {
                    (it as BeanOffer).id == pushService.serviceId
                }
                if (offerService != null) {
                    presenter.requestOffers()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        subJobPause(id = 4)
    }

    override fun subHttpResponse(nxConnectionObject: NXConnectionObject) {
        val processID = nxConnectionObject.processID
        // Results are compared by ordinal, so a null resultID gives a null ordinal and falls to
        // the last branch.
        when (nxConnectionObject.resultID?.ordinal) {
            NXConnectionUtil.SERVER_OK.ordinal -> when (processID) {
                ProcessHTTP.ProfileHTTP.PROCESS_ASYNC_GET_OFFERS -> {
                    // This is an unchecked cast that expects the response for this process to be a
                    // list of offers.
                    val listOffers = nxConnectionObject.objectResponse as List<BeanOffer>
                    // An empty list switches the view to the empty state without changing the
                    // adapter's items.
                    if (listOffers.isEmpty()) {
                        binding.foSwipe.isRefreshing = false
                        binding.foVshState.state = ViewStateHolder.STATE.EMPTY
                    } else {
                        binding.foSwipe.isRefreshing = false
                        binding.foVshState.state = ViewStateHolder.STATE.MAIN
                        // The adapter receives a new mutable list built from the response.
                        adapter.setItems(listOffers.toMutableList())

                        // opens the detail of the previously selected offer if it is still listed
                        DriverPreferences.selectedOfferId.takeIf { !it.isNullOrEmpty() }?.also {
                            // For example, with selectedOfferId "A", a list that contains A
                            // rebinds the dialog and shows A's fresh details. A list without A
                            // clears the id and shows one message, so later polls stay quiet.
                            val offerSelected = adapter.items.find { offer ->
                                (offer as BeanOffer).id == it
                            } as? BeanOffer?

                            if (offerSelected != null) {
                                // The dialog is shown only while the fragment is attached.
                                if (isAdded) {
                                    dialogDetail.bindOffer(offerSelected)
                                    if (!dialogDetail.dialog.isShowing) {
                                        dialogDetail.dialog.show()
                                    }
                                }
                            } else {
                                DriverPreferences.selectedOfferId = ""
                                showMessage("Oferta no disponible")
                            }
                        }
                    }
                }

                ProcessHTTP.ProfileHTTP.PROCESS_OFFER_ACCEPT -> {
                    nxConnectionObject.objectResponse
                    val interactor = presenter.interactor
                    // The body of the accept response is not read. A successful accept only starts
                    // a fetch of the ongoing services, which is handled under PROCESS_ONGOING
                    // below.
                    HttpDriverOngoing(
                        DriverPreferences.driverUrl ?: "",
                        interactor.connection,
                        true
                    ).execute(NexusDao.driver?.id ?: "")
                }

                ProcessHTTP.OngoingHTTP.PROCESS_ONGOING -> {
                    val listService = nxConnectionObject.objectResponse as List<BeanOngoing>
                    if (listService.isNotEmpty()) {
                        // Only the first ongoing service is stored. An empty list leaves the
                        // stored service unchanged.
                        val service = listService[0]
                        NexusDao.setService(service)
                    }
                }
            }

            // results at positions 2 and 3 of NXConnectionUtil only show the message
            2, 3 -> when (processID) {
                // A failed offer poll in these cases shows nothing and leaves the list as it is.
                ProcessHTTP.ProfileHTTP.PROCESS_ASYNC_GET_OFFERS -> {}
                else -> {
                    showMessage(nxConnectionObject.message)
                }
            }

            else -> {
                // A null response shows the plain message and stops. A non-null object of another
                // type would throw at this cast.
                val beanConnection: BeanConnection = nxConnectionObject.objectResponse as BeanConnection?
                    ?: run {
                        showMessage(nxConnectionObject.message)
                        return
                    }

                when (beanConnection.code) {
                    // For these four codes, NexusDao.deleteDevice is called before the error
                    // dialog is shown. Nothing happens while the fragment is detached.
                    1000002,
                    1000004,
                    1000006,
                    1000007 -> {
                        if (isAdded) {
                            NexusDao.deleteDevice()
                            errorDialog.showMessage(beanConnection.detail, true)
                        }
                    }

                    // Shows the same dialog as the codes above, but does not delete the device.
                    2002 -> {
                        if (isAdded) {
                            errorDialog.showMessage(beanConnection.detail, true)
                        }
                    }

                    else -> if (processID != ProcessHTTP.ProfileHTTP.PROCESS_ASYNC_GET_OFFERS) {
                        // For other codes the message is shown, except for offer polling, whose
                        // failures produce no message.
                        showMessage(nxConnectionObject.message)
                    }
                }
            }
        }
    }

    private fun showMessage(message: String?) {
        // Does nothing when the fragment is detached or has no context, so late responses cannot
        // open a sheet.
        if (!isAdded) {
            return
        }
        context?.also {
            NXDialog.showBottomSheet(it, message)
        }
    }
}
