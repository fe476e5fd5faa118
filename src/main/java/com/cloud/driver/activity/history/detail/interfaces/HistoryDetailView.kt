/*
 * Empty interface with no members, declared for the history detail view.
 */
package com.cloud.driver.activity.history.detail.interfaces

interface HistoryDetailView
