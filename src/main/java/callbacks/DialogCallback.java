package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nexus.driver.logic.model.room.NexusDao;
import nexus.driver.logic.util.DriverPreferences;

/**
 * What a main-screen dialog runs when it closes; kind 6 is the last step of DialogEnergyStep, which
 * stores that the energy settings were explained; kind 7 closes the error of a service the driver
 * lost (MainViewAction 8), which deletes the stored service.
 */
public final class DialogCallback implements Function0<Unit> {
    public final int kind;

    public DialogCallback(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        switch (this.kind) {
            case 6:
                DriverPreferences.INSTANCE.setEnergyPermission();
                return Unit.INSTANCE;
            case 7:
                NexusDao.INSTANCE.deleteService();
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
