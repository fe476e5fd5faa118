package com.cloud.driver.activity.zone.interfaces

/**
 * Declares no callbacks; ActZone gets the zone report through subHttpResponse.
 */
interface ZoneView
