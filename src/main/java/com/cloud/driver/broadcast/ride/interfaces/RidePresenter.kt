/*
 * Marker interface with no members, implemented by RidePresenterImpl.
 */
package com.cloud.driver.broadcast.ride.interfaces

interface RidePresenter
