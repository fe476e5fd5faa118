/*
 * The profile presenter keeps its view and builds its ProfileInteractor lazily. On the first read
 * of interactorLazy.value it passes itself and the connection, and it reuses that same instance
 * afterwards.
 */
package com.cloud.driver.activity.profile.presenter

import com.cloud.driver.activity.profile.interactor.ProfileInteractor
import com.cloud.driver.activity.profile.interfaces.ProfilePresenter
import com.cloud.driver.activity.profile.interfaces.ProfileView
import pe.com.dorravio.connection.IConnection

class ProfilePresenterImpl(private val view: ProfileView,
                           iConnection: IConnection) : ProfilePresenter {
    val interactorLazy = lazy { ProfileInteractor(this, iConnection) }
}
