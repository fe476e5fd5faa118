package com.cloud.driver.activity.permissions.interfaces

/**
 * Types the presenter held by PermissionsInteractor.
 */
interface PermissionsPresenter
