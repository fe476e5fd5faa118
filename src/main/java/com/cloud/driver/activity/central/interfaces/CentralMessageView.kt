/*
 * Empty view role that FragCentralMessage implements; it declares no members.
 */
package com.cloud.driver.activity.central.interfaces

interface CentralMessageView
