/*
 * Binds the views of layout activity_configuration, whose root is a ScrollView. bind fetches 26
 * required children by id, in the order the fields are declared, and passes them in that same
 * order to the private constructor. The first absent id stops the lookups and becomes the message
 * of the exception. inflate only builds the tree and defers to bind, so both paths check the same
 * views.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout activity_configuration. */
public final class ActivityConfigurationBinding implements ViewBinding {
    /**
     * Typed as ScrollView because bind casts the root to that class; getRoot returns it with the
     * same type.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton acBtnTheme;

    @NonNull
    public final MaterialTextView acTxvTheme;

    @NonNull
    public final AppCompatImageView acIvNavigation;

    @NonNull
    public final MaterialButton acBtnNavigation;

    @NonNull
    public final MaterialTextView acTxvNavigation;

    @NonNull
    public final MaterialButton acBtnFont;

    @NonNull
    public final MaterialTextView acTxvFont;

    @NonNull
    public final LinearLayout acViewWidget;

    /**
     * acViewWidget and acSwcWidget are separate views, each found by its own id, and bind needs
     * both; the same holds for the sound and heat pairs.
     */
    @NonNull
    public final SwitchMaterial acSwcWidget;

    @NonNull
    public final LinearLayout acViewSound;

    @NonNull
    public final SwitchMaterial acSwcSound;

    @NonNull
    public final LinearLayout acViewHeat;

    @NonNull
    public final SwitchMaterial acSwcHeat;

    @NonNull
    public final MaterialButton acBtnPower;

    @NonNull
    public final MaterialButton acBtnOverlay;

    @NonNull
    public final MaterialButton acBtnStore;

    @NonNull
    public final MaterialButton acBtnTeam;

    @NonNull
    public final MaterialButton acBtnAny;

    @NonNull
    public final MaterialButton acBtnServices;

    /**
     * Device and Firebase each have a title, a value text and a button; acViewDevice is the only
     * container view among them.
     */
    @NonNull
    public final LinearLayout acViewDevice;

    @NonNull
    public final MaterialTextView acTxvDeviceTitle;

    @NonNull
    public final MaterialTextView acTxvDevice;

    @NonNull
    public final MaterialButton acBtnDevice;

    @NonNull
    public final MaterialTextView acTxvFirebaseTitle;

    @NonNull
    public final MaterialTextView acTxvFirebase;

    @NonNull
    public final MaterialButton acBtnFirebase;

    /**
     * Parameter order must match the call at the end of bind, since many neighbouring parameters
     * share a type: swapping acBtnPower and acBtnOverlay there would compile and put each button
     * in the other's field.
     */
    private ActivityConfigurationBinding(@NonNull ScrollView rootView, @NonNull MaterialButton acBtnTheme, @NonNull MaterialTextView acTxvTheme, @NonNull AppCompatImageView acIvNavigation, @NonNull MaterialButton acBtnNavigation, @NonNull MaterialTextView acTxvNavigation, @NonNull MaterialButton acBtnFont, @NonNull MaterialTextView acTxvFont, @NonNull LinearLayout acViewWidget, @NonNull SwitchMaterial acSwcWidget, @NonNull LinearLayout acViewSound, @NonNull SwitchMaterial acSwcSound, @NonNull LinearLayout acViewHeat, @NonNull SwitchMaterial acSwcHeat, @NonNull MaterialButton acBtnPower, @NonNull MaterialButton acBtnOverlay, @NonNull MaterialButton acBtnStore, @NonNull MaterialButton acBtnTeam, @NonNull MaterialButton acBtnAny, @NonNull MaterialButton acBtnServices, @NonNull LinearLayout acViewDevice, @NonNull MaterialTextView acTxvDeviceTitle, @NonNull MaterialTextView acTxvDevice, @NonNull MaterialButton acBtnDevice, @NonNull MaterialTextView acTxvFirebaseTitle, @NonNull MaterialTextView acTxvFirebase, @NonNull MaterialButton acBtnFirebase) {
        // Fields are final and set only here, so a binding never changes which views it refers to.
        this.rootView = rootView;
        this.acBtnTheme = acBtnTheme;
        this.acTxvTheme = acTxvTheme;
        this.acIvNavigation = acIvNavigation;
        this.acBtnNavigation = acBtnNavigation;
        this.acTxvNavigation = acTxvNavigation;
        this.acBtnFont = acBtnFont;
        this.acTxvFont = acTxvFont;
        this.acViewWidget = acViewWidget;
        this.acSwcWidget = acSwcWidget;
        this.acViewSound = acViewSound;
        this.acSwcSound = acSwcSound;
        this.acViewHeat = acViewHeat;
        this.acSwcHeat = acSwcHeat;
        this.acBtnPower = acBtnPower;
        this.acBtnOverlay = acBtnOverlay;
        this.acBtnStore = acBtnStore;
        this.acBtnTeam = acBtnTeam;
        this.acBtnAny = acBtnAny;
        this.acBtnServices = acBtnServices;
        this.acViewDevice = acViewDevice;
        this.acTxvDeviceTitle = acTxvDeviceTitle;
        this.acTxvDevice = acTxvDevice;
        this.acBtnDevice = acBtnDevice;
        this.acTxvFirebaseTitle = acTxvFirebaseTitle;
        this.acTxvFirebase = acTxvFirebase;
        this.acBtnFirebase = acBtnFirebase;
    }

