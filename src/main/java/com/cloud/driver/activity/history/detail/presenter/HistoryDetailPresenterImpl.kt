/*
 * Implements the empty history detail presenter interface without adding any members.
 */
package com.cloud.driver.activity.history.detail.presenter

import com.cloud.driver.activity.history.detail.interfaces.HistoryDetailPresenter

class HistoryDetailPresenterImpl : HistoryDetailPresenter
