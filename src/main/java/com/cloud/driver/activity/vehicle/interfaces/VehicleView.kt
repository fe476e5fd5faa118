/*
 * Marker interface with no members; ActVehicle implements it and hands itself to
 * VehiclePresenterImpl as the view.
 */
package com.cloud.driver.activity.vehicle.interfaces

interface VehicleView
