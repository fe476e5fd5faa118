/*
 * Binds an item_attribute view tree, keeping its MaterialCardView root and the one
 * MaterialTextView under ia_txvMessage. inflate creates the tree and bind performs the single
 * lookup. bind either returns the binding or throws a NullPointerException that names
 * ia_txvMessage.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_attribute. */
public final class ItemAttributeBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialTextView iaTxvMessage;

    private ItemAttributeBinding(@NonNull MaterialCardView rootView, @NonNull MaterialTextView iaTxvMessage) {
        this.rootView = rootView;
        this.iaTxvMessage = iaTxvMessage;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAttributeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAttributeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the card root itself; the row is attached to parent only
        // through addView, when requested.
        View root = inflater.inflate(R.layout.item_attribute, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAttributeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only lookup, so any NullPointerException from this bind names
            // ia_txvMessage.
            id = R.id.ia_txvMessage;
            MaterialTextView iaTxvMessage = ViewBindings.findChildViewById(rootView, id);
            if (iaTxvMessage == null) {
                break missingId;
            }
            // The root must be a MaterialCardView; any other root type throws ClassCastException
            // at this cast after the lookup succeeded.
            return new ItemAttributeBinding((MaterialCardView) rootView, iaTxvMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
