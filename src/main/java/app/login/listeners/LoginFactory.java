/*
 * Lazy factory for the login screen, with the body chosen by kind: kind 0 builds a
 * LoginPresenterImpl with the activity passed in all three roles, kind 1 builds a DialogError, and
 * kind 2 or any other value logs the activity out and returns Unit.
 */
package app.login.listeners;

import com.cloud.driver.activity.base.dialog.DialogError;
import com.cloud.driver.activity.login.presenter.LoginPresenterImpl;
import com.cloud.driver.activity.login.view.ActLogin;
import com.cloud.driver.util.UtilServiceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoginFactory implements Function0 {
    // Selects which of the merged factory bodies runs.
    public final int kind;
    public final ActLogin activity;

    public LoginFactory(ActLogin activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new LoginPresenterImpl(activity, activity, activity);
            case 1:
                // The dialog receives a new LoginFactory of kind 2, which calls logout on the same
                // activity whenever it is invoked.
                return new DialogError(activity, new LoginFactory(activity, 2));
            default:
                UtilServiceKt.logout(activity);
                return Unit.INSTANCE;
        }
    }
}
