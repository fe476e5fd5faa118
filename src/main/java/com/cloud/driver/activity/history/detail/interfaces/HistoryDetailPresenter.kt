/*
 * Empty interface that the history detail presenter implementation declares it implements.
 */
package com.cloud.driver.activity.history.detail.interfaces

interface HistoryDetailPresenter
