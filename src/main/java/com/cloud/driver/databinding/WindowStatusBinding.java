/*
 * Binds the nine views of layout window_status to typed fields, following the same flow as
 * WindowServiceBinding. inflate inflates the layout and passes its root to bind; bind looks up
 * each view by ID and either builds the binding or throws for the first one missing. The IDs are
 * the same ws_ IDs that window_service uses for these views, so the field names match across the
 * two bindings. Here, though, each view has a single field.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout window_status. */
public final class WindowStatusBinding implements ViewBinding {
    /**
     * Root of the layout, returned by getRoot; bind casts the view it receives to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout wsViewContent;

    @NonNull
    public final LinearLayout wsViewLoading;

    @NonNull
    public final MaterialTextView wsTxvHttpMessage;

    @NonNull
    public final LinearLayout wsViewError;

    @NonNull
    public final MaterialTextView wsTxvErrorMessage;

    @NonNull
    public final MaterialButton wsBtnRefuse;

    @NonNull
    public final LinearLayout wsViewCenter;

    @NonNull
    public final MaterialButton wsBtnAccept;

    @NonNull
    public final MaterialButton wsBtnClose;

    /**
     * Private: bind is its only caller, and it checks every argument for null first.
     */
    private WindowStatusBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout wsViewContent, @NonNull LinearLayout wsViewLoading, @NonNull MaterialTextView wsTxvHttpMessage, @NonNull LinearLayout wsViewError, @NonNull MaterialTextView wsTxvErrorMessage, @NonNull MaterialButton wsBtnRefuse, @NonNull LinearLayout wsViewCenter, @NonNull MaterialButton wsBtnAccept, @NonNull MaterialButton wsBtnClose) {
        this.rootView = rootView;
        this.wsViewContent = wsViewContent;
        this.wsViewLoading = wsViewLoading;
        this.wsTxvHttpMessage = wsTxvHttpMessage;
        this.wsViewError = wsViewError;
        this.wsTxvErrorMessage = wsTxvErrorMessage;
        this.wsBtnRefuse = wsBtnRefuse;
        this.wsViewCenter = wsViewCenter;
        this.wsBtnAccept = wsBtnAccept;
        this.wsBtnClose = wsBtnClose;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout for callers.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root carries no LayoutParams from the layout; the code that adds it
     * supplies them.
     */
    @NonNull
    public static WindowStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WindowStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching is done by addView below,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.window_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing view makes bind throw even when the root has already been attached to parent.
        return bind(root);
    }

    @NonNull
    public static WindowStatusBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a break it names the missing view.
        int id;
        // Checks run in field order and stop at the first miss: with ws_viewLoading and
        // ws_btnClose both missing, the message names ws_viewLoading only.
        missingId: {
            id = R.id.ws_viewContent;
            // Null when no view under rootView has this ID; a view of another type throws
            // ClassCastException here instead.
            LinearLayout wsViewContent = ViewBindings.findChildViewById(rootView, id);
            if (wsViewContent == null) {
                break missingId;
            }
            id = R.id.ws_viewLoading;
            LinearLayout wsViewLoading = ViewBindings.findChildViewById(rootView, id);
            if (wsViewLoading == null) {
                break missingId;
            }
            id = R.id.ws_txvHttpMessage;
            MaterialTextView wsTxvHttpMessage = ViewBindings.findChildViewById(rootView, id);
            if (wsTxvHttpMessage == null) {
                break missingId;
            }
            id = R.id.ws_viewError;
            LinearLayout wsViewError = ViewBindings.findChildViewById(rootView, id);
            if (wsViewError == null) {
                break missingId;
            }
            id = R.id.ws_txvErrorMessage;
            MaterialTextView wsTxvErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (wsTxvErrorMessage == null) {
                break missingId;
            }
            id = R.id.ws_btnRefuse;
            MaterialButton wsBtnRefuse = ViewBindings.findChildViewById(rootView, id);
            if (wsBtnRefuse == null) {
                break missingId;
            }
            id = R.id.ws_viewCenter;
            LinearLayout wsViewCenter = ViewBindings.findChildViewById(rootView, id);
            if (wsViewCenter == null) {
                break missingId;
            }
            id = R.id.ws_btnAccept;
            MaterialButton wsBtnAccept = ViewBindings.findChildViewById(rootView, id);
            if (wsBtnAccept == null) {
                break missingId;
            }
            id = R.id.ws_btnClose;
            MaterialButton wsBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (wsBtnClose == null) {
                break missingId;
            }
            // Reached only when all nine lookups found a view; a root that is not a RelativeLayout
            // fails at this cast.
            return new WindowStatusBinding((RelativeLayout) rootView, wsViewContent, wsViewLoading, wsTxvHttpMessage, wsViewError, wsTxvErrorMessage, wsBtnRefuse, wsViewCenter, wsBtnAccept, wsBtnClose);
        }
        // The full package:type/entry resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
