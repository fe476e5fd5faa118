/*
 * Gathers static one-call wrappers over platform APIs for window insets animation, insets
 * builders, SDK extension versions and keystore authentication parameters. Each method forwards
 * its arguments unchanged to a single framework call. All of these APIs date from API level 30, so
 * callers must gate their use on the running SDK.
 */
package app.insets.compat;

import android.graphics.Insets;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class InsetsAnimationHelper {

    public static void noop(){}

    public static int getExtensionVersion30(){
        // This passes 30 (Android R) and returns the SDK extension version for that release.
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);//API 30
    }

    public static WindowInsetsAnimation newInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static WindowInsetsAnimation.Bounds newInsetsBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int typeMask, Insets insets) {
        builder.setInsets(typeMask, insets);
    }

    public static void setAuthParamsNoTimeout(KeyGenParameterSpec.Builder builder) {
        // The timeout is in seconds: Integer.MAX_VALUE is 2,147,483,647 s, about 68 years, so one
        // authentication effectively unlocks the key for good. OR-ing the two flags accepts either
        // a device credential or a strong biometric.
        builder.setUserAuthenticationParameters(Integer.MAX_VALUE, KeyProperties.AUTH_DEVICE_CREDENTIAL
                | KeyProperties.AUTH_BIOMETRIC_STRONG);
    }
}
