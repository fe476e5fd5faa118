/*
 * Serves as a no-argument Kotlin function whose kind, fixed at construction, picks what invoke
 * produces. Most kinds build a fresh adapter, handler, HTTP client or auto-start helper on every
 * call, so a lazy holder gets one instance per evaluation. Kinds 6 and 7 run a side effect instead
 * and return Unit. Kinds 1, 2, 14 and 20 return whatever the named factory or singleton accessor
 * hands back. Any kind outside 0 to 21 falls through to the history destination adapter.
 */
package app.driver.factories;

import androidx.datastore.preferences.core.Preferences;

import com.cloud.driver.activity.central.view.adapter.AdapterCentralMessage;
import com.cloud.driver.activity.central.view.adapter.AdapterDriverMessage;
import com.cloud.driver.activity.chat.view.ActChat;
import com.cloud.driver.activity.chat.view.adapter.AdapterMessage;
import com.cloud.driver.activity.earning.view.AdapterEarning;
import com.cloud.driver.activity.history.detail.view.ActHistoryDetail;
import com.cloud.driver.activity.history.detail.view.adapter.AdapterHistoryDestination;
import com.cloud.driver.activity.main.view.ActMain;
import com.cloud.driver.activity.ongoing.view.adapter.AdapterOngoingDestination;
import com.cloud.driver.activity.service.view.adapter.AdapterCourierDestination;
import com.cloud.driver.activity.service.view.adapter.AdapterServiceAttributes;
import com.cloud.driver.activity.service.view.adapter.AdapterServiceDestination;
import com.cloud.driver.activity.summary.end.view.ActSummaryEnd;
import com.cloud.driver.activity.summary.end.view.adapter.AdapterSummaryDestination;
import com.cloud.driver.activity.summary.start.view.ActSummaryStart;
import com.cloud.driver.activity.zone.view.ActZone;
import com.cloud.driver.activity.zone.view.adapter.AdapterZone;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nexus.driver.logic.model.room.NexusDao;
import nexus.driver.logic.util.DriverPreferences;

import okhttp3.OkHttpClient;

import pe.com.dorravio.activity.NXActivity;
import pe.com.dorravio.activity.NXFragment;
import pe.com.dorravio.gps.handler.Handler;
import pe.com.dorravio.handler.NexHandler;
import pe.com.dorravio.log.LoggerFirebase;
import pe.com.dorravio.service.NXService;
import pe.com.dorravio.utils.autostart.NXAutoStart;
import pe.com.dorravio.utils.data.NXDataStore;

public final class ObjectFactory implements Function0 {
    // Selects which object invoke() creates or which action it runs.
    public final int kind;

    public ObjectFactory(int i) {
        kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // This is the return value for the side-effect-only kinds, so callers of those kinds must
        // not cast the result to anything other than Unit.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return new AdapterOngoingDestination();
            case 1:
                return NXActivity.createNexHandler();
            case 2:
                return NXFragment.createLazyValue();
            case 3:
                int i = ActZone.DEFAULT_SORT;
                return new AdapterZone();
            case 4:
                // Both maps are filled in here before the handler is returned, so callers receive
                // a handler whose two maps are already non-null and empty.
                Handler handler = new Handler();
                handler.handlers = new HashMap();
                handler.runnables = new HashMap();
                return handler;
            case 5:
                return new OkHttpClient();
            case 6:
                int i2 = ActMain.DEFAULT_STATE;
                Preferences.Key key = DriverPreferences.dateNow;
                // Kind 6 only stores the energy permission preference; the key read above does not
                // feed into the call.
                DriverPreferences.setEnergyPermission();
                return unit;
            case 7:
                int i3 = ActMain.DEFAULT_STATE;
                // Kind 7 deletes through the DAO on whatever thread calls invoke and returns Unit,
                // giving the caller no result from the deletion.
                NexusDao.INSTANCE.deleteService();
                return unit;
            case 8:
                return new AdapterServiceDestination();
            case 9:
                // Kinds 9, 12 and 13 each build a separate new AdapterServiceAttributes, so
                // instances are never shared between those kinds or between calls.
                return new AdapterServiceAttributes();
            case 10:
                return new AdapterCourierDestination();
            case 11:
                int i4 = ActSummaryEnd.ZERO;
                return new AdapterSummaryDestination();
            case 12:
                int i5 = ActSummaryEnd.ZERO;
                return new AdapterServiceAttributes();
            case 13:
                int i6 = ActSummaryStart.defaultIndex;
                return new AdapterServiceAttributes();
            case 14:
                LoggerFirebase logger = LoggerFirebase.getInstance();
                // Unlike the constructor branches, this returns what getInstance supplies rather
                // than a new object per call.
                return logger;
            case 15:
                int i7 = NXService.defaultCode;
                return new NexHandler();
            case 16:
                return new NXAutoStart();
            case 17:
                return new AdapterCentralMessage();
            case 18:
                return new AdapterDriverMessage();
            case 19:
                int i8 = ActChat.DEFAULT_CODE;
                return new AdapterMessage();
            case 20:
                return NXDataStore.dataManager();
            case 21:
                return new AdapterEarning();
            // Reached for kind 22 and above and for negative kinds alike.
            default:
                int i9 = ActHistoryDetail.DEFAULT_CODE;
                return new AdapterHistoryDestination();
        }
    }
}
