/*
 * ImageDecoder header callback that passes the decoder, image info and source unchanged to
 * FingerprintIconView.Companion.onHeaderDecoded.
 */
package dev.tornelor.biometric.compat.impl.dialogs;

import android.graphics.ImageDecoder;

public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        FingerprintIconView.Companion.onHeaderDecoded(imageDecoder, imageInfo, source);
    }
}
