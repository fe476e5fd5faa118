package com.cloud.driver.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Declares no members, so no view can be reached through it.
 */
public final class DialogThemeBinding implements ViewBinding {
}
