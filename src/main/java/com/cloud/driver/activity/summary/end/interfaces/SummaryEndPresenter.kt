/*
 * Marker type for the summary-end presenter; it declares no methods.
 */
package com.cloud.driver.activity.summary.end.interfaces

interface SummaryEndPresenter
