/*
 * Gives typed references to the views of the login layout, so callers avoid repeated lookups by
 * ID. Both inflate methods end in bind, and a caller that inflated the layout itself can call bind
 * directly. bind searches for each of fourteen required children in a fixed order. Only when every
 * search succeeds does it call the private constructor, so every public field of a returned
 * instance is non-null. The first absent view stops the search with a NullPointerException naming
 * its ID.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout activity_login. */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * bind casts the view it receives to ScrollView only after all lookups pass, so a layout whose
     * top element is another class fails there with ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each public field is final and set once by the constructor; it refers to the view found
     * under the matching al_ ID in this one inflated tree.
     */
    @NonNull
    public final LinearLayout alViewLogin;

    @NonNull
    public final MaterialTextView alTxvEmail;

    @NonNull
    public final TextInputLayout alTilEmail;

    @NonNull
    public final TextInputLayout alTilPassword;

    @NonNull
    public final MaterialCheckBox alCbxQuick;

    @NonNull
    public final MaterialButton alBtnLogin;

    @NonNull
    public final LinearLayout alViewBiometric;

    @NonNull
    public final MaterialButton alBtnBiometric;

    @NonNull
    public final MaterialButton alBtnOther;

    @NonNull
    public final LinearLayout alViewOptions;

    @NonNull
    public final MaterialButton alBtnStore;

    @NonNull
    public final LinearLayout alViewRegister;

    @NonNull
    public final MaterialButton alBtnRegister;

    @NonNull
    public final MaterialTextView alTxvVersion;

    private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull LinearLayout alViewLogin, @NonNull MaterialTextView alTxvEmail, @NonNull TextInputLayout alTilEmail, @NonNull TextInputLayout alTilPassword, @NonNull MaterialCheckBox alCbxQuick, @NonNull MaterialButton alBtnLogin, @NonNull LinearLayout alViewBiometric, @NonNull MaterialButton alBtnBiometric, @NonNull MaterialButton alBtnOther, @NonNull LinearLayout alViewOptions, @NonNull MaterialButton alBtnStore, @NonNull LinearLayout alViewRegister, @NonNull MaterialButton alBtnRegister, @NonNull MaterialTextView alTxvVersion) {
        this.rootView = rootView;
        this.alViewLogin = alViewLogin;
        this.alTxvEmail = alTxvEmail;
        this.alTilEmail = alTilEmail;
        this.alTilPassword = alTilPassword;
        this.alCbxQuick = alCbxQuick;
        this.alBtnLogin = alBtnLogin;
        this.alViewBiometric = alViewBiometric;
        this.alBtnBiometric = alBtnBiometric;
        this.alBtnOther = alBtnOther;
        this.alViewOptions = alViewOptions;
        this.alBtnStore = alBtnStore;
        this.alViewRegister = alViewRegister;
        this.alBtnRegister = alBtnRegister;
        this.alTxvVersion = alTxvVersion;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Returns the same view object bind was given, so attaching it to a parent moves this
        // binding's tree with it.
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes that need a parent's LayoutParams are not
        // applied until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false because with true LayoutInflater returns the parent instead
        // of the layout root, and bind would then search and cast the wrong view; passing the
        // parent still gives the root matching LayoutParams.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        // Attaching is done by hand instead, so attachToParent true with a null parent throws
        // NullPointerException here; callers must pass a parent whenever they ask to attach.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // id always holds the ID of the lookup last tried, so after a break it names the missing
        // view; e.g. if al_tilEmail and al_btnLogin are both absent, the search stops at
        // al_tilEmail and only that ID is reported.
        int id;
        // Every break jumps past the return to the shared exception below; the only normal exit
        // from the block is that return.
        missingId: {
            id = R.id.al_viewLogin;
            LinearLayout alViewLogin = ViewBindings.findChildViewById(rootView, id);
            if (alViewLogin == null) {
                break missingId;
            }
            id = R.id.al_txvEmail;
            MaterialTextView alTxvEmail = ViewBindings.findChildViewById(rootView, id);
            if (alTxvEmail == null) {
                break missingId;
            }
            id = R.id.al_tilEmail;
            TextInputLayout alTilEmail = ViewBindings.findChildViewById(rootView, id);
            if (alTilEmail == null) {
                break missingId;
            }
            id = R.id.al_tilPassword;
            TextInputLayout alTilPassword = ViewBindings.findChildViewById(rootView, id);
            if (alTilPassword == null) {
                break missingId;
            }
            id = R.id.al_cbxQuick;
            MaterialCheckBox alCbxQuick = ViewBindings.findChildViewById(rootView, id);
            if (alCbxQuick == null) {
                break missingId;
            }
            id = R.id.al_btnLogin;
            MaterialButton alBtnLogin = ViewBindings.findChildViewById(rootView, id);
            if (alBtnLogin == null) {
                break missingId;
            }
            id = R.id.al_viewBiometric;
            LinearLayout alViewBiometric = ViewBindings.findChildViewById(rootView, id);
            if (alViewBiometric == null) {
                break missingId;
            }
            id = R.id.al_btnBiometric;
            MaterialButton alBtnBiometric = ViewBindings.findChildViewById(rootView, id);
            if (alBtnBiometric == null) {
                break missingId;
            }
            id = R.id.al_btnOther;
            MaterialButton alBtnOther = ViewBindings.findChildViewById(rootView, id);
            if (alBtnOther == null) {
                break missingId;
            }
            id = R.id.al_viewOptions;
            LinearLayout alViewOptions = ViewBindings.findChildViewById(rootView, id);
            if (alViewOptions == null) {
                break missingId;
            }
            id = R.id.al_btnStore;
            MaterialButton alBtnStore = ViewBindings.findChildViewById(rootView, id);
            if (alBtnStore == null) {
                break missingId;
            }
            id = R.id.al_viewRegister;
            LinearLayout alViewRegister = ViewBindings.findChildViewById(rootView, id);
            if (alViewRegister == null) {
                break missingId;
            }
            id = R.id.al_btnRegister;
            MaterialButton alBtnRegister = ViewBindings.findChildViewById(rootView, id);
            if (alBtnRegister == null) {
                break missingId;
            }
            id = R.id.al_txvVersion;
            MaterialTextView alTxvVersion = ViewBindings.findChildViewById(rootView, id);
            if (alTxvVersion == null) {
                break missingId;
            }
            // Reached only when all fourteen lookups returned non-null.
            return new ActivityLoginBinding((ScrollView) rootView, alViewLogin, alTxvEmail, alTilEmail, alTilPassword, alCbxQuick, alBtnLogin, alViewBiometric, alBtnBiometric, alBtnOther, alViewOptions, alBtnStore, alViewRegister, alBtnRegister, alTxvVersion);
        }
        // getResourceName gives a qualified name of the form package:id/entry, so the message
        // shows the layout ID instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
