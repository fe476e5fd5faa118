/*
 * Declares an empty contract that ActOngoing implements, with no required methods.
 */
package com.cloud.driver.activity.ongoing.interfaces

interface OngoingView
