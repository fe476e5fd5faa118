/*
 * Empty type through which the interactor receives its presenter.
 */
package com.cloud.driver.activity.summary.start.interfaces

interface SummaryStartPresenter
