/*
 * Keeps the photo presenter and the connection together; it has no behaviour of its own.
 */
package com.cloud.driver.activity.photo.interactor

import com.cloud.driver.activity.photo.interfaces.PhotoPresenter

import pe.com.dorravio.connection.IConnection

class PhotoInteractor(
    val presenter: PhotoPresenter,
    val iConnection: IConnection
) {

}
