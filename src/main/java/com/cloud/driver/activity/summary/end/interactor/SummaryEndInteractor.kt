/*
 * Holds the context, presenter and connection that the summary-end presenter and view reach
 * through.
 */
package com.cloud.driver.activity.summary.end.interactor

import android.content.Context
import com.cloud.driver.activity.summary.end.interfaces.SummaryEndPresenter
import pe.com.dorravio.connection.IConnection

class SummaryEndInteractor(val context: Context, val presenter: SummaryEndPresenter, val iConnection: IConnection)
