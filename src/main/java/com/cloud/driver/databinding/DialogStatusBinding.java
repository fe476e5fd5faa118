/*
 * Gives typed access to the MaterialCardView root of a dialog_status view tree and to four
 * required children: an AppCompatImageView and three MaterialTextViews. inflate creates the tree
 * and passes it to bind. bind checks the four ids from ds_ivState to ds_txvMessage and constructs
 * the binding only once all of them are present. A failed lookup ends in a NullPointerException
 * naming that id, so callers never see a binding with a null field.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout dialog_status.
 * ds_ivState, ds_txvTitle, ds_txvDescription and ds_txvMessage are the ds_ ids the state, sos and stand-by sheets do not use.
 */
public final class DialogStatusBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final AppCompatImageView dsIvState;

    @NonNull
    public final MaterialTextView dsTxvTitle;

    @NonNull
    public final MaterialTextView dsTxvDescription;

    @NonNull
    public final MaterialTextView dsTxvMessage;

    /**
     * Three parameters share the MaterialTextView type, so their order is the only thing tying
     * each one to its field. bind's call must keep the same order.
     */
    private DialogStatusBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView dsIvState, @NonNull MaterialTextView dsTxvTitle, @NonNull MaterialTextView dsTxvDescription, @NonNull MaterialTextView dsTxvMessage) {
        this.rootView = rootView;
        this.dsIvState = dsIvState;
        this.dsTxvTitle = dsTxvTitle;
        this.dsTxvDescription = dsTxvDescription;
        this.dsTxvMessage = dsTxvMessage;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root parent's layout params without adding it. The
        // addView that follows attaches it only when asked.
        View root = inflater.inflate(R.layout.dialog_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStatusBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The four lookups run in order and each overwrites id, so at a break id names exactly
            // the child that was not found.
            id = R.id.ds_ivState;
            AppCompatImageView dsIvState = ViewBindings.findChildViewById(rootView, id);
            if (dsIvState == null) {
                break missingId;
            }
            id = R.id.ds_txvTitle;
            MaterialTextView dsTxvTitle = ViewBindings.findChildViewById(rootView, id);
            if (dsTxvTitle == null) {
                break missingId;
            }
            id = R.id.ds_txvDescription;
            MaterialTextView dsTxvDescription = ViewBindings.findChildViewById(rootView, id);
            if (dsTxvDescription == null) {
                break missingId;
            }
            id = R.id.ds_txvMessage;
            MaterialTextView dsTxvMessage = ViewBindings.findChildViewById(rootView, id);
            if (dsTxvMessage == null) {
                break missingId;
            }
            return new DialogStatusBinding((MaterialCardView) rootView, dsIvState, dsTxvTitle, dsTxvDescription, dsTxvMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Example: a tree with ds_ivState and ds_txvTitle but no ds_txvDescription fails on the
        // third lookup, and the message names ds_txvDescription.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
