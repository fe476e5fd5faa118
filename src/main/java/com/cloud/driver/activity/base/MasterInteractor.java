package com.cloud.driver.activity.base;

import pe.com.dorravio.connection.IConnection;

/**
 * Base of the screens' interactors: keeps the connection their HTTP calls report to. A Java field,
 * so the Kotlin interactors may still declare an iConnection of their own.
 */
public class MasterInteractor {

    public final IConnection iConnection;

    public MasterInteractor(IConnection iConnection) {
        this.iConnection = iConnection;
    }
}
