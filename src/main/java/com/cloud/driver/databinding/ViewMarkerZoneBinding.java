package com.cloud.driver.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Like ViewMarkerDriverBinding, it declares no members and exposes no views.
 */
public final class ViewMarkerZoneBinding implements ViewBinding {
}
