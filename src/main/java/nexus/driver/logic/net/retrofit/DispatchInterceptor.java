/*
 * Routes each OkHttp chain by mode: 0 passes it to CoroutineRetrofitCore.addDeviceHeaders, any
 * other value to RetrofitCore.addHeaders, whose Response is returned.
 */
package nexus.driver.logic.net.retrofit;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class DispatchInterceptor implements Interceptor {
    public final int mode;

    public DispatchInterceptor(int mode) {
        this.mode = mode;
    }

    @Override
    public Response intercept(Chain chain) {
        switch (mode) {
            case 0: return CoroutineRetrofitCore.addDeviceHeaders(chain);
            default: return RetrofitCore.addHeaders(chain);
        }
    }
}
