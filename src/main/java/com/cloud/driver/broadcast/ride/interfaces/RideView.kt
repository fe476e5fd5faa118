/*
 * Marker interface with no members; RidePresenterImpl receives one.
 */
package com.cloud.driver.broadcast.ride.interfaces

interface RideView
