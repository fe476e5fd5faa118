/*
 * Marker type for the configuration view, declaring no members.
 */
package com.cloud.driver.activity.configuration.interfaces

interface ConfigurationView
