/*
 * Wraps the root view of item_country_picker, which has no child views to look up, so binding only
 * checks for null and keeps the root. inflate creates the layout without attaching it, adds it to
 * parent only when asked, and then binds it.
 */
package pe.com.dorravio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import pe.com.dorravio.core.R;

/** View binding of layout item_country_picker. */
public final class ItemCountryPickerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ItemCountryPickerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountryPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_country_picker, parent, false);
        // parent is dereferenced only in this case, so it must be non-null when attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCountryPickerBinding bind(@NonNull View rootView) {
        // A runtime check backs the annotation: a null root fails at once with a
        // NullPointerException naming the argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ItemCountryPickerBinding((View) rootView);
    }
}
