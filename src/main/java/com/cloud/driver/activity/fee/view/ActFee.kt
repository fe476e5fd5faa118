/*
 * Lets a driver choose an origin and destination by address search, choose a payment method and
 * service type, and request a price that is shown in a dialog. The screen switches between a fee
 * form and a search view. Typing in the search field is debounced by a Timer before an
 * autocomplete request runs, and picking a result either uses its coordinates at once or looks
 * them up by reference id. Every HTTP result comes back through subHttpResponse, which dispatches
 * on the process id: driver attributes fill the two dropdowns, autocomplete fills the list,
 * reference lookups finish a selection, and price results fill the fee dialog. updateConfirmButton
 * enables confirm only when origin, destination, payment and service are all set.
 */
package com.cloud.driver.activity.fee.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.driver.R
import com.cloud.driver.activity.base.dialog.DialogError
import com.cloud.driver.activity.fee.interfaces.FeeView
import com.cloud.driver.activity.fee.presenter.FeePresenterImpl
import com.cloud.driver.activity.fee.view.adapter.AdapterAddressGeo
import com.cloud.driver.activity.fee.view.dialog.DialogFee
import com.cloud.driver.databinding.ActivityFeeBinding
import nexus.driver.logic.model.bean.common.BeanCoordinate
import nexus.driver.logic.model.bean.geo.BeanGeoReferenceResponse
import nexus.driver.logic.model.bean.geo.BeanGeoResponse
import nexus.driver.logic.model.bean.profile.BeanPriceCoordinate
import nexus.driver.logic.model.bean.profile.BeanProfileAttributesResponse
import nexus.driver.logic.model.bean.profile.BeanProfilePriceRequest
import nexus.driver.logic.model.bean.profile.BeanProfilePriceResponse
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.geo.HttpGeoAutoComplete
import nexus.driver.logic.net.http.geo.HttpGeoReferenceId
import nexus.driver.logic.net.http.profile.HttpDriverPrice
import nexus.driver.logic.net.http.profile.HttpGetDriverAttributes
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.Font
import nexus.driver.logic.util.Parameters
import pe.com.dorravio.activity.NXActivity
import pe.com.dorravio.bean.BeanConnection
import pe.com.dorravio.connection.CoroutinesAsyncTask
import pe.com.dorravio.connection.NXConnectionObject
import pe.com.dorravio.connection.NXConnectionUtil
import pe.com.dorravio.utils.NXDialog
import pe.com.dorravio.views.setSafeOnClickListener
import java.util.Timer
import java.util.TimerTask

class ActFee : NXActivity(), FeeView {

    /**
     * Assigned in fnSetControls, not onCreate, so every view access below depends on that call
     * having run first.
     */
    lateinit var binding: ActivityFeeBinding

    /**
     * Read through presenter.value and cast to FeePresenterImpl wherever its interactor's
     * iConnection is handed to an HTTP task.
     */
    val presenter = lazy(ActFeeLazyProvider(this, 0))
    val errorDialog = lazy(ActFeeLazyProvider(this, 1))
    val feeDialog = lazy(ActFeeLazyProvider(this, 2))

    var addressAdapter: AdapterAddressGeo? = null
    /**
     * Holds the latest autocomplete request so that a newer query or an emptied field can cancel
     * it.
     */
    var geoTask: CoroutinesAsyncTask<Any?, Any?, String?>? = null

    /**
     * Both are set only by applyPlaceSelection and stay null until a place is picked, which keeps
     * confirm disabled.
     */
    var origin: BeanCoordinate? = null
    var destination: BeanCoordinate? = null

    // 0 = origin field is being edited, otherwise destination
    var target = -1

    /**
     * Place being resolved: it is built when a result is tapped, gets its coordinates either at
     * once or when the reference lookup answers, and is then passed to applyPlaceSelection. Each
     * tap builds a new instance, so an origin or destination already stored is not changed by the
     * next search.
     */
    var currentCoordinate = BeanCoordinate()
    /**
     * Both must be non-null for updateConfirmButton to enable confirm; the price request sends -1
     * for either one that is null.
     */
    var paymentId: Int? = null
    var serviceId: Int? = null

    /**
     * Debounce timer for the search field. Each edit cancels it, and a new Timer is created for
     * the next delay because a cancelled Timer cannot schedule again.
     */
    var searchTimer: Timer? = Timer()

