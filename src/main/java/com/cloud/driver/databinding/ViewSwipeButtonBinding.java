/*
 * Binds the view_swipe_button layout to a FrameLayout root and five children: a LinearLayout
 * container, two MaterialTextView fields and two AppCompatImageView fields. bind looks up the five
 * ids in declaration order and builds the instance only when all exist; otherwise it throws with
 * the first missing id. Both inflate overloads end in bind.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout view_swipe_button. */
public final class ViewSwipeButtonBinding implements ViewBinding {
    /**
     * getRoot returns it as a FrameLayout, matching the cast in bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout vsbSwbContainer;

    @NonNull
    public final MaterialTextView vsbSwbHint;

    @NonNull
    public final MaterialTextView vsbSwbText;

    @NonNull
    public final AppCompatImageView vsbSwbArrowOne;

    @NonNull
    public final AppCompatImageView vsbSwbArrowTwo;

    /**
     * Private; reached only through bind once all five lookups have succeeded.
     */
    private ViewSwipeButtonBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout vsbSwbContainer, @NonNull MaterialTextView vsbSwbHint, @NonNull MaterialTextView vsbSwbText, @NonNull AppCompatImageView vsbSwbArrowOne, @NonNull AppCompatImageView vsbSwbArrowTwo) {
        this.rootView = rootView;
        this.vsbSwbContainer = vsbSwbContainer;
        this.vsbSwbHint = vsbSwbHint;
        this.vsbSwbText = vsbSwbText;
        this.vsbSwbArrowOne = vsbSwbArrowOne;
        this.vsbSwbArrowTwo = vsbSwbArrowTwo;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSwipeButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSwipeButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, inflate returns the swipe-button root itself. addView
        // then attaches it only when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_swipe_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSwipeButtonBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block is the single failure path; id was set right before the
        // failing search.
        missingId: {
            id = R.id.vsb_swbContainer;
            LinearLayout vsbSwbContainer = ViewBindings.findChildViewById(rootView, id);
            if (vsbSwbContainer == null) {
                break missingId;
            }
            id = R.id.vsb_swbHint;
            MaterialTextView vsbSwbHint = ViewBindings.findChildViewById(rootView, id);
            if (vsbSwbHint == null) {
                break missingId;
            }
            id = R.id.vsb_swbText;
            MaterialTextView vsbSwbText = ViewBindings.findChildViewById(rootView, id);
            if (vsbSwbText == null) {
                break missingId;
            }
            id = R.id.vsb_swbArrowOne;
            AppCompatImageView vsbSwbArrowOne = ViewBindings.findChildViewById(rootView, id);
            if (vsbSwbArrowOne == null) {
                break missingId;
            }
            // Example: if only vsb_swbArrowTwo is absent, four lookups succeed, then this one
            // breaks and the error names vsb_swbArrowTwo.
            id = R.id.vsb_swbArrowTwo;
            AppCompatImageView vsbSwbArrowTwo = ViewBindings.findChildViewById(rootView, id);
            if (vsbSwbArrowTwo == null) {
                break missingId;
            }
            return new ViewSwipeButtonBinding((FrameLayout) rootView, vsbSwbContainer, vsbSwbHint, vsbSwbText, vsbSwbArrowOne, vsbSwbArrowTwo);
        }
        // Turns id into its resource name for the message; the exception type is
        // NullPointerException whichever view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
