/*
 * Wraps the inflated dialog_maintenance layout, a MaterialCardView root whose message text is
 * reached by position rather than by id.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.cloud.driver.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout dialog_maintenance.
 * R declares no id for this layout, so the message is found by its place (the card's first child's
 * first child); the code reads it as txtMessage and as tvMessage.
 */
public final class DialogMaintenanceBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialTextView txtMessage;

    @NonNull
    public final MaterialTextView tvMessage;

    /**
     * Stores the single text view in both txtMessage and tvMessage, so both fields always refer to
     * one view.
     */
    private DialogMaintenanceBinding(@NonNull MaterialCardView rootView, @NonNull MaterialTextView txtMessage) {
        this.rootView = rootView;
        this.txtMessage = txtMessage;
        this.tvMessage = txtMessage;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMaintenanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached. attachToParent true adds it to parent afterwards, so
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_maintenance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMaintenanceBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The message is taken by position. A first child that is not a ViewGroup throws
        // ClassCastException, and a card with no children throws NullPointerException at
        // content.getChildAt.
        ViewGroup content = (ViewGroup) ((ViewGroup) rootView).getChildAt(0);
        // If content has no children, getChildAt returns null and the binding is built with a null
        // message. A first child that is not a MaterialTextView throws ClassCastException.
        return new DialogMaintenanceBinding((MaterialCardView) rootView, (MaterialTextView) content.getChildAt(0));
    }
}