    /**
     * Registered in onCreate. While the search view is open, back clears the results, hides the
     * progress bar and keyboard, returns to the fee form and rechecks confirm; otherwise it
     * finishes the activity.
     */
    val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (binding.afViewSearch.visibility == View.VISIBLE) {
                addressAdapter?.setItems(arrayListOf())
                binding.afProgressBar.visibility = View.INVISIBLE
                binding.afViewSearch.visibility = View.GONE
                binding.afViewFee.visibility = View.VISIBLE
                keyboardHide()
                updateConfirmButton()
            } else {
                finish()
            }
        }
    }

    /**
     * Same handling as backCallback on the deprecated back path; outside the search view it defers
     * to the superclass.
     */
    override fun onBackPressed() {
        if (binding.afViewSearch.visibility == View.VISIBLE) {
            addressAdapter?.setItems(arrayListOf())
            binding.afProgressBar.visibility = View.INVISIBLE
            binding.afViewSearch.visibility = View.GONE
            binding.afViewFee.visibility = View.VISIBLE
            keyboardHide()
            updateConfirmButton()
        } else {
            @Suppress("DEPRECATION") super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that views inflated afterwards use it.
        setTheme(Font.getThemeResId())
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onDestroy() {
        // Stops a pending debounce so that its task cannot start a request after the activity is
        // gone.
        searchTimer?.cancel()
        super.onDestroy()
    }

    fun updateConfirmButton() {
        binding.afBtnConfirm.isEnabled = origin != null && destination != null && paymentId != null && serviceId != null
    }

    /**
     * target 0 stores the place as origin and any other value as destination. Its mainText, or an
     * empty string when that is null, goes into the matching field, and then the search view
     * closes the same way back closes it.
     */
    fun applyPlaceSelection(place: BeanCoordinate) {
        if (target == 0) {
            origin = place
            binding.afEdtOrigin.setText(place.mainText ?: "")
        } else {
            destination = place
            binding.afEdtDestination.setText(place.mainText ?: "")
        }
        addressAdapter?.setItems(arrayListOf())
        binding.afProgressBar.visibility = View.INVISIBLE
        binding.afViewSearch.visibility = View.GONE
        binding.afViewFee.visibility = View.VISIBLE
        keyboardHide()
        updateConfirmButton()
    }

    /**
     * Styles the search view for the current target: primary color and origin hint for 0,
     * secondary color and destination hint otherwise. The field is prefilled before requestFocus
     * runs, so unless it already had focus, the watcher's hasFocus check ignores the prefill and
     * no search starts.
     */
    fun showSearchField(coordinate: BeanCoordinate?) {
        val titleRes: Int
        val color: Int

        if (target == 0) {
            color = context.getColor(R.color.colorPrimary)
            binding.afCvSingle.setBackgroundColor(color)
            titleRes = nexus.driver.logic.R.string.str_fee_origin
        } else {
            color = context.getColor(R.color.colorSecondary)
            binding.afCvSingle.setBackgroundColor(color)
            titleRes = nexus.driver.logic.R.string.str_fee_destination
        }

        binding.afEdtSingle.setHint(context.getString(titleRes))

        if (coordinate != null) {
            binding.afEdtSingle.setText(coordinate.mainText)
        } else {
            binding.afEdtSingle.setText("")
        }

        binding.afViewFee.visibility = View.GONE
        binding.afViewSearch.visibility = View.VISIBLE
        binding.afEdtSingle.requestFocus()
        keyboardShow(binding.afEdtSingle)
    }

    override fun fnSetControls() {
        binding = ActivityFeeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.afEdtOrigin.onFocusChangeListener = ActFeeFocusListener(this, 0)

        binding.afEdtDestination.onFocusChangeListener = ActFeeFocusListener(this, 1)

        binding.afEdtSingle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every edit cancels the pending search. Typing "a" then "b" quickly schedules a
                // search for "a", cancels it, and reschedules, so only "ab" is sent once the pause
                // passes the delay.
                searchTimer?.cancel()
            }

            override fun afterTextChanged(s: Editable?) {
                // Ignores text set while the field is unfocused, such as the prefill from
                // showSearchField.
                if (!binding.afEdtSingle.hasFocus()) return
                // Shows progress and dims the current list while a new query waits.
                binding.afProgressBar.visibility = View.VISIBLE
                binding.afRvAddress.alpha = 0.5f

                val value = binding.afEdtSingle.text.toString().trim()
                if (value.isNotEmpty()) {
                    // Set Timmer
                    val delayLength = Parameters.getLongParameter(0L, "MOBILE_AUTOCOMPLETE_DIRECTION_DELAY")
                    searchTimer = Timer()
                    searchTimer?.schedule(object : TimerTask() {
                        override fun run() {
                            // TimerTask runs on the timer's own thread, so the request is started
                            // on the UI thread, where geoTask is also read and written.
                            runOnUiThread(object : Runnable {
                                override fun run() {
                                    // Cancels an older query still running so that only the newest
                                    // one stays active.
                                    if (geoTask != null) {
                                        geoTask?.cancel(true)
                                    }
                                    val presenterImpl = presenter.value as FeePresenterImpl
                                    val connection = presenterImpl.interactor.iConnection
                                    // The query is sent with the stored device location, or 0.0
                                    // for latitude and longitude when no location is saved.
                                    geoTask = HttpGeoAutoComplete(
                                        DriverPreferences.getDriverUrl() ?: "",
                                        connection,
                                        ProcessHTTP.GeoHTTP.PROCESS_GEO_AUTOCOMPLETE
                                    ).execute(
                                        value,
                                        NexusDao.getLocation()?.latitude ?: 0.0,
                                        NexusDao.getLocation()?.longitude ?: 0.0
                                    )
                                }
                            })
                        }
                    }, delayLength)
                } else {
                    // Emptied field: cancels any running query, clears the results and restores
                    // the list's opacity.
                    geoTask?.cancel(true)
                    binding.afProgressBar.visibility = View.INVISIBLE
                    binding.afRvAddress.alpha = 1.0f
                    addressAdapter?.setItems(arrayListOf())
                }
            }
        })

        // If the tapped answer carries coordinates, the selection completes at once. Otherwise a
        // lookup by provider and referenceId starts, and the selection finishes in subHttpResponse
        // under PROCESS_GEO_REFERENCE_ID.
        addressAdapter = AdapterAddressGeo { answer ->
            currentCoordinate = BeanCoordinate(mainText = answer.mainText, secondaryText = answer.secondaryText)
            if (answer.containsCoordinate == true) {
                currentCoordinate.latitude = answer.coordinate?.latitude
                currentCoordinate.longitude = answer.coordinate?.longitude
                applyPlaceSelection(currentCoordinate)
            } else {
                binding.afProgressBar.visibility = View.VISIBLE
                HttpGeoReferenceId(
                    DriverPreferences.getDriverUrl() ?: "",
                    (presenter.value as FeePresenterImpl).interactor.iConnection,
                    ProcessHTTP.GeoHTTP.PROCESS_GEO_REFERENCE_ID
                ).execute(answer.provider ?: "", answer.referenceId ?: "")
            }
        }

        val linearLayoutManager = LinearLayoutManager(context)
        binding.afRvAddress.layoutManager = linearLayoutManager
        binding.afRvAddress.setHasFixedSize(true)
        binding.afRvAddress.adapter = addressAdapter

        setSafeOnClickListener(binding.afBtnConfirm) {
            // Latitude and longitude stay null when the origin or destination is not set, and a
            // missing payment or service type is sent as -1.
            val request = BeanProfilePriceRequest(
                BeanPriceCoordinate(origin?.latitude, origin?.longitude),
                BeanPriceCoordinate(destination?.latitude, destination?.longitude),
                serviceId ?: -1,
                paymentId ?: -1
            )
            // Sends the price request with the stored driver id, or an empty string when no driver
            // is stored; the answer arrives as PROCESS_DRIVER_PRICE.
            HttpDriverPrice(
                DriverPreferences.getDriverUrl() ?: "",
                (presenter.value as FeePresenterImpl).interactor.iConnection,
                ProcessHTTP.ProfileHTTP.PROCESS_DRIVER_PRICE,
                getString(nexus.driver.logic.R.string.str_validating_information)
            ).execute(NexusDao.getDriver()?.id ?: "", request)
        }

        // Driver attributes are requested once during setup; their answer fills the payment and
        // service dropdowns.
        val presenterImpl = presenter.value as FeePresenterImpl
        val connection = presenterImpl.interactor.iConnection
        HttpGetDriverAttributes(
            DriverPreferences.getDriverUrl() ?: "",
            connection,
            ProcessHTTP.ProfileHTTP.PROCESS_GET_DRIVER_ATTRIBUTES
        ).execute(NexusDao.getDriver()?.id ?: "")
    }

    /**
     * Single callback for every HTTP result. On SERVER_OK the payload is cast to the bean type of
     * its process id; any other result goes to the error branch.
     */
    override fun subHttpResponse(nxConnectionObject: NXConnectionObject) {
        val processId = nxConnectionObject.processID
        val resultId = nxConnectionObject.resultID
        if (resultId == NXConnectionUtil.SERVER_OK) {
            if (processId == ProcessHTTP.ProfileHTTP.PROCESS_GET_DRIVER_ATTRIBUTES) {
                val response = nxConnectionObject.objectResponse as BeanProfileAttributesResponse

                // Each dropdown falls back to an empty list when the response omits it; selections
                // go to FeeItemClickListener with 0 for payment and 1 for service.
                val paymentAdapter = ArrayAdapter(
                    context,
                    android.R.layout.simple_spinner_dropdown_item,
                    response.method_payments ?: emptyList()
                )

                binding.afMacPayment.setAdapter(paymentAdapter)
                binding.afMacPayment.onItemClickListener = FeeItemClickListener(this, 0)

                val serviceAdapter = ArrayAdapter(
                    context,
                    android.R.layout.simple_spinner_dropdown_item,
                    response.service_types ?: emptyList()
                )

                binding.afMacService.setAdapter(serviceAdapter)
                binding.afMacService.onItemClickListener = FeeItemClickListener(this, 1)

            } else if (processId == ProcessHTTP.GeoHTTP.PROCESS_GEO_AUTOCOMPLETE) {
                // Results restore full opacity and replace the list's items.
                val response = nxConnectionObject.objectResponse as ArrayList<BeanGeoResponse>
                binding.afRvAddress.alpha = 1.0f
                binding.afProgressBar.visibility = View.INVISIBLE
                addressAdapter?.setItems(response)
            } else if (processId == ProcessHTTP.GeoHTTP.PROCESS_GEO_REFERENCE_ID) {
                // Coordinates are copied into currentCoordinate only when the response has them.
                // The selection is applied either way, so without them the place keeps whatever
                // latitude and longitude it already had.
                val response = nxConnectionObject.objectResponse as BeanGeoReferenceResponse
                binding.afProgressBar.visibility = View.INVISIBLE
                val coordinatelatLng = response.coordinate
                if (coordinatelatLng != null) {
                    currentCoordinate.latitude = coordinatelatLng.latitude
                    currentCoordinate.longitude = coordinatelatLng.longitude
                }
                applyPlaceSelection(currentCoordinate)
            } else if (processId == ProcessHTTP.ProfileHTTP.PROCESS_DRIVER_PRICE) {
                val responseBean = nxConnectionObject.objectResponse as BeanProfilePriceResponse
                // Skips the dialog while the activity is finishing, so no window is shown for a
                // closing screen.
                if (!this.isFinishing) {
                    val dialogFee = feeDialog.value as DialogFee
                    val origin = responseBean.origin?.description
                    val destination = responseBean.destination?.description
                    val distance = responseBean.distance
                    val price = responseBean.price

                    // Only values present in the response overwrite the dialog's views, so a null
                    // origin, destination or price leaves the previous text in place, while a
                    // missing distance hides its row. A price of 12.50 is shown as "S/. 12.50".
                    with(dialogFee.binding) {
                        if (origin != null) {
                            tvOrigin.text = origin
                        }
                        if (destination != null) {
                            tvDestination.text = destination
                        }
                        if (distance != null) {
                            tvDistance.text = distance
                            viewDistance.visibility = View.VISIBLE
                        } else {
                            viewDistance.visibility = View.GONE
                        }
                        if (price != null) {
                            tvPrice.text = String.format("%s %s", "S/.", price)
                        }
                    }

                    // The same lazily built dialog is reused and shown only if it is not already
                    // visible.
                    with(dialogFee.alertDialog) {
                        if (!isShowing) {
                            show()
                        }
                    }
                }
            }
        } else {
            // Error results may carry a BeanConnection whose code selects the handling.
            val err = nxConnectionObject.objectResponse
            if (err != null) {
                // The first four codes delete the stored device and show the detail in the error
                // dialog; 2002 shows the detail without deleting anything; any other code shows
                // the connection message in a bottom sheet.
                val objResponse = err as BeanConnection
                val code = objResponse.code
                if (code == 1000002 || code == 1000004 || code == 1000006 || code == 1000007) {
                    //Clean room
                    if (!this.isFinishing) {
                        NexusDao.deleteDevice()
                        (errorDialog.value as DialogError).showMessage(objResponse.detail, true)
                    }
                } else if (code == 2002) {
                    if (!this.isFinishing) {
                        (errorDialog.value as DialogError).showMessage(objResponse.detail, true)
                    }
                } else {
                    val messageError = nxConnectionObject.message
                    if (!this.isFinishing) {
                        NXDialog.showBottomSheet(context, messageError)
                    }
                }
            } else {
                // With no payload at all, the connection's own message is shown instead.
                val messageError = nxConnectionObject.message
                if (!this.isFinishing) {
                    NXDialog.showBottomSheet(context, messageError)
                }
            }
        }
    }
}
