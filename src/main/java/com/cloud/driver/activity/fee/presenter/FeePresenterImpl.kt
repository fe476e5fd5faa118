/*
 * Presents the fee screen by keeping its view and building the interactor only when interactor is
 * first read, passing this presenter and the connection along; later reads return that same
 * instance.
 */
package com.cloud.driver.activity.fee.presenter

import com.cloud.driver.activity.fee.interactor.FeeInteractor
import com.cloud.driver.activity.fee.interfaces.FeePresenter
import com.cloud.driver.activity.fee.interfaces.FeeView
import pe.com.dorravio.connection.IConnection

class FeePresenterImpl(val view: FeeView, iConnection: IConnection) : FeePresenter {
    /**
     * Default lazy mode is synchronized, so concurrent first reads still build one interactor.
     */
    private val lazyInteractor = lazy {
        FeeInteractor(this, iConnection)
    }

    val interactor: FeeInteractor get() = lazyInteractor.value
}
