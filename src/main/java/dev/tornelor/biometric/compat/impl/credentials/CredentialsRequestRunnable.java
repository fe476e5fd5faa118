/*
 * Runnable tied to a CredentialsRequestFragment. Action 0 finishes the pending credentials
 * request, and any other value removes the fragment through the startForResult observer helper, so
 * either step can be posted to run later.
 */
package dev.tornelor.biometric.compat.impl.credentials;

public final class CredentialsRequestRunnable implements Runnable {
    public final int action;
    public final CredentialsRequestFragment fragment;

    public CredentialsRequestRunnable(CredentialsRequestFragment credentialsRequestFragment, int i) {
        this.action = i;
        this.fragment = credentialsRequestFragment;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                CredentialsRequestFragment.finishRequest(fragment);
                return;
            default:
                CredentialsRequestFragment$startForResult$1$observer$1.removeFragment(fragment);
        }
    }
}
