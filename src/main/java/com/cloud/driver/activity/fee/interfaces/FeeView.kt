/*
 * Empty interface with no members, typing the view handed to the presenter.
 */
package com.cloud.driver.activity.fee.interfaces

interface FeeView
