/*
 * Gives typed access to the views of the activity_permissions layout, so callers never look
 * children up by id themselves. Either inflate overload builds the tree from that layout and hands
 * its root to bind. bind fetches each required child by id in a fixed order and either passes them
 * all to the private constructor or throws on the first one absent. Views come in six named groups
 * (notification, battery, power, overlap, alarm, time), each a LinearLayout, an AppCompatImageView
 * and a MaterialButton, followed by one more image and button for continue. The layout's root must
 * be a ScrollView because bind casts to it.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.button.MaterialButton;

/** View binding of layout activity_permissions. */
public final class ActivityPermissionsBinding implements ViewBinding {
    /**
     * The inflated root itself rather than a child of it; it is private and exposed only through
     * getRoot, while every public field below points to a view somewhere inside it.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each group's three fields are final and set once in the constructor, so for the life of this
     * binding they refer to the views bind found; if any one of a group's three views is absent,
     * bind throws and no binding exists at all.
     */
    @NonNull
    public final LinearLayout apViewNotification;

    @NonNull
    public final AppCompatImageView apIvNotification;

    @NonNull
    public final MaterialButton apBtnNotification;

    @NonNull
    public final LinearLayout apViewBattery;

    @NonNull
    public final AppCompatImageView apIvBattery;

    @NonNull
    public final MaterialButton apBtnBattery;

    @NonNull
    public final LinearLayout apViewPower;

    @NonNull
    public final AppCompatImageView apIvPower;

    @NonNull
    public final MaterialButton apBtnPower;

    @NonNull
    public final LinearLayout apViewOverlap;

    @NonNull
    public final AppCompatImageView apIvOverlap;

    @NonNull
    public final MaterialButton apBtnOverlap;

    @NonNull
    public final LinearLayout apViewAlarm;

    @NonNull
    public final AppCompatImageView apIvAlarm;

    @NonNull
    public final MaterialButton apBtnAlarm;

    @NonNull
    public final LinearLayout apViewTime;

    @NonNull
    public final AppCompatImageView apIvTime;

    @NonNull
    public final MaterialButton apBtnTime;

    /**
     * Unlike the six groups above, the continue pair has no LinearLayout field of its own.
     */
    @NonNull
    public final AppCompatImageView apIvContinue;

    @NonNull
    public final MaterialButton apBtnContinue;

