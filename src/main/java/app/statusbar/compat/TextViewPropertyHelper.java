/*
 * Gathers static wrappers over platform APIs. The first group registers named view attributes with
 * a view-inspector PropertyMapper and returns the integer id the framework later uses to write
 * each attribute's value. Tint and tint-mode attributes are mapped as objects, auto-size
 * dimensions as ints, and the auto-size text type as an int enum. The remaining wrappers turn on
 * TLS session tickets for a socket and set window bar contrast enforcement. All of these APIs
 * exist from API 29.
 */
package app.statusbar.compat;

import android.net.ssl.SSLSockets;
import android.view.Window;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

import javax.net.ssl.SSLSocket;

public abstract class TextViewPropertyHelper {

    public static int readBackgroundTint(PropertyMapper mapper, int id) {
        // Nothing is read here: mapObject only registers the name and returns its id, and the name
        // string must match the attribute's inspector name exactly.
        return mapper.mapObject("backgroundTint", id);
    }

    public static int readBackgroundTintMode(PropertyMapper mapper, int id) {
        return mapper.mapObject("backgroundTintMode", id);
    }

    public static int readButtonTint(PropertyMapper mapper, int id) {
        return mapper.mapObject("buttonTint", id);
    }

    public static int readButtonTintMode(PropertyMapper mapper, int id) {
        return mapper.mapObject("buttonTintMode", id);
    }

    public static int readCheckMarkTint(PropertyMapper mapper, int id) {
        return mapper.mapObject("checkMarkTint", id);
    }

    public static int readCheckMarkTintMode(PropertyMapper mapper, int id) {
        return mapper.mapObject("checkMarkTintMode", id);
    }

    public static int readTint(PropertyMapper mapper, int id) {
        return mapper.mapObject("tint", id);
    }

    public static int readTintMode(PropertyMapper mapper, int id) {
        return mapper.mapObject("tintMode", id);
    }

    public static int readDrawableTint(PropertyMapper mapper, int id) {
        return mapper.mapObject("drawableTint", id);
    }

    public static int readDrawableTintMode(PropertyMapper mapper, int id) {
        return mapper.mapObject("drawableTintMode", id);
    }

    public static int readAutoSizeMaxTextSize(PropertyMapper mapper, int id) {
        // Mapping as an int means the value is later written as a plain int, not an object.
        return mapper.mapInt("autoSizeMaxTextSize", id);
    }

    public static int readAutoSizeMinTextSize(PropertyMapper mapper, int id) {
        return mapper.mapInt("autoSizeMinTextSize", id);
    }

    public static int readAutoSizeStepGranularity(PropertyMapper mapper, int id) {
        return mapper.mapInt("autoSizeStepGranularity", id);
    }

    /**
     * The caller's IntFunction turns each stored int value into the label shown for it in the
     * inspector.
     */
    public static int readAutoSizeTextType(PropertyMapper mapper, int id, IntFunction<String> enumMapping) {
        return mapper.mapIntEnum("autoSizeTextType", id, enumMapping);
    }

    public static void enableSessionTickets(SSLSocket sslSocket) {
        // SSLSockets accepts only sockets that come from the platform TLS provider (see
        // SSLSockets.isSupportedSocket); other sockets raise IllegalArgumentException.
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

    public static void disableStatusBarContrast(Window window) {
        // With false, the system adds no contrast scrim behind a fully transparent status bar.
        window.setStatusBarContrastEnforced(false);
    }

    public static void enableNavBarContrast(Window window) {
        // With true, the system may draw a scrim behind a fully transparent navigation bar to keep
        // its buttons visible.
        window.setNavigationBarContrastEnforced(true);
    }
}
