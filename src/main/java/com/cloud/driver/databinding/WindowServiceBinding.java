/*
 * Binds the views of layout window_service to typed fields. inflate inflates the layout and hands
 * its root to bind. bind looks up each required view by ID, then either passes them all to the
 * private constructor or throws for the first one it cannot find. The constructor stores each view
 * twice, under its ws name and under a second name. Both fields of a pair hold the same view
 * object, so a listener, text or visibility set through one name shows through the other.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import pe.com.dorravio.views.timer.CircularCountdownView;

/**
 * View binding of layout window_service. DialogService (the in-app service alert) reads the same views
 * under its own names, kept as a second set of fields: the reveal runs on ws_viewContent from the
 * centre of ws_viewCenter, the expiry shows in ws_viewError, and ws_viewLoading, hidden when an alert
 * opens, is its originIcon.
 */
public final class WindowServiceBinding implements ViewBinding {
    /**
     * Root of the layout, kept private and returned by getRoot; bind casts the view it is given to
     * this type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout wsViewContent;

    /**
     * Has no second name, like wsTxvHttpMessage; each of the other sixteen views has one.
     */
    @NonNull
    public final LinearLayout wsViewBody;

    /**
     * The same image view as clientLabel.
     */
    @NonNull
    public final AppCompatImageView wsIvPhoto;

    @NonNull
    public final MaterialTextView wsTxvName;

    @NonNull
    public final MaterialTextView wsTxvCompany;

    /**
     * The origin row as a whole, shared with originLabel; its text is wsTxvOrigin, shared with
     * originText.
     */
    @NonNull
    public final LinearLayout wsViewOrigin;

    @NonNull
    public final MaterialTextView wsTxvOrigin;

    /**
     * The destination row, shared with destinationLabel; its text, wsTxvDestination, is shared
     * with destinationText.
     */
    @NonNull
    public final LinearLayout wsViewDestination;

    @NonNull
    public final MaterialTextView wsTxvDestination;

    @NonNull
    public final LinearLayout wsViewLoading;

    /**
     * The only text view without a second name.
     */
    @NonNull
    public final MaterialTextView wsTxvHttpMessage;

    @NonNull
    public final LinearLayout wsViewError;

    /**
     * Shared with expiredText, the text inside wsViewError.
     */
    @NonNull
    public final MaterialTextView wsTxvErrorMessage;

    @NonNull
    public final MaterialButton wsBtnClose;

    @NonNull
    public final MaterialButton wsBtnRefuse;

    @NonNull
    public final LinearLayout wsViewCenter;

    /**
     * The countdown view, shared with countdownView.
     */
    @NonNull
    public final CircularCountdownView wsCcvTime;

    /**
     * Shared with acceptButton, so a click listener set through either name is the same button's
     * listener.
     */
    @NonNull
    public final MaterialButton wsBtnAccept;

    // DialogService names
    @NonNull
    public final MaterialButton acceptButton;

    /**
     * The same button as wsBtnRefuse, assigned from it rather than looked up again.
     */
    @NonNull
    public final MaterialButton rejectButton;

    /**
     * The same button as wsBtnClose.
     */
    @NonNull
    public final MaterialButton closeButton;

    @NonNull
    public final CircularCountdownView countdownView;

    @NonNull
    public final MaterialTextView clientNameText;

    @NonNull
    public final AppCompatImageView clientLabel;

    @NonNull
    public final MaterialTextView companyText;

    @NonNull
    public final LinearLayout originLabel;

    @NonNull
    public final MaterialTextView originText;

    @NonNull
    public final LinearLayout destinationLabel;

    @NonNull
    public final MaterialTextView destinationText;

    @NonNull
    public final LinearLayout originIcon;

    @NonNull
    public final LinearLayout expiredLayout;

    @NonNull
    public final MaterialTextView expiredText;

    @NonNull
    public final LinearLayout revealView;

    @NonNull
    public final LinearLayout revealSource;

