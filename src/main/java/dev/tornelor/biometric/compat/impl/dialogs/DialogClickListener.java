/*
 * Dialog button listener that sends a click, along with the dialog and the button index, to a
 * handler chosen by the action code. Codes 0 and 1 send the positive and negative clicks to an
 * UntrustedAccessibilityFragment, and any other code calls the SensorBlockedFallbackFragment
 * open-settings handler.
 */
package dev.tornelor.biometric.compat.impl.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import dev.tornelor.biometric.compat.impl.permissions.SensorBlockedFallbackFragment;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    /**
     * The required type of target depends on action: an UntrustedAccessibilityFragment for 0 and
     * 1, and a Context otherwise. A wrong pairing is only detected at click time, as a
     * ClassCastException.
     */
    public DialogClickListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0:
                UntrustedAccessibilityFragment.onPositiveClick((UntrustedAccessibilityFragment) target, dialogInterface, i);
                return;
            case 1:
                UntrustedAccessibilityFragment.onNegativeClick((UntrustedAccessibilityFragment) target, dialogInterface, i);
                return;
            default:
                SensorBlockedFallbackFragment.onOpenSettingsClick((Context) target, dialogInterface, i);
        }
    }
}
