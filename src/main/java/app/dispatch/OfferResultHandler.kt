package app.dispatch

import nexus.driver.logic.model.bean.profile.BeanOffer

/**
 * What the offer list (AdapterOffer.ACTION_OFFER) and the offer detail (DialogOfferDetail.ACTION_ROOF)
 * report to FragOffer: the action and the offer it concerns.
 */
fun interface OfferResultHandler {
    fun invoke(action: Enum<*>, offer: BeanOffer?)
}
