/*
 * Lets one stored object stand behind several library callback types. Each implemented method
 * casts the target to the type that method expects, then forwards to it, as a static helper call
 * or an instance call. Which interface a caller uses therefore fixes the type the target must
 * have, and a mismatched target throws ClassCastException only when that method runs.
 */
package dev.tornelor.biometric.compat.engine.internal.fingerprint;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.os.CancellationSignal;
import androidx.palette.graphics.Palette;

import dev.tornelor.biometric.compat.impl.credentials.CredentialsRequestFragment;

import java.io.IOException;

import org.apache.commons.compress.compressors.lz77support.AbstractLZ77CompressorInputStream;
import org.apache.commons.compress.utils.ByteUtils;

// Forwards several callback interfaces to the wrapped object
public final class CallbackAdapter implements CancellationSignal.OnCancelListener, ActivityResultCallback, Palette.PaletteAsyncListener, ByteUtils.ByteSupplier {
    public final Object $target;

    /**
     * The target is stored untyped and unchecked; its type is only tested by the casts at call
     * time.
     */
    public CallbackAdapter(Object obj) {
        this.$target = obj;
    }

    @Override
    public int getAsByte() throws IOException {
        // Returns the stream's s() result unchanged, so any IOException it raises reaches the
        // ByteSupplier caller.
        return ((AbstractLZ77CompressorInputStream) this.$target).s();
    }

    @Override
    public void onActivityResult(Object p0) {
        // Both casts must hold: the target must be a CredentialsRequestFragment and p0 an
        // ActivityResult.
        CredentialsRequestFragment.i((CredentialsRequestFragment) this.$target, (ActivityResult) p0);
    }

    @Override
    public void onCancel() {
        SamsungFingerprintModule.a((SamsungFingerprintModule) this.$target);
    }
}
