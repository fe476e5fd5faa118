/*
 * Custom view that shows the driver's on/off status, the current zone, its order, the service
 * count, the last-service time and a list of offers. The constructor wires the offer adapter and
 * the click listeners. The listeners read this view's public fields, so setZone and reset keep
 * those fields matched to the displayed text.
 */
package com.cloud.driver.activity.main.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.cloud.driver.R
import com.cloud.driver.activity.main.interfaces.MainDriverStateView
import com.cloud.driver.activity.main.view.adapter.AdapterMainOffer
import com.cloud.driver.activity.main.view.adapter.LinearLayoutManagerWrapper
import com.cloud.driver.databinding.ViewMainDriverStateBinding

import nexus.driver.logic.model.bean.access.BeanLocationZoneResponse

import pe.com.dorravio.views.NXView
import pe.com.dorravio.views.click

class ViewMainDriverState @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs, 0) {

    private val binding: ViewMainDriverStateBinding

    val offerAdapter: AdapterMainOffer

    // Fields, because MainDriverStateClickListener (Java) reads them directly.
    @JvmField
    internal var driverState = 0

    @JvmField
    internal var zoneName = ""

    @JvmField
    internal var orderText: String = ""

    @JvmField
    var stateListener: MainDriverStateView? = null

    /**
     * Active only while VISIBLE. INVISIBLE and GONE both count as inactive.
     */
    val active: Boolean
        get() = visibility == View.VISIBLE

    init {
        // The layout is inflated with attachToRoot set to false and then added by hand, so its
        // root becomes a child of this FrameLayout.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_main_driver_state, this, false)
        addView(view)

        // bind() throws if a required view is missing from the layout
        binding = ViewMainDriverStateBinding.bind(view)

        // The labelled apply lets the inner RecyclerView block refer to the adapter rather than to
        // the RecyclerView.
        offerAdapter = AdapterMainOffer(MainCallbackHandler(this, 8)).apply offers@{
            binding.vmdsRvOffer.apply {
                layoutManager = LinearLayoutManagerWrapper(LinearLayoutManager.VERTICAL)
                setHasFixedSize(true)
                adapter = this@offers
            }
        }

        with(binding) {
            // Each tappable area gets its own listener instance, told apart by the second argument
            // 0, 1 or 2.
            vmdsViewInit.click(MainDriverStateClickListener(this@ViewMainDriverState, 0))
            vmdsDriverStatus.click(MainDriverStateClickListener(this@ViewMainDriverState, 1))
            vmdsViewInfoZone.click(MainDriverStateClickListener(this@ViewMainDriverState, 2))
            NXView.breath(vmdsPulsator, 0f, 1f, 2000L)
        }
    }

    /**
     * Puts the "-" placeholder in both the zone and order labels, hides both spinners, and keeps
     * the fields in step.
     */
    fun reset() {
        binding.vmdsTxvZone.text = "-"
        binding.vmdsTxvOrder.text = "-"
        binding.vmdsProgressZone.visibility = View.GONE
        binding.vmdsProgressOrder.visibility = View.GONE
        binding.vmdsTxvZone.visibility = View.VISIBLE
        binding.vmdsTxvOrder.visibility = View.VISIBLE
        zoneName = "-"
        orderText = "-"
    }

    /**
     * 0 shows the off indicator and 1 the on indicator. Any other value is stored but leaves both
     * indicators as they were.
     */
    fun setDriverState(state: Int) {
        driverState = state
        when (driverState) {
            0 -> {
                binding.vmdsStatusOn.visibility = View.GONE
                binding.vmdsStatusOff.visibility = View.VISIBLE
            }
            1 -> {
                binding.vmdsStatusOff.visibility = View.GONE
                binding.vmdsStatusOn.visibility = View.VISIBLE
            }
        }
    }

    fun setZone(response: BeanLocationZoneResponse?) {
        // A null response is ignored, so the previous zone stays on screen.
        response ?: return

        // Single-digit orders are zero-padded, so 7 becomes "07". 12 and -3 already have two
        // characters and pass unchanged.
        val zoneOrder = "${response.order}".let { order ->
            if (order.length == 1) { "0$order" }
            else { order }
        }

        // The order 999999 keeps the order spinner showing in place of its text while the zone
        // name is displayed.
        if (zoneOrder == "999999") {
            binding.vmdsTxvOrder.visibility = View.GONE
            binding.vmdsProgressOrder.visibility = View.VISIBLE
            binding.vmdsTxvOrder.text = "-"
            orderText = "-"
            binding.vmdsTxvZone.text = response.zone?.description ?: ""
            zoneName = response.zone?.description ?: ""
            binding.vmdsProgressZone.visibility = View.GONE
            binding.vmdsTxvZone.visibility = View.VISIBLE
        } else {
            // An empty but non-null description blanks both zone and order. A null description
            // shows an empty zone but still shows the order.
            if (response.zone?.description != null && response.zone?.description?.length == 0) {
                binding.vmdsTxvZone.text = ""
                binding.vmdsTxvOrder.text = ""
                zoneName = ""
                orderText = ""
            } else {
                binding.vmdsTxvZone.text = response.zone?.description ?: ""
                binding.vmdsTxvOrder.text = zoneOrder
                zoneName = response.zone?.description ?: ""
                orderText = zoneOrder
            }
            binding.vmdsProgressZone.visibility = View.GONE
            binding.vmdsProgressOrder.visibility = View.GONE
            binding.vmdsTxvZone.visibility = View.VISIBLE
            binding.vmdsTxvOrder.visibility = View.VISIBLE
        }

        // zoneName holds what the branch above chose, so a blank zone also blanks the count and
        // last-time labels.
        if (zoneName == "") {
            binding.vmdsTxvCount.text = ""
            binding.vmdsTxvLastTime.text = ""
        }
        else {
            binding.vmdsTxvCount.text = "${response.countService}"
            response.lastServiceTime?.let {
                binding.vmdsTxvLastTime.text = "${it / 60} m"
            } ?: kotlin.run {
                binding.vmdsTxvLastTime.text = "-"
            }
        }
    }


}
