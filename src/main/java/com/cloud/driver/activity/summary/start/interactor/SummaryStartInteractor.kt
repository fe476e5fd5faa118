/*
 * Holds the context, presenter and connection; the presenter reads connection from here for HTTP
 * calls.
 */
package com.cloud.driver.activity.summary.start.interactor

import android.content.Context
import com.cloud.driver.activity.summary.start.interfaces.SummaryStartPresenter
import pe.com.dorravio.connection.IConnection

class SummaryStartInteractor(
    val context: Context,
    private val presenter: SummaryStartPresenter,
    val connection: IConnection
)
