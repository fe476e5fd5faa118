package pe.com.dorravio.core.databinding;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding and declares no fields of its own.
 */
public final class LayoutCountryPickerBinding implements ViewBinding {
}
