/*
 * Marker interface with no members that ChatPresenterImpl implements and ChatInteractor receives.
 */
package com.cloud.driver.activity.chat.interfaces

interface ChatPresenter
