/*
 * Empty view contract that the photo activity implements; it declares no methods.
 */
package com.cloud.driver.activity.photo.interfaces

interface PhotoView {

}
