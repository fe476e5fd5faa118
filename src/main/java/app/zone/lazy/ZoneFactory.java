/*
 * Supplies values on demand through Function0.invoke: mode 0 yields a presenter built over the
 * zone, mode 1 an error dialog, and any other mode starts the service and returns Unit.
 */
package app.zone.lazy;

import com.cloud.driver.activity.base.dialog.DialogError;
import com.cloud.driver.activity.zone.presenter.ZonePresenterImpl;
import com.cloud.driver.activity.zone.view.ActZone;
import com.cloud.driver.util.UtilServiceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/* Creates the lazily initialised values of ActZone; mode selects which one. */
public final class ZoneFactory implements Function0 {
    public ZoneFactory(ActZone zone, int mode) {
        this.mode = mode;
        this.zone = zone;
    }

    public final ActZone zone;

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                return new ZonePresenterImpl(zone, zone);
            }
            case 1: {
                // The dialog receives a mode-2 factory over the same zone, so invoking it calls
                // startService.
                return new DialogError(zone, new ZoneFactory(zone, 2));
            }
            default: {
                UtilServiceKt.startService(zone);
                return Unit.INSTANCE;
            }
        }
    }

    public final int mode;
}
