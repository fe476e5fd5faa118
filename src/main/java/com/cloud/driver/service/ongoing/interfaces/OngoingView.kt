/*
 * Empty view contract; OngoingService implements it for OngoingPresenterImpl.
 */
package com.cloud.driver.service.ongoing.interfaces

interface OngoingView {

}
