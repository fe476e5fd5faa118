/*
 * Binds the dialog_state layout: a LinearLayout root holding three LinearLayout containers,
 * ds_viewFree, ds_viewBusy and ds_viewEnd, each paired with an AppCompatImageView from the
 * matching ds_iv id. bind finds all six views in order and returns a complete binding or throws,
 * naming the first id it could not find. inflate only creates the tree and defers to bind.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;

/** View binding of layout dialog_state. */
public final class DialogStateBinding implements ViewBinding {
    /**
     * The tree root passed to bind, also returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout dsViewFree;

    @NonNull
    public final AppCompatImageView dsIvFree;

    @NonNull
    public final LinearLayout dsViewBusy;

    @NonNull
    public final AppCompatImageView dsIvBusy;

    @NonNull
    public final LinearLayout dsViewEnd;

    @NonNull
    public final AppCompatImageView dsIvEnd;

    /**
     * Called only from bind, after all six lookups have succeeded.
     */
    private DialogStateBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dsViewFree, @NonNull AppCompatImageView dsIvFree, @NonNull LinearLayout dsViewBusy, @NonNull AppCompatImageView dsIvBusy, @NonNull LinearLayout dsViewEnd, @NonNull AppCompatImageView dsIvEnd) {
        this.rootView = rootView;
        this.dsViewFree = dsViewFree;
        this.dsIvFree = dsIvFree;
        this.dsViewBusy = dsViewBusy;
        this.dsIvBusy = dsIvBusy;
        this.dsViewEnd = dsViewEnd;
        this.dsIvEnd = dsIvEnd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the view unattached.
     */
    @NonNull
    public static DialogStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the view itself, so bind always sees the layout root. With
     * attachToParent true, parent must be non-null.
     */
    @NonNull
    public static DialogStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order free, busy, end, each container before its icon. The first null
     * ends the sequence: if ds_viewBusy is absent, ds_ivBusy and both end views are never
     * searched, and the message names ds_viewBusy.
     */
    @NonNull
    public static DialogStateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ds_viewFree;
            // findChildViewById searches below the root only. A view of the wrong type under this
            // id throws ClassCastException here instead of breaking.
            LinearLayout dsViewFree = ViewBindings.findChildViewById(rootView, id);
            if (dsViewFree == null) {
                break missingId;
            }
            id = R.id.ds_ivFree;
            AppCompatImageView dsIvFree = ViewBindings.findChildViewById(rootView, id);
            if (dsIvFree == null) {
                break missingId;
            }
            id = R.id.ds_viewBusy;
            LinearLayout dsViewBusy = ViewBindings.findChildViewById(rootView, id);
            if (dsViewBusy == null) {
                break missingId;
            }
            id = R.id.ds_ivBusy;
            AppCompatImageView dsIvBusy = ViewBindings.findChildViewById(rootView, id);
            if (dsIvBusy == null) {
                break missingId;
            }
            id = R.id.ds_viewEnd;
            LinearLayout dsViewEnd = ViewBindings.findChildViewById(rootView, id);
            if (dsViewEnd == null) {
                break missingId;
            }
            id = R.id.ds_ivEnd;
            AppCompatImageView dsIvEnd = ViewBindings.findChildViewById(rootView, id);
            if (dsIvEnd == null) {
                break missingId;
            }
            // Casts the root to LinearLayout only after every child has been found.
            return new DialogStateBinding((LinearLayout) rootView, dsViewFree, dsIvFree, dsViewBusy, dsIvBusy, dsViewEnd, dsIvEnd);
        }
        // Reached only by a break; id still holds the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
