/*
 * Picks a hostname check by mode: mode 0 uses the platform's default HTTPS verifier, and any other
 * value defers to RetrofitCore.verifyHostname; mode is fixed at construction.
 */
package nexus.driver.logic.net.retrofit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class DispatchHostnameVerifier implements HostnameVerifier {
    public final int mode;

    public DispatchHostnameVerifier(int mode) {
        this.mode = mode;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        switch (mode) {
            case 0: return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            default: return RetrofitCore.verifyHostname(hostname, session);
        }
    }
}
