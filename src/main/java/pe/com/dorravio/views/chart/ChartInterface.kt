/*
 * Exposes the chart binding and measurements each NXChartViewItem reads to size bars and place the
 * popup.
 */
package pe.com.dorravio.views.chart

import pe.com.dorravio.core.databinding.ViewChartstackedBinding

interface ChartInterface {

    val CHART_CONTAINER_WIDTH: Int
    val CHART_CONTAINER_WIDTH_SPACE: Int
    val CHART_ITEM_MAX_HEIGHT: Int
    val CHART_ITEM_MAX_VALUE: Double

    val rootView: ViewChartstackedBinding

}
