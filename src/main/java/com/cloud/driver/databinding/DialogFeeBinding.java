/*
 * Binds the dialog_fee layout, whose root is a LinearLayout, to six typed view references. bind
 * looks the views up in field order and throws a NullPointerException naming the first ID it
 * cannot find. The inflate methods only create the tree and pass it to bind.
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

/** View binding of layout dialog_fee. */
public final class DialogFeeBinding implements ViewBinding {
    /**
     * bind casts its argument to LinearLayout, so the top view of dialog_fee must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView tvOrigin;

    @NonNull
    public final MaterialTextView tvDestination;

    @NonNull
    public final LinearLayout viewDistance;

    @NonNull
    public final MaterialTextView tvDistance;

    @NonNull
    public final MaterialTextView tvPrice;

    @NonNull
    public final MaterialButton drrBtnClose;

    /**
     * Private, called only by bind once every view has been found.
     */
    private DialogFeeBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView tvOrigin, @NonNull MaterialTextView tvDestination, @NonNull LinearLayout viewDistance, @NonNull MaterialTextView tvDistance, @NonNull MaterialTextView tvPrice, @NonNull MaterialButton drrBtnClose) {
        this.rootView = rootView;
        this.tvOrigin = tvOrigin;
        this.tvDestination = tvDestination;
        this.viewDistance = viewDistance;
        this.tvDistance = tvDistance;
        this.tvPrice = tvPrice;
        this.drrBtnClose = drrBtnClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFeeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root that bind expects; parent, if
        // given, still provides layout params and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_fee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFeeBinding bind(@NonNull View rootView) {
        // Set before each lookup so the failure path reports the ID that was being searched.
        int id;
        missingId: {
            id = R.id.df_txvOrigin;
            MaterialTextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
            if (tvOrigin == null) {
                break missingId;
            }
            id = R.id.df_txvDestination;
            MaterialTextView tvDestination = ViewBindings.findChildViewById(rootView, id);
            if (tvDestination == null) {
                break missingId;
            }
            id = R.id.df_viewDistance;
            LinearLayout viewDistance = ViewBindings.findChildViewById(rootView, id);
            if (viewDistance == null) {
                break missingId;
            }
            // Field tvDistance is bound from ID txvDistance, which lacks the df_ prefix used
            // above, so search by the ID, not the field name, when tracing it to the layout.
            id = R.id.txvDistance;
            MaterialTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }
            id = R.id.txvPrice;
            MaterialTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }
            // Last lookup: if df_txvOrigin through txvPrice exist but drr_btnClose does not, id
            // holds R.id.drr_btnClose and the message names that ID.
            id = R.id.drr_btnClose;
            MaterialButton drrBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (drrBtnClose == null) {
                break missingId;
            }
            return new DialogFeeBinding((LinearLayout) rootView, tvOrigin, tvDestination, viewDistance, tvDistance, tvPrice, drrBtnClose);
        }
        // Reached only through a break, so id is always the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
