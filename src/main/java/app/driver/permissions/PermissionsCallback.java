/*
 * Adapts a Kotlin boolean callback to a permissions presenter by forwarding the granted flag to
 * the presenter's view. The kind field labels which request the callback was created for. All five
 * branches make the identical onPermissionResult call, so the kind never changes what happens.
 */
package app.driver.permissions;

import com.cloud.driver.activity.permissions.presenter.PermissionsPresenterImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PermissionsCallback implements Function1<Object, Unit> {
    // Identifies which permission request this callback belongs to.
    public final int kind;
    /**
     * The view is read through this field at call time, not captured at construction, so a view
     * swapped on the presenter later is the one notified.
     */
    public final PermissionsPresenterImpl presenter;

    public PermissionsCallback(PermissionsPresenterImpl presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        // The argument must be a Boolean: null fails with NullPointerException on unboxing, and
        // any other type fails with ClassCastException.
        boolean booleanValue = ((Boolean) obj).booleanValue();
        switch (this.kind) {
            case 0:
                this.presenter.view.onPermissionResult(booleanValue);
                return Unit.INSTANCE;
            case 1:
                this.presenter.view.onPermissionResult(booleanValue);
                return Unit.INSTANCE;
            case 2:
                this.presenter.view.onPermissionResult(booleanValue);
                return Unit.INSTANCE;
            case 3:
                this.presenter.view.onPermissionResult(booleanValue);
                return Unit.INSTANCE;
            default:
                this.presenter.view.onPermissionResult(booleanValue);
                return Unit.INSTANCE;
        }
    }
}
