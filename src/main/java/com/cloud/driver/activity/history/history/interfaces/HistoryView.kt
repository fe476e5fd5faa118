/*
 * Marker contract for the history screen view; it declares no members.
 */
package com.cloud.driver.activity.history.history.interfaces

interface HistoryView
