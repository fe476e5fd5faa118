/*
 * Gathers static wrappers that forward to a single platform setter or constructor for keystore key
 * generation flags, display cutout layout modes and precomputed text parameters. None of them hold
 * state or validate input. The keystore and cutout setters require API 28 or later, and the ALWAYS
 * cutout mode requires API 30.
 */
package app.security.compat;

import android.security.keystore.KeyGenParameterSpec;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;

public abstract class SecurityWindowHelper {

    public static void disableUserConfirmation(KeyGenParameterSpec.Builder builder) {
        builder.setUserConfirmationRequired( /* userConfirmationRequired= */false);
    }

    public static void disableUserPresence(KeyGenParameterSpec.Builder builder) {
        builder.setUserPresenceRequired( /* userPresenceRequired= */false);
    }

    public static void setStrongBoxBacked(KeyGenParameterSpec.Builder builder, boolean value) {
        // Requesting StrongBox on a device without it makes key generation fail with
        // StrongBoxUnavailableException rather than falling back.
        builder.setIsStrongBoxBacked(value);
    }

    public static void setCutoutShortEdges(WindowManager.LayoutParams attributes) {
        // SHORT_EDGES lets window content extend into cutouts on the short screen edges only.
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
    }

    public static void setCutoutAlways(WindowManager.LayoutParams attributes) {
        // ALWAYS lets the window extend into cutouts on every edge.
        attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }

    public static PrecomputedText.Params.Builder newPrecomputedTextParamsBuilder(TextPaint paint) {
        return new PrecomputedText.Params.Builder(paint);
    }
}
