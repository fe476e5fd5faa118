/*
 * Declares an empty class with no parameters, properties or methods.
 */
package com.cloud.driver.activity.history.detail.interactor

class HistoryDetailInteractor
