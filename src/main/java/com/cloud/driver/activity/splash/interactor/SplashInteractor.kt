/*
 * Splash interactor that hands the connection to MasterInteractor and also keeps it as a public
 * property, which SplashPresenterImpl.fetchServerTime reads.
 */
package com.cloud.driver.activity.splash.interactor

import com.cloud.driver.activity.base.MasterInteractor
import com.cloud.driver.activity.splash.interfaces.SplashPresenter
import pe.com.dorravio.connection.IConnection

class SplashInteractor(
        private val presenter: SplashPresenter,
        connection: IConnection): MasterInteractor(connection) {

    val connection: IConnection = connection
}
