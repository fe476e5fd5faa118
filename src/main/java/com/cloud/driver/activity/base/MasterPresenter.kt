package com.cloud.driver.activity.base

/**
 * Marks the screens' presenters.
 */
interface MasterPresenter
