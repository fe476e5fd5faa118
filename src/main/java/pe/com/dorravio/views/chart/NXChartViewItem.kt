/*
 * Builds one chart bar bound to the parent's ChartInterface, which supplies measurements and the
 * shared popup binding. setChartData stores the entry, and setHeightItem animates the bar to its
 * share of the largest value. A card click fills and places the popup, regrows this item's line
 * and highlights this item while dimming the rest. A selected entry clicks itself 500 ms after its
 * height is set.
 */
package pe.com.dorravio.views.chart

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import pe.com.dorravio.NexusCoreView
import pe.com.dorravio.core.R
import pe.com.dorravio.core.databinding.ViewChartstackedBinding
import pe.com.dorravio.core.databinding.ViewChartstackedItemBinding
import pe.com.dorravio.views.NXView

@NexusCoreView
class NXChartViewItem(
    val context: Context,
    val chartInterface: ChartInterface
) {

    /**
     * Shared with every item, so all clicks write to the same popup.
     */
    val viewMain: ViewChartstackedBinding
    val rootView: ViewChartstackedItemBinding
    private val chartStackedItem: MaterialCardView
    val itemLabel: MaterialTextView
    private val itemProgress: View
    private val viewItemLine: View

    private var chartData: ChartData? = null
    /**
     * Never cleared; alphaEffect pairs it with card alpha.
     */
    private var highlighted = false

    init {
        viewMain = chartInterface.rootView

        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_chartstacked_item, viewMain.vChartBodyContainer, false)

        rootView = ViewChartstackedItemBinding.bind(view)
        chartStackedItem = rootView.vChartItem
        itemLabel = rootView.vChartItemLabel
        itemProgress = rootView.vChartItemProgress
        viewItemLine = rootView.vChartItemLine

        chartStackedItem.setCardBackgroundColor(ContextCompat.getColor(context, R.color.chartItemBackground))
        itemLabel.setTextColor(ContextCompat.getColor(context, R.color.chartItemText))

        chartStackedItem.setOnClickListener { clickedView ->
            showPopupInfo(this, clickedView)
        }
    }

    fun getChartData() = chartData

    private fun showPopupInfo(item: NXChartViewItem, view: View) {
        // chartData must be set via setChartData before a click, or !! throws.
        item.viewMain.vChartPopupTitle.text = item.chartData!!.itemPopupTitle
        item.viewMain.vChartPopupSubtitle.text = item.chartData!!.itemPopupSubtitle

        val popup = item.viewMain.vChartPopup
        // Positioning is posted to run after the new title and subtitle are applied.
        popup.postDelayed({
            positionPopup(view, popup, item)
        }, 1)

        NXView.setHeight(item.viewItemLine, 0)
        NXView.setHeightAnim(
            item.viewItemLine,
            0,
            (item.viewItemLine.parent as View).measuredHeight
        )
    }

    // Centers the popup over the clicked item, keeping it inside the chart container
    private fun positionPopup(view: View, popup: MaterialCardView, item: NXChartViewItem) {
        val itemXY = IntArray(2)
        view.getLocationOnScreen(itemXY)

        // E.g. item x 500, width 100, popup 300, leftover space 80: 500 + 50 - 150 - 40 = 360.
        var tempPX = itemXY[0] + (view.width / 2) - (popup.width / 2) - item.chartInterface.CHART_CONTAINER_WIDTH_SPACE / 2

        // Near the right edge, less 20 px, the popup is pinned right: item x 900 gives 760, 1060 >
        // 1020, so x is 700.
        if (tempPX + popup.width > item.chartInterface.CHART_CONTAINER_WIDTH + item.chartInterface.CHART_CONTAINER_WIDTH_SPACE / 2 - 20) {
            tempPX = item.chartInterface.CHART_CONTAINER_WIDTH - popup.width
        }

        popup.x = if (tempPX >= 0) tempPX.toFloat() else 0f
        popup.scaleX = 0f
        popup.scaleY = 0f

        popup.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    item.alphaEffect()
                }
            })
            .start()

        // Runs now and again when scaling ends; the second call returns early unless the item was
        // dimmed meanwhile.
        item.alphaEffect()
    }

    internal fun alphaEffect() {
        // After another item's click dims this card to 0.5, the check fails and the highlight is
        // reapplied.
        if (highlighted && chartStackedItem.alpha == 1f) return
        disabledview(viewMain.vChartBodyContainer)
        highlighted = true

        viewItemLine.visibility = View.VISIBLE
        chartStackedItem.cardElevation = 8f
        chartStackedItem.alpha = 1f
    }

    // Dims every chart item and hides every item line in the hierarchy
    private fun disabledview(view: ViewGroup) {
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            val tag = if (child.tag != null) child.tag.toString() else ""

            // Any view tagged CHART_ITEM must be a MaterialCardView, or the cast throws.
            if (tag == "CHART_ITEM") {
                val card = child as MaterialCardView
                card.visibility = View.VISIBLE
                card.alpha = 0.5f
                card.cardElevation = 0f
            } else if (tag == "CHART_ITEM_LINE") {
                child.visibility = View.INVISIBLE
            }

            // Recurses into every ViewGroup, cards included, so tagged views at any depth are
            // reached.
            if (child is ViewGroup) disabledview(child)
        }
    }

    fun setChartData(chartData: ChartData) {
        this.chartData = chartData
        itemLabel.text = chartData.itemLabel
    }

    fun setHeightItem() {
        val chartItemMaxHeight = chartInterface.CHART_ITEM_MAX_HEIGHT
        // E.g. max height 650, value 100, largest 200: 6.5 * 50 = 325 px.
        val percentBar: Double = (chartItemMaxHeight / 100.0) * (100 * chartData!!.itemValue / chartInterface.CHART_ITEM_MAX_VALUE)

        NXView.setHeightAnim(itemProgress, percentBar.toInt())

        if (chartData?.isSelected == true) {
            // This delayed click opens the popup for the preselected entry.
            viewMain.root.postDelayed({ performItemClick(this) }, 500)
        }
    }

    private fun performItemClick(chartViewItem: NXChartViewItem) {
        chartViewItem.chartStackedItem.performClick()
    }
}
