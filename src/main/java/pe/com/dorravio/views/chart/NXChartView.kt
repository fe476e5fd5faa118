/*
 * Draws a bar chart with one NXChartViewItem per ChartData entry inside vChartBodyContainer.
 * Construction fills seven random entries and adds label-only items. cargarDatos waits until the
 * container has a height, then cargarDatosPost stores widths, the bar height limit and the largest
 * value in the ChartInterface fields and rebuilds the items, which read those fields. setData only
 * swaps the list, so cargarDatos must follow it.
 */
package pe.com.dorravio.views.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import pe.com.dorravio.NexusCoreView
import pe.com.dorravio.core.R
import pe.com.dorravio.core.databinding.ViewChartstackedBinding
import pe.com.dorravio.utils.device.NXDevice

@NexusCoreView
class NXChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), ChartInterface {

    /**
     * Zero until cargarDatosPost runs; every item reads them.
     */
    override var CHART_CONTAINER_WIDTH: Int = 0
    override var CHART_CONTAINER_WIDTH_SPACE: Int = 0
    override var CHART_ITEM_MAX_HEIGHT: Int = 0
    override var CHART_ITEM_MAX_VALUE: Double = 0.0

    override var rootView: ViewChartstackedBinding
    private var chartViewData: List<ChartData>

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.view_chartstacked, this, false)
        addView(view)

        rootView = ViewChartstackedBinding.bind(view)

        chartViewData = mutableListOf()
        loadDataDummy()

        rootView.vChartBodyContainer.removeAllViews()
        // These items only get labels: chartData stays null and no bar height is set until
        // cargarDatosPost rebuilds them.
        for (i in 0 until chartViewData.size) {
            val chartViewItem = NXChartViewItem(context, this)

            chartViewItem.itemLabel.text = chartViewData.get(i).itemLabel

            rootView.vChartBodyContainer.addView(chartViewItem.rootView.root, i)
            rootView.vChartBodyContainer.invalidate()
        }
    }

    private fun cargarDatosPost() {
        val CHART_CONTAINER_HEIGHT = rootView.vChartBodyContainer.getHeight()

        // The shared popup stays collapsed until positionPopup scales it up on a click.
        rootView.vChartPopup.setScaleY(0.0f)
        rootView.vChartPopup.setScaleX(0.0f)

        rootView.vChartBodyContainer.removeAllViews()

        val size = NXDevice.getScreenSize(context)

        CHART_CONTAINER_WIDTH = rootView.vChartBodyContainer.getWidth()
        // E.g. screen width 1080 and container 1000 give 80, which positionPopup halves.
        CHART_CONTAINER_WIDTH_SPACE = size.x - CHART_CONTAINER_WIDTH
        // Bars reach at most 65% of the container height, e.g. 1000 px gives 650.
        CHART_ITEM_MAX_HEIGHT = (CHART_CONTAINER_HEIGHT * 0.65).toInt()

        // Stays 0.0 for an empty list or when no value is above zero.
        var CHART_ITEM_MAX_VALUE: Double = 0.0
        for (item in chartViewData) {
            if (item.itemValue > CHART_ITEM_MAX_VALUE) {
                CHART_ITEM_MAX_VALUE = item.itemValue
            }
        }

        this.CHART_ITEM_MAX_VALUE = CHART_ITEM_MAX_VALUE

        for (i in 0 until chartViewData.size) {
            val chartViewItem = NXChartViewItem(context, this)
            chartViewItem.setChartData(chartViewData.get(i))

            rootView.vChartBodyContainer.addView(chartViewItem.rootView.root, i)
            rootView.vChartBodyContainer.invalidate()

            // Runs after addView so the item sits in the container before its bar animates or a
            // selected item posts its click.
            chartViewItem.setHeightItem()
        }
    }

    private fun loadDataDummy() {
        val items: MutableList<ChartData> = mutableListOf()
        items.add(ChartData(random(), "L", "Dec 1", "S/ ${random()}", false))
        items.add(ChartData(random(), "M", "Dec 2", "S/ ${random()}", false))
        items.add(ChartData(random(), "M", "Dec 3", "S/ ${random()}", false))
        items.add(ChartData(random(), "J", "Dec 4", "S/ ${random()}", true))
        items.add(ChartData(random(), "V", "Dec 5", "S/ ${random()}", false))
        items.add(ChartData(random(), "S", "Dec 6", "S/ ${random()}", false))
        items.add(ChartData(random(), "D", "Dec 7", "S/ ${random()}", false))

        chartViewData = items

        // Keeps the field in step with the new list right after construction.
        var CHART_ITEM_MAX_VALUE: Double = 0.0
        for (item in chartViewData) {
            if (item.itemValue > CHART_ITEM_MAX_VALUE) {
                CHART_ITEM_MAX_VALUE = item.itemValue
            }
        }
        this.CHART_ITEM_MAX_VALUE = CHART_ITEM_MAX_VALUE
    }

    // Random value between 50 and 200, rounded to two decimals
    private fun random(): Double {
        // E.g. Math.random() 0.12345 gives 68.5175, scaled 6851.75, rounded 6852, returned 68.52.
        val value = ((Math.random() * 150 + 50) * Math.pow(10.0, 2.0)).roundToLong()
        return value.toDouble() / Math.pow(10.0, 2.0)
    }

    fun cargarDatos() {
        val CHART_CONTAINER_HEIGHT = rootView.vChartBodyContainer.getHeight()

        // xdpi / 160 turns pixels into density-independent units; only whether the rounded height
        // is zero matters.
        val density = context.getResources().getDisplayMetrics().xdpi / 160
        // Not laid out yet: wait for the first layout pass before building the items
        if ((CHART_CONTAINER_HEIGHT / density).roundToInt() == 0) {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // Removed first so only the first layout change triggers the rebuild.
                    removeOnLayoutChangeListener(this)
                    cargarDatosPost()
                }
            })
        } else {
            cargarDatosPost()
        }
    }

    fun setData(chartViewData: List<ChartData>) {
        // Stores the reference, so changes to a mutable list show on the next rebuild.
        this.chartViewData = chartViewData
    }
}
