package com.cloud.driver.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Like DialogRefuseBinding, it declares no fields, so it exposes no views.
 */
public final class DialogRefuseRequestBinding implements ViewBinding {
}
