/*
 * Earning presenter contract, which has no members so far.
 */
package com.cloud.driver.activity.earning.interfaces

interface EarningPresenter
