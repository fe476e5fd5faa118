/*
 * Holds typed references to the views of layout activity_chat, found once so callers skip repeated
 * lookups. inflate builds the view tree and hands it to bind. bind looks up each required child by
 * id in a fixed order and either returns a binding holding all eight, or throws naming the first
 * id it could not find.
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
import com.airbnb.lottie.LottieAnimationView;
import com.cloud.driver.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout activity_chat. */
public final class ActivityChatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar acToolbar;

    @NonNull
    public final MaterialTextView acTxvClientName;

    @NonNull
    public final MaterialTextView acTxvCompany;

    @NonNull
    public final RecyclerView acRvChat;

    @NonNull
    public final LinearLayout acViewLoading;

    @NonNull
    public final LottieAnimationView acAvLoading;

    @NonNull
    public final AppCompatEditText acTxvMessage;

    @NonNull
    public final FloatingActionButton acFabSend;

    /**
     * Private; instances come only from bind, after every view has been found non-null.
     */
    private ActivityChatBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar acToolbar, @NonNull MaterialTextView acTxvClientName, @NonNull MaterialTextView acTxvCompany, @NonNull RecyclerView acRvChat, @NonNull LinearLayout acViewLoading, @NonNull LottieAnimationView acAvLoading, @NonNull AppCompatEditText acTxvMessage, @NonNull FloatingActionButton acFabSend) {
        this.rootView = rootView;
        this.acToolbar = acToolbar;
        this.acTxvClientName = acTxvClientName;
        this.acTxvCompany = acTxvCompany;
        this.acRvChat = acRvChat;
        this.acViewLoading = acViewLoading;
        this.acAvLoading = acAvLoading;
        this.acTxvMessage = acTxvMessage;
        this.acFabSend = acFabSend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params suited to it; attaching, when
        // asked, is done by addView below, so bind receives the layout's own root rather than the
        // parent.
        View root = inflater.inflate(R.layout.activity_chat, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block, skipping the return and reaching the throw
        // below.
        missingId: {
            // id is set before each lookup, so after a break it still holds the id that was not
            // found.
            id = R.id.ac_toolbar;
            // ViewBindings.findChildViewById searches below the root, not the root itself; a view
            // with this id but of another class fails with ClassCastException at this assignment.
            MaterialToolbar acToolbar = ViewBindings.findChildViewById(rootView, id);
            if (acToolbar == null) {
                break missingId;
            }
            id = R.id.ac_txvClientName;
            MaterialTextView acTxvClientName = ViewBindings.findChildViewById(rootView, id);
            if (acTxvClientName == null) {
                break missingId;
            }
            id = R.id.ac_txvCompany;
            MaterialTextView acTxvCompany = ViewBindings.findChildViewById(rootView, id);
            if (acTxvCompany == null) {
                break missingId;
            }
            id = R.id.ac_rvChat;
            RecyclerView acRvChat = ViewBindings.findChildViewById(rootView, id);
            if (acRvChat == null) {
                break missingId;
            }
            id = R.id.ac_viewLoading;
            LinearLayout acViewLoading = ViewBindings.findChildViewById(rootView, id);
            if (acViewLoading == null) {
                break missingId;
            }
            id = R.id.ac_avLoading;
            LottieAnimationView acAvLoading = ViewBindings.findChildViewById(rootView, id);
            if (acAvLoading == null) {
                break missingId;
            }
            id = R.id.ac_txvMessage;
            AppCompatEditText acTxvMessage = ViewBindings.findChildViewById(rootView, id);
            if (acTxvMessage == null) {
                break missingId;
            }
            id = R.id.ac_fabSend;
            FloatingActionButton acFabSend = ViewBindings.findChildViewById(rootView, id);
            if (acFabSend == null) {
                break missingId;
            }
            // The cast expects the layout root to be a LinearLayout, the type getRoot returns.
            return new ActivityChatBinding((LinearLayout) rootView, acToolbar, acTxvClientName, acTxvCompany, acRvChat, acViewLoading, acAvLoading, acTxvMessage, acFabSend);
        }
        // getResourceName gives the full package:type/entry name, so the message ends in
        // id/ac_fabSend when that button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
