/*
 * Declares an empty contract that OngoingPresenterImpl implements, with no required methods.
 */
package com.cloud.driver.activity.ongoing.interfaces

interface OngoingPresenter
