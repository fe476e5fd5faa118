/*
 * Wraps an item_earning view tree: a LinearLayout root with two required MaterialTextViews under
 * ie_txvPayment and ie_txvAmount. inflate inflates and optionally attaches, then bind resolves
 * both ids in order. bind constructs the binding only when both were found; otherwise it throws a
 * NullPointerException naming the first one missing.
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

/** View binding of layout item_earning. */
public final class ItemEarningBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialTextView ieTxvPayment;

    @NonNull
    public final MaterialTextView ieTxvAmount;

    /**
     * Both arguments are MaterialTextViews; swapping them in bind's call would compile and put
     * each text view in the other field.
     */
    private ItemEarningBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView ieTxvPayment, @NonNull MaterialTextView ieTxvAmount) {
        this.rootView = rootView;
        this.ieTxvPayment = ieTxvPayment;
        this.ieTxvAmount = ieTxvAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the row root itself and only borrows parent's layout params.
        View root = inflater.inflate(R.layout.item_earning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEarningBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Both fields are plain text views; the binding holds no amount values and does no
            // formatting or parsing of its own.
            id = R.id.ie_txvPayment;
            MaterialTextView ieTxvPayment = ViewBindings.findChildViewById(rootView, id);
            if (ieTxvPayment == null) {
                break missingId;
            }
            id = R.id.ie_txvAmount;
            MaterialTextView ieTxvAmount = ViewBindings.findChildViewById(rootView, id);
            if (ieTxvAmount == null) {
                break missingId;
            }
            return new ItemEarningBinding((LinearLayout) rootView, ieTxvPayment, ieTxvAmount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If ie_txvPayment is missing, the lookup for ie_txvAmount never runs and the message
        // names ie_txvPayment.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
