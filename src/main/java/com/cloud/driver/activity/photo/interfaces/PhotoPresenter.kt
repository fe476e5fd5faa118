/*
 * Empty presenter contract for the photo screen; it declares no methods.
 */
package com.cloud.driver.activity.photo.interfaces

interface PhotoPresenter {

}
