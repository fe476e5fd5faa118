/*
 * Links the status view to a lazily created StatusInteractor, which receives this presenter and
 * the given connection callback on the first access to interactorLazy.value.
 */
package com.cloud.driver.windows.status.presenter

import android.content.Context
import com.cloud.driver.windows.status.interactor.StatusInteractor
import com.cloud.driver.windows.status.interfaces.StatusPresenter
import com.cloud.driver.windows.status.interfaces.StatusView
import pe.com.dorravio.connection.IConnection

class StatusPresenterImpl(val context: Context, val view: StatusView, iConnection: IConnection): StatusPresenter {

    // ** Variables: Interactor
    val interactorLazy = lazy {
        StatusInteractor(this, iConnection)
    }
}
