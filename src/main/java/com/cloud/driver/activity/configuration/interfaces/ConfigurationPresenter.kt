/*
 * Marker type for the configuration presenter, declaring no members.
 */
package com.cloud.driver.activity.configuration.interfaces

interface ConfigurationPresenter
