/*
 * Deferred builder of one of two interactors, each given the same context and connection: kind 0
 * yields a MainInteractor and any other kind a GpsLoggingInteractor. The presenter is stored
 * untyped and cast only inside invoke, so it must match the kind.
 */
package main.factory;

import android.content.Context;

import com.cloud.driver.activity.main.interactor.MainInteractor;
import com.cloud.driver.activity.main.presenter.MainPresenterImpl;
import com.cloud.driver.service.gps.interactor.GpsLoggingInteractor;
import com.cloud.driver.service.gps.presenter.GpsLoggingPresenterImpl;

import kotlin.jvm.functions.Function0;

import pe.com.dorravio.connection.IConnection;

public final class MainFactory implements Function0 {
    // Selects which interactor is built.
    public final int kind;
    public final Context context;
    public final Object presenter;
    public final IConnection connection;

    public MainFactory(Context context, Object presenter, IConnection connection, int kind) {
        this.kind = kind;
        this.context = context;
        this.presenter = presenter;
        this.connection = connection;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A presenter of the wrong type is not caught by the constructor; it fails with
        // ClassCastException only when invoke runs.
        switch (kind) {
            case 0:
                return new MainInteractor(context, (MainPresenterImpl) presenter, connection);
            default:
                return new GpsLoggingInteractor(context, (GpsLoggingPresenterImpl) presenter, connection);
        }
    }
}
