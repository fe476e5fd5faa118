/*
 * Holds the profile presenter and the connection; FragProfile reads iConnection to build its HTTP
 * requests.
 */
package com.cloud.driver.activity.profile.interactor

import com.cloud.driver.activity.profile.interfaces.ProfilePresenter
import pe.com.dorravio.connection.IConnection

class ProfileInteractor(private val presenter: ProfilePresenter,
                        val iConnection: IConnection) {
}
