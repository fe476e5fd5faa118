package com.cloud.driver.activity.zone.interfaces

/**
 * Declares no members; ZonePresenterImpl implements it so the interactor can hold it.
 */
interface ZonePresenter
