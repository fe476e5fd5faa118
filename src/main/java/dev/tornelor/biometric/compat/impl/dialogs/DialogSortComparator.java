/*
 * Comparator whose ordering is chosen by the action code. Codes 0 to 2 delegate to comparison
 * helpers, passing target as a Function2 along with both items. Any other code orders CameraX
 * SessionConfig.OutputConfig entries by a Class value read from each one, and uses target only as
 * a SurfaceSorter.
 */
package dev.tornelor.biometric.compat.impl.dialogs;

import android.media.MediaCodec;

import androidx.camera.core.Preview;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.internal.compat.workaround.SurfaceSorter;

import dev.tornelor.biometric.compat.utils.CheckBiometricUI;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

public final class DialogSortComparator implements Comparator {
    public final int action;
    public final Object target;

    public DialogSortComparator(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final int compare(Object t1, Object t2) {
        switch (action) {
            case 0:
                return BiometricPromptCompatDialogImpl.compareWith((Function2) target, t1, t2);
            case 1:
                return CheckBiometricUI.compareEntries((Function2) target, t1, t2);
            case 2:
                return CheckBiometricUI.compareItems((Function2) target, t1, t2);
            default:
                SessionConfig.OutputConfig outputConfig1 = (SessionConfig.OutputConfig) t1;
                SessionConfig.OutputConfig outputConfig2 = (SessionConfig.OutputConfig) t2;
                ((SurfaceSorter)target).getClass();
                // Preview surfaces sort first, MediaCodec surfaces last
                Class<?> outputClass1 = outputConfig1.f().j;
                // The ranks are Preview 0, MediaCodec 2 and everything else 1. The difference
                // therefore stays within -2..2 and cannot overflow. For example, Preview against
                // MediaCodec gives 0 - 2 = -2, so Preview sorts ahead.
                int class1Value = outputClass1 == MediaCodec.class ? 2 : outputClass1 == Preview.class ? 0 : 1;
                Class<?> outputClass2 = outputConfig2.f().j;
                int class2Value = outputClass2 == MediaCodec.class ? 2 : outputClass2 == Preview.class ? 0 : 1;
                return class1Value - class2Value;
        }
    }
}
