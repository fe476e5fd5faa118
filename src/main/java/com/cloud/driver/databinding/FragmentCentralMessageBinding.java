/*
 * Binds fragment_central_message: a toolbar, two MaterialButtons, a RecyclerView, a
 * ViewStateHolder, an AppCompatEditText and a FloatingActionButton, all under a LinearLayout root.
 * inflate builds the tree and calls bind, which finds the seven views in order and either builds
 * the binding or throws with the first id it could not find. The ids use three prefixes, fcm_, fm_
 * and acm_, and each field name follows its own id.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.cloud.driver.views.ViewStateHolder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/** View binding of layout fragment_central_message. */
public final class FragmentCentralMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar fcmToolbar;

    @NonNull
    public final MaterialButton fcmBtnCall;

    /**
     * Holds the RecyclerView found under fcm_rvMessages. Only the view is bound here; it is not
     * configured.
     */
    @NonNull
    public final RecyclerView fcmRvMessages;

    /**
     * ViewStateHolder is an app class looked up like any other view. It must extend View for the
     * generic lookup to compile.
     */
    @NonNull
    public final ViewStateHolder fmVshState;

    @NonNull
    public final MaterialButton fcmBtnNewMessage;

    /**
     * The only editable view in this binding.
     */
    @NonNull
    public final AppCompatEditText acmTxvMessage;

    @NonNull
    public final FloatingActionButton acmFabSend;

    /**
     * Called only from bind, once all seven views are known to be non-null.
     */
    private FragmentCentralMessageBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar fcmToolbar, @NonNull MaterialButton fcmBtnCall, @NonNull RecyclerView fcmRvMessages, @NonNull ViewStateHolder fmVshState, @NonNull MaterialButton fcmBtnNewMessage, @NonNull AppCompatEditText acmTxvMessage, @NonNull FloatingActionButton acmFabSend) {
        this.rootView = rootView;
        this.fcmToolbar = fcmToolbar;
        this.fcmBtnCall = fcmBtnCall;
        this.fcmRvMessages = fcmRvMessages;
        this.fmVshState = fmVshState;
        this.fcmBtnNewMessage = fcmBtnNewMessage;
        this.acmTxvMessage = acmTxvMessage;
        this.acmFabSend = acmFabSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and returns an unattached tree.
     */
    @NonNull
    public static FragmentCentralMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and attaches by hand, so bind gets the layout root. With attachToParent
     * true, parent must be non-null.
     */
    @NonNull
    public static FragmentCentralMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_central_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, with fcm_toolbar and fcm_btnCall present but fcm_rvMessages absent, id equals
     * R.id.fcm_rvMessages at the break and the remaining four lookups never run.
     */
    @NonNull
    public static FragmentCentralMessageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fcm_toolbar;
            MaterialToolbar fcmToolbar = ViewBindings.findChildViewById(rootView, id);
            if (fcmToolbar == null) {
                break missingId;
            }
            id = R.id.fcm_btnCall;
            MaterialButton fcmBtnCall = ViewBindings.findChildViewById(rootView, id);
            if (fcmBtnCall == null) {
                break missingId;
            }
            id = R.id.fcm_rvMessages;
            RecyclerView fcmRvMessages = ViewBindings.findChildViewById(rootView, id);
            if (fcmRvMessages == null) {
                break missingId;
            }
            id = R.id.fm_vshState;
            // If the view under fm_vshState is not a ViewStateHolder, the generic cast throws
            // ClassCastException instead of taking the missing-id path.
            ViewStateHolder fmVshState = ViewBindings.findChildViewById(rootView, id);
            if (fmVshState == null) {
                break missingId;
            }
            id = R.id.fcm_btnNewMessage;
            MaterialButton fcmBtnNewMessage = ViewBindings.findChildViewById(rootView, id);
            if (fcmBtnNewMessage == null) {
                break missingId;
            }
            id = R.id.acm_txvMessage;
            AppCompatEditText acmTxvMessage = ViewBindings.findChildViewById(rootView, id);
            if (acmTxvMessage == null) {
                break missingId;
            }
            id = R.id.acm_fabSend;
            FloatingActionButton acmFabSend = ViewBindings.findChildViewById(rootView, id);
            if (acmFabSend == null) {
                break missingId;
            }
            // The root must itself be a LinearLayout; it is not found by id.
            return new FragmentCentralMessageBinding((LinearLayout) rootView, fcmToolbar, fcmBtnCall, fcmRvMessages, fmVshState, fcmBtnNewMessage, acmTxvMessage, acmFabSend);
        }
        // Only a break reaches here, so id names the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
