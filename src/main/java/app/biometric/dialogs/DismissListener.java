/*
 * Routes a dialog dismissal to one of three owners, chosen by the int given at construction. Kind
 * 0 goes to the sensor-blocked fallback fragment and 1 to the biometric prompt dialog. Any other
 * value goes to the untrusted-accessibility fragment, which receives the stored target and the
 * dismissed dialog.
 */
package app.biometric.dialogs;

import android.content.DialogInterface;

import dev.tornelor.biometric.compat.impl.dialogs.BiometricPromptCompatDialogImpl;
import dev.tornelor.biometric.compat.impl.dialogs.UntrustedAccessibilityFragment;
import dev.tornelor.biometric.compat.impl.permissions.SensorBlockedFallbackFragment;

public final class DismissListener implements DialogInterface.OnDismissListener {
    // Selects which dialog owner is notified on dismiss.
    public final int kind;
    /**
     * onDismiss casts this to the owner type that matches kind, so a mismatched pairing fails with
     * ClassCastException only when the dialog is dismissed, not at construction.
     */
    public final Object mTarget;

    public DismissListener(Object obj, int i) {
        kind = i;
        mTarget = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                SensorBlockedFallbackFragment.i((SensorBlockedFallbackFragment) mTarget, dialogInterface);
                break;
            case 1:
                BiometricPromptCompatDialogImpl.f((BiometricPromptCompatDialogImpl) mTarget, dialogInterface);

                break;
            // Every kind other than 0 and 1, including negative values, takes this branch.
            default:
                UntrustedAccessibilityFragment.i((UntrustedAccessibilityFragment) mTarget, dialogInterface);
                break;
        }
    }
}
