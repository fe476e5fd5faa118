/*
 * Empty presenter contract; OngoingPresenterImpl implements it and OngoingInteractor holds one.
 */
package com.cloud.driver.service.ongoing.interfaces

interface OngoingPresenter
