/*
 * Wraps a biometric prompt builder as a Runnable so the work can be posted to a thread or handler.
 * Kind 0 passes the builder to the notification manager's static a, and any other kind passes it
 * to the builder class's static a.
 */
package app.biometric.notify;

import dev.tornelor.biometric.compat.BiometricPromptCompat;
import dev.tornelor.biometric.compat.utils.notification.BiometricNotificationManager;

public final class BuilderTask implements Runnable {
    // Selects which action runs with the builder.
    public final int kind;
    public final BiometricPromptCompat.Builder mBuilder;

    public BuilderTask(BiometricPromptCompat.Builder builder, int i) {
        kind = i;
        mBuilder = builder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (kind) {
            case 0:
                BiometricNotificationManager.a(mBuilder);
                break;
            // Every kind other than 0 takes this branch.
            default:
                BiometricPromptCompat.Builder.a(mBuilder);

                break;
        }
    }
}
