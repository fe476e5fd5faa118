/*
 * Marker type for the status presenter; it declares no members.
 */
package com.cloud.driver.windows.status.interfaces

interface StatusPresenter
