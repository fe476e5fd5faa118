/*
 * Pairs an OngoingView with an OngoingInteractor that is built on the first read of interactor,
 * using this presenter, the context and the given connection.
 */
package com.cloud.driver.service.ongoing.presenter

import android.content.Context
import com.cloud.driver.service.ongoing.interactor.OngoingInteractor
import com.cloud.driver.service.ongoing.interfaces.OngoingPresenter
import com.cloud.driver.service.ongoing.interfaces.OngoingView
import pe.com.dorravio.connection.IConnection

class OngoingPresenterImpl(
    val context: Context,
    val view: OngoingView,
    iConnection: IConnection,
) : OngoingPresenter {

    val interactor by lazy { OngoingInteractor(context, this, iConnection) }

}
