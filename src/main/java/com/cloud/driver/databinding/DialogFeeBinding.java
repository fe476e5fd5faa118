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
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView dfTxvOrigin;

    @NonNull
    public final MaterialTextView dfTxvDestination;

    @NonNull
    public final LinearLayout dfViewDistance;

    @NonNull
    public final MaterialTextView txvDistance;

    @NonNull
    public final MaterialTextView txvPrice;

    @NonNull
    public final MaterialButton drrBtnClose;

    private DialogFeeBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView dfTxvOrigin, @NonNull MaterialTextView dfTxvDestination, @NonNull LinearLayout dfViewDistance, @NonNull MaterialTextView txvDistance, @NonNull MaterialTextView txvPrice, @NonNull MaterialButton drrBtnClose) {
        this.rootView = rootView;
        this.dfTxvOrigin = dfTxvOrigin;
        this.dfTxvDestination = dfTxvDestination;
        this.dfViewDistance = dfViewDistance;
        this.txvDistance = txvDistance;
        this.txvPrice = txvPrice;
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
        View root = inflater.inflate(R.layout.dialog_fee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFeeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.df_txvOrigin;
            MaterialTextView dfTxvOrigin = ViewBindings.findChildViewById(rootView, id);
            if (dfTxvOrigin == null) {
                break missingId;
            }
            id = R.id.df_txvDestination;
            MaterialTextView dfTxvDestination = ViewBindings.findChildViewById(rootView, id);
            if (dfTxvDestination == null) {
                break missingId;
            }
            id = R.id.df_viewDistance;
            LinearLayout dfViewDistance = ViewBindings.findChildViewById(rootView, id);
            if (dfViewDistance == null) {
                break missingId;
            }
            id = R.id.txvDistance;
            MaterialTextView txvDistance = ViewBindings.findChildViewById(rootView, id);
            if (txvDistance == null) {
                break missingId;
            }
            id = R.id.txvPrice;
            MaterialTextView txvPrice = ViewBindings.findChildViewById(rootView, id);
            if (txvPrice == null) {
                break missingId;
            }
            id = R.id.drr_btnClose;
            MaterialButton drrBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (drrBtnClose == null) {
                break missingId;
            }
            return new DialogFeeBinding((LinearLayout) rootView, dfTxvOrigin, dfTxvDestination, dfViewDistance, txvDistance, txvPrice, drrBtnClose);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
