/*
 * Callable with two bodies chosen by the constructor used. The three-string constructor sets kind
 * 0, whose call passes id, owner and data to LocationNlpGrsHelper.a and returns its result. The
 * Processor constructor sets kind 1, whose call appends the work tag DAO's c results for id to the
 * given list, then returns the result of t on the database's h() for the same id.
 */
package work.task;

import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkTagDao;

import com.huawei.location.lite.common.grs.LocationNlpGrsHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class TaskCallable implements Callable {
    // Selects which of the merged call bodies runs.
    public final int kind;
    /**
     * Holds a String for kind 0 and the Processor for kind 1, and is cast back accordingly in
     * call.
     */
    public final Object owner;
    public final Serializable data;
    public final String id;

    public TaskCallable(String str, String str2, String str3) {
        this.kind = 0;
        this.id = str;
        this.owner = str2;
        this.data = str3;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return LocationNlpGrsHelper.a(this.id, (String) this.owner, (String) this.data);
            default:
                Processor this_runAllWork = (Processor) this.owner;
                ArrayList ids = (ArrayList) this.data;
                WorkDatabase workDatabase = this_runAllWork.e;
                WorkTagDao workTagDao = workDatabase.workTagDao();
                // The list given to the constructor is changed in place, so the caller sees the
                // added entries after call returns.
                ids.addAll(workTagDao.c(this.id));
                return workDatabase.h().t(this.id);
        }
    }

    public TaskCallable(Processor this_runAllWork, ArrayList ids, String name) {
        this.kind = 1;
        this.owner = this_runAllWork;
        this.data = ids;
        this.id = name;
    }
}
