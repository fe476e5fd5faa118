/*
 * Declares a marker interface that the Firebase messaging service implements.
 */
package com.cloud.driver.push

interface FirebasePresenter
