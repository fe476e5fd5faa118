/*
 * Binds a dialog_theme view tree: a LinearLayout root and three required MaterialButtons. Both
 * inflate overloads lead to bind, which resolves dt_btnLight, dt_btnDark and dt_btnDefault in that
 * order. bind builds the binding only when all three exist; otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.button.MaterialButton;

/** View binding of layout dialog_theme. */
public final class DialogThemeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton dtBtnLight;

    @NonNull
    public final MaterialButton dtBtnDark;

    @NonNull
    public final MaterialButton dtBtnDefault;

    /**
     * All three buttons share one type, so a mix-up in argument order would still compile. The
     * order here must match the call at the end of bind.
     */
    private DialogThemeBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton dtBtnLight, @NonNull MaterialButton dtBtnDark, @NonNull MaterialButton dtBtnDefault) {
        this.rootView = rootView;
        this.dtBtnLight = dtBtnLight;
        this.dtBtnDark = dtBtnDark;
        this.dtBtnDefault = dtBtnDefault;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogThemeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // bind only checks that these ids exist below the root. It reads no state from the
            // buttons and attaches no listeners.
            id = R.id.dt_btnLight;
            MaterialButton dtBtnLight = ViewBindings.findChildViewById(rootView, id);
            if (dtBtnLight == null) {
                break missingId;
            }
            id = R.id.dt_btnDark;
            MaterialButton dtBtnDark = ViewBindings.findChildViewById(rootView, id);
            if (dtBtnDark == null) {
                break missingId;
            }
            id = R.id.dt_btnDefault;
            MaterialButton dtBtnDefault = ViewBindings.findChildViewById(rootView, id);
            if (dtBtnDefault == null) {
                break missingId;
            }
            // Reached only when no lookup broke out of the block, so every argument is non-null.
            return new DialogThemeBinding((LinearLayout) rootView, dtBtnLight, dtBtnDark, dtBtnDefault);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a tree with dt_btnLight and dt_btnDark but no dt_btnDefault fails on the third
        // lookup and reports dt_btnDefault.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
