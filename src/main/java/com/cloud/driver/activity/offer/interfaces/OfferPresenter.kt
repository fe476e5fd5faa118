/*
 * Marker type with no members, implemented by OfferPresenterImpl.
 */
package com.cloud.driver.activity.offer.interfaces

interface OfferPresenter
