/*
 * Wraps the view_state_holder layout: a FrameLayout root and eight children, namely three
 * container layouts, three MaterialTextView fields, one AppCompatImageView and one MaterialButton.
 * All eight are resolved once in bind, which either constructs a fully populated instance or
 * throws on the first missing id. inflate only builds the tree, optionally attaches it and then
 * calls bind. No visibility or text is set here; the fields are handed out exactly as found.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout view_state_holder. */
public final class ViewStateHolderBinding implements ViewBinding {
    /**
     * getRoot exposes this as a FrameLayout; the cast in bind requires the layout's top element to
     * be one.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout vshViewContainer;

    @NonNull
    public final LinearLayout vshViewEmpty;

    @NonNull
    public final AppCompatImageView vshIvLogo;

    @NonNull
    public final MaterialTextView vshTxvEmptyTitle;

    @NonNull
    public final MaterialTextView vshTxvEmptySubtitle;

    /**
     * Only stored; this class sets no click listener on it.
     */
    @NonNull
    public final MaterialButton vshBtnRetry;

    @NonNull
    public final LinearLayout vshViewLoading;

    @NonNull
    public final MaterialTextView vshTxvLoading;

    /**
     * Called only from bind, with the root and the eight children in lookup order.
     */
    private ViewStateHolderBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout vshViewContainer, @NonNull LinearLayout vshViewEmpty, @NonNull AppCompatImageView vshIvLogo, @NonNull MaterialTextView vshTxvEmptyTitle, @NonNull MaterialTextView vshTxvEmptySubtitle, @NonNull MaterialButton vshBtnRetry, @NonNull LinearLayout vshViewLoading, @NonNull MaterialTextView vshTxvLoading) {
        this.rootView = rootView;
        this.vshViewContainer = vshViewContainer;
        this.vshViewEmpty = vshViewEmpty;
        this.vshIvLogo = vshIvLogo;
        this.vshTxvEmptyTitle = vshTxvEmptyTitle;
        this.vshTxvEmptySubtitle = vshTxvEmptySubtitle;
        this.vshBtnRetry = vshBtnRetry;
        this.vshViewLoading = vshViewLoading;
        this.vshTxvLoading = vshTxvLoading;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStateHolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStateHolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the returned view is the layout root even when parent is given,
        // so bind receives the FrameLayout. Attaching is a separate addView call, which needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.view_state_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStateHolderBinding bind(@NonNull View rootView) {
        int id;
        // Jumping out of this block on a null result skips the constructor and leaves id at the
        // value that failed.
        missingId: {
            id = R.id.vsh_viewContainer;
            FrameLayout vshViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (vshViewContainer == null) {
                break missingId;
            }
            id = R.id.vsh_viewEmpty;
            LinearLayout vshViewEmpty = ViewBindings.findChildViewById(rootView, id);
            if (vshViewEmpty == null) {
                break missingId;
            }
            id = R.id.vsh_ivLogo;
            AppCompatImageView vshIvLogo = ViewBindings.findChildViewById(rootView, id);
            if (vshIvLogo == null) {
                break missingId;
            }
            id = R.id.vsh_txvEmptyTitle;
            MaterialTextView vshTxvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (vshTxvEmptyTitle == null) {
                break missingId;
            }
            id = R.id.vsh_txvEmptySubtitle;
            MaterialTextView vshTxvEmptySubtitle = ViewBindings.findChildViewById(rootView, id);
            if (vshTxvEmptySubtitle == null) {
                break missingId;
            }
            // Example: a layout lacking vsh_btnRetry passes the first five lookups, breaks here
            // with id set to vsh_btnRetry, and the two loading lookups never run.
            id = R.id.vsh_btnRetry;
            MaterialButton vshBtnRetry = ViewBindings.findChildViewById(rootView, id);
            if (vshBtnRetry == null) {
                break missingId;
            }
            id = R.id.vsh_viewLoading;
            LinearLayout vshViewLoading = ViewBindings.findChildViewById(rootView, id);
            if (vshViewLoading == null) {
                break missingId;
            }
            id = R.id.vsh_txvLoading;
            MaterialTextView vshTxvLoading = ViewBindings.findChildViewById(rootView, id);
            if (vshTxvLoading == null) {
                break missingId;
            }
            // Throws ClassCastException instead of the missing-view error if the root is not a
            // FrameLayout.
            return new ViewStateHolderBinding((FrameLayout) rootView, vshViewContainer, vshViewEmpty, vshIvLogo, vshTxvEmptyTitle, vshTxvEmptySubtitle, vshBtnRetry, vshViewLoading, vshTxvLoading);
        }
        // getResourceName resolves the id to its full resource name so the exception text
        // identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
