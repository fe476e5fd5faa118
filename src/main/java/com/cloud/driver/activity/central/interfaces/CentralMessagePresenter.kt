/*
 * Empty role interface for the central message presenter; it declares no members.
 */
package com.cloud.driver.activity.central.interfaces

interface CentralMessagePresenter
