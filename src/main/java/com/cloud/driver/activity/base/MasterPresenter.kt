package com.cloud.driver.activity.base

/**
 * Marks the screens' presenters, which build their interactor over a MasterInteractor.
 */
interface MasterPresenter
