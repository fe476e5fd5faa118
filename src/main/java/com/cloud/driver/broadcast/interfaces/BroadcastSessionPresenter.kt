/*
 * Declares an empty presenter interface with no members to implement.
 */
package com.cloud.driver.broadcast.interfaces

interface BroadcastSessionPresenter
{
}
