/*
 * Holds the inflated dialog_contact layout: a LinearLayout root with two LinearLayouts, dcViewCall
 * and dcViewChat. bind looks up dc_viewCall, then dc_viewChat, and throws with the name of the
 * first id that is absent.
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

/** View binding of layout dialog_contact. */
public final class DialogContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dcViewCall;

    @NonNull
    public final LinearLayout dcViewChat;

    /**
     * The constructor is private: instances come only from bind, after both views have been found.
     */
    private DialogContactBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dcViewCall, @NonNull LinearLayout dcViewChat) {
        this.rootView = rootView;
        this.dcViewCall = dcViewCall;
        this.dcViewChat = dcViewChat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached. attachToParent true adds it to parent afterwards, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogContactBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dc_viewCall;
            // The lookup searches the root's descendants. A view with this id that is not a
            // LinearLayout throws ClassCastException.
            LinearLayout dcViewCall = ViewBindings.findChildViewById(rootView, id);
            if (dcViewCall == null) {
                break missingId;
            }
            id = R.id.dc_viewChat;
            LinearLayout dcViewChat = ViewBindings.findChildViewById(rootView, id);
            if (dcViewChat == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here.
            return new DialogContactBinding((LinearLayout) rootView, dcViewCall, dcViewChat);
        }
        // Example: if dc_viewCall is absent, id still holds it and dc_viewChat is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
