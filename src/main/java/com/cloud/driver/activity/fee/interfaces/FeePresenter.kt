/*
 * Empty interface that the fee presenter implementation declares it implements.
 */
package com.cloud.driver.activity.fee.interfaces

interface FeePresenter
