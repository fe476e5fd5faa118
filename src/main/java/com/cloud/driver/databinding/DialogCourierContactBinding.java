/*
 * Holds the inflated dialog_courier_contact layout: a LinearLayout root with a call view, a call
 * text and a chat view. bind looks up dcc_viewCall, dcc_txvCall and dcc_viewChat in that order. It
 * throws with the name of the first id that is absent.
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
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout dialog_courier_contact. */
public final class DialogCourierContactBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dccViewCall;

    /**
     * Found by the id dcc_txvCall; the field name does not follow the id.
     */
    @NonNull
    public final MaterialTextView callText;

    @NonNull
    public final LinearLayout dccViewChat;

    /**
     * The constructor is private: only bind creates instances, after all three views have been
     * found.
     */
    private DialogCourierContactBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dccViewCall, @NonNull MaterialTextView callText, @NonNull LinearLayout dccViewChat) {
        this.rootView = rootView;
        this.dccViewCall = dccViewCall;
        this.callText = callText;
        this.dccViewChat = dccViewChat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCourierContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCourierContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. Attaching, when requested, follows and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_courier_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCourierContactBinding bind(@NonNull View rootView) {
        int id;
        // A break leaves id at the lookup that failed and skips the constructor.
        missingId: {
            id = R.id.dcc_viewCall;
            LinearLayout dccViewCall = ViewBindings.findChildViewById(rootView, id);
            if (dccViewCall == null) {
                break missingId;
            }
            id = R.id.dcc_txvCall;
            // A view with this id that is not a MaterialTextView throws ClassCastException on
            // assignment.
            MaterialTextView callText = ViewBindings.findChildViewById(rootView, id);
            if (callText == null) {
                break missingId;
            }
            id = R.id.dcc_viewChat;
            LinearLayout dccViewChat = ViewBindings.findChildViewById(rootView, id);
            if (dccViewChat == null) {
                break missingId;
            }
            return new DialogCourierContactBinding((LinearLayout) rootView, dccViewCall, callText, dccViewChat);
        }
        // Example: if the call view is found and dcc_txvCall is absent, the message names
        // dcc_txvCall and the chat view is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
