/*
 * Summarises profile trips as per-day and per-payment lists plus overall gain and trip totals.
 */
package nexus.driver.logic.model.bean.profile

/**
 * Totals are stored fields, not computed from the lists.
 */
data class BeanProfileTripsResponse(var detailDays: List<BeanProfileDetailDay>? = null,
                                    var detailPaymentGain: List<BeanProfileDetailPaymentGain>? = null,
                                    var totalGain: Double? = null,
                                    var totalTrips: Int? = null)
