/*
 * Photo presenter holding only a lazily built interactor; the view argument is not kept.
 */
package com.cloud.driver.activity.photo.presenter

import com.cloud.driver.activity.photo.interactor.PhotoInteractor
import com.cloud.driver.activity.photo.interfaces.PhotoPresenter
import com.cloud.driver.activity.photo.interfaces.PhotoView

import pe.com.dorravio.connection.IConnection

class PhotoPresenterImpl(
    photoView: PhotoView,
    iConnection: IConnection
): PhotoPresenter {

    /**
     * Created on the first read of value, sharing this presenter and the given connection.
     */
    val interactor: Lazy<PhotoInteractor> = lazy {
        PhotoInteractor(this, iConnection)
    }

}
