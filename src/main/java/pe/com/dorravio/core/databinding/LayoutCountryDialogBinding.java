/*
 * Wraps the root view of layout_country_dialog, which has no child views to look up, so bind only
 * rejects null and keeps the root. inflate builds the layout unattached and adds it to parent only
 * when asked, before binding.
 */
package pe.com.dorravio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import pe.com.dorravio.core.R;

/** View binding of layout layout_country_dialog. */
public final class LayoutCountryDialogBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LayoutCountryDialogBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCountryDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCountryDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_country_dialog, parent, false);
        // When attachToParent is true, parent must not be null, because it is dereferenced only
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCountryDialogBinding bind(@NonNull View rootView) {
        // Rejects a null root explicitly, so the failure names the argument instead of surfacing
        // later at getRoot callers.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new LayoutCountryDialogBinding((View) rootView);
    }
}
