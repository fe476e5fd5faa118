/*
 * Declares no members; FragProfile implements it so the presenter can hold it.
 */
package com.cloud.driver.activity.profile.interfaces

interface ProfileView {
}
