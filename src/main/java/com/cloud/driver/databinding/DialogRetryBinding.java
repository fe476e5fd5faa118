/*
 * Keeps typed references to the LinearLayout root of a dialog_retry view tree and to the
 * MaterialTextView and MaterialButton below it. Callers either go through inflate, which inflates
 * and optionally attaches the root, or call bind on an existing tree. Either way bind finds
 * dr_txvMessage, then dr_btnRetry, and throws a NullPointerException for the first one that is
 * absent.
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
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout dialog_retry. */
public final class DialogRetryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView drTxvMessage;

    @NonNull
    public final MaterialButton drBtnRetry;

    private DialogRetryBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView drTxvMessage, @NonNull MaterialButton drBtnRetry) {
        this.rootView = rootView;
        this.drTxvMessage = drTxvMessage;
        this.drBtnRetry = drBtnRetry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The return type narrows ViewBinding's View to LinearLayout, so callers get the root
        // without a cast.
        return rootView;
    }

    @NonNull
    public static DialogRetryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_retry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRetryBinding bind(@NonNull View rootView) {
        // Left without an initial value. Each lookup assigns it first, so it is definitely
        // assigned at every break.
        int id;
        missingId: {
            id = R.id.dr_txvMessage;
            MaterialTextView drTxvMessage = ViewBindings.findChildViewById(rootView, id);
            if (drTxvMessage == null) {
                break missingId;
            }
            id = R.id.dr_btnRetry;
            MaterialButton drBtnRetry = ViewBindings.findChildViewById(rootView, id);
            if (drBtnRetry == null) {
                break missingId;
            }
            return new DialogRetryBinding((LinearLayout) rootView, drTxvMessage, drBtnRetry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the int id into a readable name. If dr_txvMessage is missing, the
        // message names it and dr_btnRetry is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