    private ActivityPermissionsBinding(@NonNull ScrollView rootView, @NonNull LinearLayout apViewNotification, @NonNull AppCompatImageView apIvNotification, @NonNull MaterialButton apBtnNotification, @NonNull LinearLayout apViewBattery, @NonNull AppCompatImageView apIvBattery, @NonNull MaterialButton apBtnBattery, @NonNull LinearLayout apViewPower, @NonNull AppCompatImageView apIvPower, @NonNull MaterialButton apBtnPower, @NonNull LinearLayout apViewOverlap, @NonNull AppCompatImageView apIvOverlap, @NonNull MaterialButton apBtnOverlap, @NonNull LinearLayout apViewAlarm, @NonNull AppCompatImageView apIvAlarm, @NonNull MaterialButton apBtnAlarm, @NonNull LinearLayout apViewTime, @NonNull AppCompatImageView apIvTime, @NonNull MaterialButton apBtnTime, @NonNull AppCompatImageView apIvContinue, @NonNull MaterialButton apBtnContinue) {
        this.rootView = rootView;
        this.apViewNotification = apViewNotification;
        this.apIvNotification = apIvNotification;
        this.apBtnNotification = apBtnNotification;
        this.apViewBattery = apViewBattery;
        this.apIvBattery = apIvBattery;
        this.apBtnBattery = apBtnBattery;
        this.apViewPower = apViewPower;
        this.apIvPower = apIvPower;
        this.apBtnPower = apBtnPower;
        this.apViewOverlap = apViewOverlap;
        this.apIvOverlap = apIvOverlap;
        this.apBtnOverlap = apBtnOverlap;
        this.apViewAlarm = apViewAlarm;
        this.apIvAlarm = apIvAlarm;
        this.apBtnAlarm = apBtnAlarm;
        this.apViewTime = apViewTime;
        this.apIvTime = apIvTime;
        this.apBtnTime = apBtnTime;
        this.apIvContinue = apIvContinue;
        this.apBtnContinue = apBtnContinue;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so no LayoutParams are built for the root from a parent
        // and the caller is left to place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPermissionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching, so the parent only supplies LayoutParams
        // for the root and the add is done explicitly below. When attachToParent is true the
        // parent must not be null, or addView throws NullPointerException before bind runs.
        View root = inflater.inflate(R.layout.activity_permissions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so if a view is missing the exception is thrown with
        // the root already added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivityPermissionsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id of the
        // lookup that failed and the error can name it.
        int id;
        // Any break leaves this block past its return and lands on the throw below; reaching the
        // end of the block means every view was found.
        missingId: {
            // Lookups run in field order and stop at the first miss, so only one absent view is
            // reported per call. With both ap_ivBattery and ap_btnTime absent, the message names
            // ap_ivBattery. Only presence is checked; a view that exists but is hidden still
            // counts.
            id = R.id.ap_viewNotification;
            LinearLayout apViewNotification = ViewBindings.findChildViewById(rootView, id);
            if (apViewNotification == null) {
                break missingId;
            }
            id = R.id.ap_ivNotification;
            AppCompatImageView apIvNotification = ViewBindings.findChildViewById(rootView, id);
            if (apIvNotification == null) {
                break missingId;
            }
            id = R.id.ap_btnNotification;
            MaterialButton apBtnNotification = ViewBindings.findChildViewById(rootView, id);
            if (apBtnNotification == null) {
                break missingId;
            }
            id = R.id.ap_viewBattery;
            LinearLayout apViewBattery = ViewBindings.findChildViewById(rootView, id);
            if (apViewBattery == null) {
                break missingId;
            }
            id = R.id.ap_ivBattery;
            AppCompatImageView apIvBattery = ViewBindings.findChildViewById(rootView, id);
            if (apIvBattery == null) {
                break missingId;
            }
            id = R.id.ap_btnBattery;
            MaterialButton apBtnBattery = ViewBindings.findChildViewById(rootView, id);
            if (apBtnBattery == null) {
                break missingId;
            }
            id = R.id.ap_viewPower;
            LinearLayout apViewPower = ViewBindings.findChildViewById(rootView, id);
            if (apViewPower == null) {
                break missingId;
            }
            id = R.id.ap_ivPower;
            AppCompatImageView apIvPower = ViewBindings.findChildViewById(rootView, id);
            if (apIvPower == null) {
                break missingId;
            }
            id = R.id.ap_btnPower;
            MaterialButton apBtnPower = ViewBindings.findChildViewById(rootView, id);
            if (apBtnPower == null) {
                break missingId;
            }
            id = R.id.ap_viewOverlap;
            LinearLayout apViewOverlap = ViewBindings.findChildViewById(rootView, id);
            if (apViewOverlap == null) {
                break missingId;
            }
            id = R.id.ap_ivOverlap;
            AppCompatImageView apIvOverlap = ViewBindings.findChildViewById(rootView, id);
            if (apIvOverlap == null) {
                break missingId;
            }
            id = R.id.ap_btnOverlap;
            MaterialButton apBtnOverlap = ViewBindings.findChildViewById(rootView, id);
            if (apBtnOverlap == null) {
                break missingId;
            }
            id = R.id.ap_viewAlarm;
            LinearLayout apViewAlarm = ViewBindings.findChildViewById(rootView, id);
            if (apViewAlarm == null) {
                break missingId;
            }
            id = R.id.ap_ivAlarm;
            AppCompatImageView apIvAlarm = ViewBindings.findChildViewById(rootView, id);
            if (apIvAlarm == null) {
                break missingId;
            }
            id = R.id.ap_btnAlarm;
            MaterialButton apBtnAlarm = ViewBindings.findChildViewById(rootView, id);
            if (apBtnAlarm == null) {
                break missingId;
            }
            id = R.id.ap_viewTime;
            LinearLayout apViewTime = ViewBindings.findChildViewById(rootView, id);
            if (apViewTime == null) {
                break missingId;
            }
            id = R.id.ap_ivTime;
            AppCompatImageView apIvTime = ViewBindings.findChildViewById(rootView, id);
            if (apIvTime == null) {
                break missingId;
            }
            id = R.id.ap_btnTime;
            MaterialButton apBtnTime = ViewBindings.findChildViewById(rootView, id);
            if (apBtnTime == null) {
                break missingId;
            }
            id = R.id.ap_ivContinue;
            AppCompatImageView apIvContinue = ViewBindings.findChildViewById(rootView, id);
            if (apIvContinue == null) {
                break missingId;
            }
            id = R.id.ap_btnContinue;
            MaterialButton apBtnContinue = ViewBindings.findChildViewById(rootView, id);
            if (apBtnContinue == null) {
                break missingId;
            }
            // The cast assumes the layout root is a ScrollView; if bind is given another kind of
            // view whose children all match, it fails here with ClassCastException rather than the
            // missing-view error.
            return new ActivityPermissionsBinding((ScrollView) rootView, apViewNotification, apIvNotification, apBtnNotification, apViewBattery, apIvBattery, apBtnBattery, apViewPower, apIvPower, apBtnPower, apViewOverlap, apIvOverlap, apBtnOverlap, apViewAlarm, apIvAlarm, apBtnAlarm, apViewTime, apIvTime, apBtnTime, apIvContinue, apBtnContinue);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // ends in something like id/ap_ivBattery rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
