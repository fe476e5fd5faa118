/*
 * Marker type with no members; FragOffer implements it.
 */
package com.cloud.driver.activity.offer.interfaces

interface OfferView
