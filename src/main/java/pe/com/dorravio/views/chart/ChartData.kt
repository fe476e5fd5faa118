/*
 * Holds one bar's value, axis label, popup title and subtitle, and initial selection.
 */
package pe.com.dorravio.views.chart

import pe.com.dorravio.NexusCoreBean

@NexusCoreBean
class ChartData(
    var itemValue: Double,
    var itemLabel: String,
    var itemPopupTitle: String,
    var itemPopupSubtitle: String,
    var isSelected: Boolean
)
