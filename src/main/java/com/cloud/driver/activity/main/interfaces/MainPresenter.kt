/*
 * Empty marker type that MainInteractor keeps as its presenter reference.
 */
package com.cloud.driver.activity.main.interfaces

interface MainPresenter{

}