    /**
     * Returns the root as ScrollView, narrower than the View that the ViewBinding interface asks
     * for.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching.
     */
    @NonNull
    public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets the parent only to build layout params and is never told to attach, so
        // it returns the layout root, which bind needs, rather than the parent.
        View root = inflater.inflate(R.layout.activity_configuration, parent, false);
        // Attaching happens here, after inflation; a true flag requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate forms end in bind, so a layout lacking any required id fails here the same
        // way as a direct bind call.
        return bind(root);
    }

    @NonNull
    public static ActivityConfigurationBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so the code after it can still read the last id
        // tried.
        int id;
        // Breaking out is the only way to reach the throw; the normal path returns from inside the
        // block.
        missingId: {
            // Lookups run top to bottom and stop at the first miss: with ac_swcSound and
            // ac_btnFirebase both absent, only ac_swcSound is reported.
            id = R.id.ac_btnTheme;
            // findChildViewById returns null when no descendant has the id, which the test below
            // catches.
            MaterialButton acBtnTheme = ViewBindings.findChildViewById(rootView, id);
            if (acBtnTheme == null) {
                break missingId;
            }
            id = R.id.ac_txvTheme;
            MaterialTextView acTxvTheme = ViewBindings.findChildViewById(rootView, id);
            if (acTxvTheme == null) {
                break missingId;
            }
            id = R.id.ac_ivNavigation;
            AppCompatImageView acIvNavigation = ViewBindings.findChildViewById(rootView, id);
            if (acIvNavigation == null) {
                break missingId;
            }
            id = R.id.ac_btnNavigation;
            MaterialButton acBtnNavigation = ViewBindings.findChildViewById(rootView, id);
            if (acBtnNavigation == null) {
                break missingId;
            }
            id = R.id.ac_txvNavigation;
            MaterialTextView acTxvNavigation = ViewBindings.findChildViewById(rootView, id);
            if (acTxvNavigation == null) {
                break missingId;
            }
            id = R.id.ac_btnFont;
            MaterialButton acBtnFont = ViewBindings.findChildViewById(rootView, id);
            if (acBtnFont == null) {
                break missingId;
            }
            id = R.id.ac_txvFont;
            MaterialTextView acTxvFont = ViewBindings.findChildViewById(rootView, id);
            if (acTxvFont == null) {
                break missingId;
            }
            // A missing container ends bind just as a missing switch would; every lookup here
            // breaks on null.
            id = R.id.ac_viewWidget;
            LinearLayout acViewWidget = ViewBindings.findChildViewById(rootView, id);
            if (acViewWidget == null) {
                break missingId;
            }
            id = R.id.ac_swcWidget;
            SwitchMaterial acSwcWidget = ViewBindings.findChildViewById(rootView, id);
            if (acSwcWidget == null) {
                break missingId;
            }
            id = R.id.ac_viewSound;
            LinearLayout acViewSound = ViewBindings.findChildViewById(rootView, id);
            if (acViewSound == null) {
                break missingId;
            }
            id = R.id.ac_swcSound;
            SwitchMaterial acSwcSound = ViewBindings.findChildViewById(rootView, id);
            if (acSwcSound == null) {
                break missingId;
            }
            id = R.id.ac_viewHeat;
            LinearLayout acViewHeat = ViewBindings.findChildViewById(rootView, id);
            if (acViewHeat == null) {
                break missingId;
            }
            id = R.id.ac_swcHeat;
            SwitchMaterial acSwcHeat = ViewBindings.findChildViewById(rootView, id);
            if (acSwcHeat == null) {
                break missingId;
            }
            // The six buttons from ac_btnPower to ac_btnServices share one class, so the cast at
            // each assignment tells them apart only by id.
            id = R.id.ac_btnPower;
            MaterialButton acBtnPower = ViewBindings.findChildViewById(rootView, id);
            if (acBtnPower == null) {
                break missingId;
            }
            id = R.id.ac_btnOverlay;
            MaterialButton acBtnOverlay = ViewBindings.findChildViewById(rootView, id);
            if (acBtnOverlay == null) {
                break missingId;
            }
            id = R.id.ac_btnStore;
            MaterialButton acBtnStore = ViewBindings.findChildViewById(rootView, id);
            if (acBtnStore == null) {
                break missingId;
            }
            id = R.id.ac_btnTeam;
            MaterialButton acBtnTeam = ViewBindings.findChildViewById(rootView, id);
            if (acBtnTeam == null) {
                break missingId;
            }
            id = R.id.ac_btnAny;
            MaterialButton acBtnAny = ViewBindings.findChildViewById(rootView, id);
            if (acBtnAny == null) {
                break missingId;
            }
            id = R.id.ac_btnServices;
            MaterialButton acBtnServices = ViewBindings.findChildViewById(rootView, id);
            if (acBtnServices == null) {
                break missingId;
            }
            // acViewDevice is fetched before the device title, text and button, matching its place
            // among the fields and constructor parameters.
            id = R.id.ac_viewDevice;
            LinearLayout acViewDevice = ViewBindings.findChildViewById(rootView, id);
            if (acViewDevice == null) {
                break missingId;
            }
            id = R.id.ac_txvDeviceTitle;
            MaterialTextView acTxvDeviceTitle = ViewBindings.findChildViewById(rootView, id);
            if (acTxvDeviceTitle == null) {
                break missingId;
            }
            id = R.id.ac_txvDevice;
            MaterialTextView acTxvDevice = ViewBindings.findChildViewById(rootView, id);
            if (acTxvDevice == null) {
                break missingId;
            }
            id = R.id.ac_btnDevice;
            MaterialButton acBtnDevice = ViewBindings.findChildViewById(rootView, id);
            if (acBtnDevice == null) {
                break missingId;
            }
            // The Firebase title, text and button follow with no container view of their own,
            // unlike the device group.
            id = R.id.ac_txvFirebaseTitle;
            MaterialTextView acTxvFirebaseTitle = ViewBindings.findChildViewById(rootView, id);
            if (acTxvFirebaseTitle == null) {
                break missingId;
            }
            id = R.id.ac_txvFirebase;
            MaterialTextView acTxvFirebase = ViewBindings.findChildViewById(rootView, id);
            if (acTxvFirebase == null) {
                break missingId;
            }
            // Last lookup; reaching the return below means all 26 views were found.
            id = R.id.ac_btnFirebase;
            MaterialButton acBtnFirebase = ViewBindings.findChildViewById(rootView, id);
            if (acBtnFirebase == null) {
                break missingId;
            }
            // The ScrollView cast expects the layout root to be that class; the 26 arguments after
            // it follow the constructor's order.
            return new ActivityConfigurationBinding((ScrollView) rootView, acBtnTheme, acTxvTheme, acIvNavigation, acBtnNavigation, acTxvNavigation, acBtnFont, acTxvFont, acViewWidget, acSwcWidget, acViewSound, acSwcSound, acViewHeat, acSwcHeat, acBtnPower, acBtnOverlay, acBtnStore, acBtnTeam, acBtnAny, acBtnServices, acViewDevice, acTxvDeviceTitle, acTxvDevice, acBtnDevice, acTxvFirebaseTitle, acTxvFirebase, acBtnFirebase);
        }
        // Reached only by a break, so id still holds the resource that findChildViewById could not
        // find under the root.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries the full resource name, for example one ending in
        // id/ac_btnTheme when that button is the first absent view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
