/*
 * Links an earning view to a presenter that creates its interactor only when first used.
 */
package com.cloud.driver.activity.earning.presenter

import com.cloud.driver.activity.earning.interactor.EarningInteractor
import com.cloud.driver.activity.earning.interfaces.EarningPresenter
import com.cloud.driver.activity.earning.interfaces.EarningView
import pe.com.dorravio.connection.IConnection

class EarningPresenterImpl(val view: EarningView, iConnection: IConnection) : EarningPresenter {

    /**
     * Built on first access, passing this presenter and the captured connection; iConnection is
     * not kept as a property.
     */
    val interactor by lazy {
        EarningInteractor(this, iConnection)
    }
}
