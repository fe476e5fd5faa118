/*
 * Holds the MaterialCardView root of a dialog_toll view tree plus its AppCompatEditText and two
 * MaterialButtons. inflate produces the tree, optionally attaches it, and calls bind. bind finds
 * dt_edtAmount, dt_btnClose and dt_btnSave in turn and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/** View binding of layout dialog_toll. */
public final class DialogTollBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Only the reference is kept; the binding neither reads nor parses what is typed into it.
     */
    @NonNull
    public final AppCompatEditText dtEdtAmount;

    @NonNull
    public final MaterialButton dtBtnClose;

    @NonNull
    public final MaterialButton dtBtnSave;

    private DialogTollBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatEditText dtEdtAmount, @NonNull MaterialButton dtBtnClose, @NonNull MaterialButton dtBtnSave) {
        this.rootView = rootView;
        this.dtEdtAmount = dtEdtAmount;
        this.dtBtnClose = dtBtnClose;
        this.dtBtnSave = dtBtnSave;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTollBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTollBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with parent and false, then calling addView, gives the root parent's layout
        // params while the returned view is always the root that bind expects.
        View root = inflater.inflate(R.layout.dialog_toll, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTollBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // A null result, as when no descendant has this id, takes the break.
            id = R.id.dt_edtAmount;
            AppCompatEditText dtEdtAmount = ViewBindings.findChildViewById(rootView, id);
            if (dtEdtAmount == null) {
                break missingId;
            }
            id = R.id.dt_btnClose;
            MaterialButton dtBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (dtBtnClose == null) {
                break missingId;
            }
            id = R.id.dt_btnSave;
            MaterialButton dtBtnSave = ViewBindings.findChildViewById(rootView, id);
            if (dtBtnSave == null) {
                break missingId;
            }
            return new DialogTollBinding((MaterialCardView) rootView, dtEdtAmount, dtBtnClose, dtBtnSave);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // If dt_edtAmount is absent, the first lookup already breaks and the buttons are never
        // searched, so the message names dt_edtAmount.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
