package com.cloud.driver.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * No fields or constructor are declared, so it exposes no views.
 */
public final class ViewMarkerDriverBinding implements ViewBinding {
}
