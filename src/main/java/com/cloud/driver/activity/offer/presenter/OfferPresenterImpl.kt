/*
 * Starts the fetch of the driver's offers, using the interactor's context and connection so the
 * response reaches the connection the fragment passed in.
 */
package com.cloud.driver.activity.offer.presenter

import android.content.Context
import com.cloud.driver.activity.offer.interactor.OfferInteractor
import com.cloud.driver.activity.offer.interfaces.OfferPresenter
import com.cloud.driver.activity.offer.interfaces.OfferView
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.net.http.profile.HttpAsyncGetOffers
import nexus.driver.logic.net.util.ProcessHTTP
import nexus.driver.logic.util.DriverPreferences
import pe.com.dorravio.connection.IConnection

class OfferPresenterImpl(
    val context: Context?,
    val view: OfferView,
    iConnection: IConnection
) : OfferPresenter {

    /**
     * Built on first access and also read by FragOffer, which takes its connection for the accept
     * and ongoing requests.
     */
    val interactor: OfferInteractor by lazy { OfferInteractor(context, this@OfferPresenterImpl, iConnection) }

    fun requestOffers() {
        // A missing URL or driver id is sent as an empty string.
        HttpAsyncGetOffers(
            interactor.context,
            DriverPreferences.driverUrl ?: "",
            interactor.connection,
            ProcessHTTP.ProfileHTTP.PROCESS_ASYNC_GET_OFFERS
        ).execute(NexusDao.driver?.id ?: "")
    }
}
