/*
 * Holds the context, presenter and connection that OfferPresenterImpl and FragOffer read when
 * sending offer requests.
 */
package com.cloud.driver.activity.offer.interactor

import android.content.Context
import com.cloud.driver.activity.offer.interfaces.OfferPresenter
import pe.com.dorravio.connection.IConnection

class OfferInteractor(val context: Context?, val presenter: OfferPresenter, val connection: IConnection)
