/*
 * Holds the inflated dialog_choose_navigation layout: a LinearLayout root with three buttons,
 * dcnBtnGmaps, dcnBtnPmaps and dcnBtnWaze. bind looks them up in that order and throws with the
 * name of the first id that is absent. Once one lookup fails, the later buttons are not looked up.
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

/** View binding of layout dialog_choose_navigation. */
public final class DialogChooseNavigationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton dcnBtnGmaps;

    @NonNull
    public final MaterialButton dcnBtnPmaps;

    @NonNull
    public final MaterialButton dcnBtnWaze;

    /**
     * The constructor is private: instances come only from bind, after all three buttons have been
     * found.
     */
    private DialogChooseNavigationBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton dcnBtnGmaps, @NonNull MaterialButton dcnBtnPmaps, @NonNull MaterialButton dcnBtnWaze) {
        this.rootView = rootView;
        this.dcnBtnGmaps = dcnBtnGmaps;
        this.dcnBtnPmaps = dcnBtnPmaps;
        this.dcnBtnWaze = dcnBtnWaze;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChooseNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached. With attachToParent true it is added to parent next, so
        // parent must not be null then.
        View root = inflater.inflate(R.layout.dialog_choose_navigation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseNavigationBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the lookup that failed and skips the constructor.
        missingId: {
            id = R.id.dcn_btnGmaps;
            // The search is below the root. A view with this id that is not a MaterialButton
            // throws ClassCastException.
            MaterialButton dcnBtnGmaps = ViewBindings.findChildViewById(rootView, id);
            if (dcnBtnGmaps == null) {
                break missingId;
            }
            id = R.id.dcn_btnPmaps;
            MaterialButton dcnBtnPmaps = ViewBindings.findChildViewById(rootView, id);
            if (dcnBtnPmaps == null) {
                break missingId;
            }
            id = R.id.dcn_btnWaze;
            MaterialButton dcnBtnWaze = ViewBindings.findChildViewById(rootView, id);
            if (dcnBtnWaze == null) {
                break missingId;
            }
            return new DialogChooseNavigationBinding((LinearLayout) rootView, dcnBtnGmaps, dcnBtnPmaps, dcnBtnWaze);
        }
        // Example: if dcn_btnGmaps is found and dcn_btnPmaps is absent, id is R.id.dcn_btnPmaps
        // and dcn_btnWaze is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
