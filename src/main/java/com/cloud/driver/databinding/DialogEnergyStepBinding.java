/*
 * Holds the inflated dialog_energy_step layout: a MaterialCardView root with an image, a message
 * text and an accept button. bind looks up des_ivStep, des_txvMessage and des_btnAccept in that
 * order. It throws with the name of the first id that is absent.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout dialog_energy_step.
 * The fields keep the names button, icon and message and the constructor stays public: DialogEnergyStep builds this binding itself.
 */
public final class DialogEnergyStepBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final MaterialButton button;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MaterialTextView message;

    /**
     * This public constructor does no lookup and no null check, so a caller that builds the
     * binding directly must pass views it already holds.
     */
    public DialogEnergyStepBinding(@NonNull MaterialCardView rootView, @NonNull MaterialButton button, @NonNull AppCompatImageView icon, @NonNull MaterialTextView message) {
        this.rootView = rootView;
        this.button = button;
        this.icon = icon;
        this.message = message;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogEnergyStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEnergyStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. Attaching, when requested, comes next
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_energy_step, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEnergyStepBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.des_ivStep;
            // The search is below the root. A view with this id that is not an AppCompatImageView
            // throws ClassCastException.
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.des_txvMessage;
            MaterialTextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }
            id = R.id.des_btnAccept;
            // The button is looked up last, although the constructor takes it first; the error
            // order follows these lookups.
            MaterialButton button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) {
                break missingId;
            }
            // A root that is not a MaterialCardView throws ClassCastException here.
            return new DialogEnergyStepBinding((MaterialCardView) rootView, button, icon, message);
        }
        // Example: if the image is found and des_txvMessage is absent, the message names
        // des_txvMessage and the button is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
