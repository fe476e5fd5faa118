/*
 * Clears a ViewGroup's RenderEffect by setting it to null. View.setRenderEffect needs API 31, so
 * callers must check the SDK level first.
 */
package dev.tornelor.biometric.compat.utils.activityView;

import android.view.ViewGroup;

public abstract class RenderEffectUtils {
    public static void clearRenderEffect(ViewGroup viewGroup) {
        viewGroup.setRenderEffect(null);
    }
}
