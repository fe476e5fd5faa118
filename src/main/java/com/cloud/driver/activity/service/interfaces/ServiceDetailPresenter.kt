/*
 * Declares an empty presenter contract that ServiceDetailPresenterImpl implements, with no
 * members.
 */
package com.cloud.driver.activity.service.interfaces

interface ServiceDetailPresenter {

}
