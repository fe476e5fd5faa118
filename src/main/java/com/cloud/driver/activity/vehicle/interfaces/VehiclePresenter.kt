/*
 * Marker interface with no members; VehiclePresenterImpl implements it and VehicleInteractor
 * receives it.
 */
package com.cloud.driver.activity.vehicle.interfaces

interface VehiclePresenter
