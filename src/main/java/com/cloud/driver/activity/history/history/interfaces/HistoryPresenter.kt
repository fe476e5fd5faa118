/*
 * Marker contract for the history presenter; it declares no members.
 */
package com.cloud.driver.activity.history.history.interfaces

interface HistoryPresenter
