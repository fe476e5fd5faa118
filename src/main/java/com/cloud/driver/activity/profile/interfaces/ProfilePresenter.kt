/*
 * Declares no members; it types the presenter handed to ProfileInteractor.
 */
package com.cloud.driver.activity.profile.interfaces

interface ProfilePresenter {
}