    /**
     * Private, so instances come only from bind, which has already checked that no argument is
     * null.
     */
    private WindowServiceBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout wsViewContent, @NonNull LinearLayout wsViewBody, @NonNull AppCompatImageView wsIvPhoto, @NonNull MaterialTextView wsTxvName, @NonNull MaterialTextView wsTxvCompany, @NonNull LinearLayout wsViewOrigin, @NonNull MaterialTextView wsTxvOrigin, @NonNull LinearLayout wsViewDestination, @NonNull MaterialTextView wsTxvDestination, @NonNull LinearLayout wsViewLoading, @NonNull MaterialTextView wsTxvHttpMessage, @NonNull LinearLayout wsViewError, @NonNull MaterialTextView wsTxvErrorMessage, @NonNull MaterialButton wsBtnClose, @NonNull MaterialButton wsBtnRefuse, @NonNull LinearLayout wsViewCenter, @NonNull CircularCountdownView wsCcvTime, @NonNull MaterialButton wsBtnAccept) {
        this.rootView = rootView;
        this.wsViewContent = wsViewContent;
        this.wsViewBody = wsViewBody;
        this.wsIvPhoto = wsIvPhoto;
        this.wsTxvName = wsTxvName;
        this.wsTxvCompany = wsTxvCompany;
        this.wsViewOrigin = wsViewOrigin;
        this.wsTxvOrigin = wsTxvOrigin;
        this.wsViewDestination = wsViewDestination;
        this.wsTxvDestination = wsTxvDestination;
        this.wsViewLoading = wsViewLoading;
        this.wsTxvHttpMessage = wsTxvHttpMessage;
        this.wsViewError = wsViewError;
        this.wsTxvErrorMessage = wsTxvErrorMessage;
        this.wsBtnClose = wsBtnClose;
        this.wsBtnRefuse = wsBtnRefuse;
        this.wsViewCenter = wsViewCenter;
        this.wsCcvTime = wsCcvTime;
        this.wsBtnAccept = wsBtnAccept;
        // No new views from here on: each second name takes the argument of its ws partner, so the
        // two sets are filled from one lookup.
        this.acceptButton = wsBtnAccept;
        this.rejectButton = wsBtnRefuse;
        this.closeButton = wsBtnClose;
        this.countdownView = wsCcvTime;
        this.clientNameText = wsTxvName;
        this.clientLabel = wsIvPhoto;
        this.companyText = wsTxvCompany;
        this.originLabel = wsViewOrigin;
        this.originText = wsTxvOrigin;
        this.destinationLabel = wsViewDestination;
        this.destinationText = wsTxvDestination;
        this.originIcon = wsViewLoading;
        this.expiredLayout = wsViewError;
        this.expiredText = wsTxvErrorMessage;
        this.revealView = wsViewContent;
        this.revealSource = wsViewCenter;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflated root gets no LayoutParams from the layout, and whoever adds it
     * must supply its own.
     */
    @NonNull
    public static WindowServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WindowServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters are generated from it;
        // attaching is left to addView below.
        View root = inflater.inflate(R.layout.window_service, parent, false);
        // attachToParent true requires a non-null parent, since parent.addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static WindowServiceBinding bind(@NonNull View rootView) {
        // Always holds the ID being looked up, so after a break it names the view that was not
        // found.
        int id;
        // Each break leaves this labelled block and skips the return. Checks run in field order
        // and stop at the first miss: with ws_viewBody and ws_btnAccept both missing, only
        // ws_viewBody is reported.
        missingId: {
            id = R.id.ws_viewContent;
            // The AndroidX helper returns null when no view under rootView has this ID; a view of
            // the wrong type throws ClassCastException at this assignment instead of taking the
            // break.
            LinearLayout wsViewContent = ViewBindings.findChildViewById(rootView, id);
            if (wsViewContent == null) {
                break missingId;
            }
            id = R.id.ws_viewBody;
            LinearLayout wsViewBody = ViewBindings.findChildViewById(rootView, id);
            if (wsViewBody == null) {
                break missingId;
            }
            id = R.id.ws_ivPhoto;
            AppCompatImageView wsIvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (wsIvPhoto == null) {
                break missingId;
            }
            id = R.id.ws_txvName;
            MaterialTextView wsTxvName = ViewBindings.findChildViewById(rootView, id);
            if (wsTxvName == null) {
                break missingId;
            }
            id = R.id.ws_txvCompany;
            MaterialTextView wsTxvCompany = ViewBindings.findChildViewById(rootView, id);
            if (wsTxvCompany == null) {
                break missingId;
            }
            id = R.id.ws_viewOrigin;
            LinearLayout wsViewOrigin = ViewBindings.findChildViewById(rootView, id);
            if (wsViewOrigin == null) {
                break missingId;
            }
            id = R.id.ws_txvOrigin;
            MaterialTextView wsTxvOrigin = ViewBindings.findChildViewById(rootView, id);
            if (wsTxvOrigin == null) {
                break missingId;
            }
            id = R.id.ws_viewDestination;
            LinearLayout wsViewDestination = ViewBindings.findChildViewById(rootView, id);
            if (wsViewDestination == null) {
                break missingId;
            }
            id = R.id.ws_txvDestination;
            MaterialTextView wsTxvDestination = ViewBindings.findChildViewById(rootView, id);
            if (wsTxvDestination == null) {
                break missingId;
            }
            id = R.id.ws_viewLoading;
            LinearLayout wsViewLoading = ViewBindings.findChildViewById(rootView, id);
            if (wsViewLoading == null) {
                break missingId;
            }
            id = R.id.ws_txvHttpMessage;
            MaterialTextView wsTxvHttpMessage = ViewBindings.findChildViewById(rootView, id);
            if (wsTxvHttpMessage == null) {
                break missingId;
            }
            id = R.id.ws_viewError;
            LinearLayout wsViewError = ViewBindings.findChildViewById(rootView, id);
            if (wsViewError == null) {
                break missingId;
            }
            id = R.id.ws_txvErrorMessage;
            MaterialTextView wsTxvErrorMessage = ViewBindings.findChildViewById(rootView, id);
            if (wsTxvErrorMessage == null) {
                break missingId;
            }
            id = R.id.ws_btnClose;
            MaterialButton wsBtnClose = ViewBindings.findChildViewById(rootView, id);
            if (wsBtnClose == null) {
                break missingId;
            }
            id = R.id.ws_btnRefuse;
            MaterialButton wsBtnRefuse = ViewBindings.findChildViewById(rootView, id);
            if (wsBtnRefuse == null) {
                break missingId;
            }
            id = R.id.ws_viewCenter;
            LinearLayout wsViewCenter = ViewBindings.findChildViewById(rootView, id);
            if (wsViewCenter == null) {
                break missingId;
            }
            id = R.id.ws_ccvTime;
            CircularCountdownView wsCcvTime = ViewBindings.findChildViewById(rootView, id);
            if (wsCcvTime == null) {
                break missingId;
            }
            id = R.id.ws_btnAccept;
            MaterialButton wsBtnAccept = ViewBindings.findChildViewById(rootView, id);
            if (wsBtnAccept == null) {
                break missingId;
            }
            // The cast runs only after all eighteen lookups succeeded; a root that is not a
            // RelativeLayout throws ClassCastException here.
            return new WindowServiceBinding((RelativeLayout) rootView, wsViewContent, wsViewBody, wsIvPhoto, wsTxvName, wsTxvCompany, wsViewOrigin, wsTxvOrigin, wsViewDestination, wsTxvDestination, wsViewLoading, wsTxvHttpMessage, wsViewError, wsTxvErrorMessage, wsBtnClose, wsBtnRefuse, wsViewCenter, wsCcvTime, wsBtnAccept);
        }
        // The full resource name, in package:type/entry form, makes the missing view identifiable
        // in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
