package com.cloud.driver.activity.base

import pe.com.dorravio.connection.IConnection

/**
 * Base of the screens' interactors: holds the connection their HTTP requests report to.
 */
open class MasterInteractor(val iConnection: IConnection)
