/*
 * Empty contract for the service window's presenter; it declares no members.
 */
package com.cloud.driver.windows.service.interfaces

interface ServicePresenter {

}
