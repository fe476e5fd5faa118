package com.cloud.driver.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no view references and gets only the implicit no-argument constructor.
 */
public final class DialogRefuseBinding implements ViewBinding {
}
