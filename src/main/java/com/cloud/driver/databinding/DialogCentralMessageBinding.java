/*
 * Holds the inflated dialog_central_message layout: a LinearLayout root with one message list
 * found by the id dcm_rvMessages. bind throws with that id's name when the list is absent.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;

/** View binding of layout dialog_central_message. */
public final class DialogCentralMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView dcmRvMessages;

    /**
     * The constructor is private: instances come only from bind, once the list has been found.
     */
    private DialogCentralMessageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView dcmRvMessages) {
        this.rootView = rootView;
        this.dcmRvMessages = dcmRvMessages;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCentralMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCentralMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached. attachToParent true adds it to parent afterwards, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_central_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCentralMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.dcm_rvMessages;
            // The lookup covers only the root's descendants. A match that is not a RecyclerView
            // throws ClassCastException.
            RecyclerView dcmRvMessages = ViewBindings.findChildViewById(rootView, id);
            if (dcmRvMessages == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException here.
            return new DialogCentralMessageBinding((LinearLayout) rootView, dcmRvMessages);
        }
        // Reached only when the list lookup returned null; id still holds R.id.dcm_rvMessages.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
