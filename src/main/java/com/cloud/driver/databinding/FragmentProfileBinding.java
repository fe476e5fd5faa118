/*
 * Holds typed, non-null references to the views of the fragment_profile layout, with a ScrollView
 * at the root. There are two ways to get one: inflate builds the hierarchy from
 * R.layout.fragment_profile, or bind takes a root that is already inflated. Both end in bind,
 * which looks up each of the fifteen child views by id and passes them to the private constructor.
 * A binding therefore exists only when every view was found, so callers can read the public fields
 * without null checks.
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
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout fragment_profile. */
public final class FragmentProfileBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the passed view to ScrollView, so a layout whose top element
     * has another type fails at that cast.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatImageView fpIvPhoto;

    @NonNull
    public final MaterialTextView fpTxvName;

    @NonNull
    public final MaterialTextView fpTxvTrips;

    @NonNull
    public final MaterialTextView fpTxvStars;

    @NonNull
    public final MaterialTextView fpTxvMonth;

    @NonNull
    public final MaterialTextView fpTxvLicence;

    @NonNull
    public final MaterialTextView fpTxvEmail;

    /**
     * Found through R.id.af_txvPhone, not an fp_ id like the other fields. Renaming that id in the
     * layout means changing the lookup in bind too.
     */
    @NonNull
    public final MaterialTextView afTxvPhone;

    @NonNull
    public final MaterialTextView fpTxvCode;

    @NonNull
    public final LinearLayout fpViewCar;

    @NonNull
    public final AppCompatImageView fpIvCarBase;

    @NonNull
    public final AppCompatImageView fpIvCar;

    @NonNull
    public final MaterialTextView fpTxvModel;

    @NonNull
    public final MaterialTextView fpTxvPlate;

    @NonNull
    public final MaterialButton fpBtnLogout;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The constructor just stores the references.
     */
    private FragmentProfileBinding(@NonNull ScrollView rootView, @NonNull AppCompatImageView fpIvPhoto, @NonNull MaterialTextView fpTxvName, @NonNull MaterialTextView fpTxvTrips, @NonNull MaterialTextView fpTxvStars, @NonNull MaterialTextView fpTxvMonth, @NonNull MaterialTextView fpTxvLicence, @NonNull MaterialTextView fpTxvEmail, @NonNull MaterialTextView afTxvPhone, @NonNull MaterialTextView fpTxvCode, @NonNull LinearLayout fpViewCar, @NonNull AppCompatImageView fpIvCarBase, @NonNull AppCompatImageView fpIvCar, @NonNull MaterialTextView fpTxvModel, @NonNull MaterialTextView fpTxvPlate, @NonNull MaterialButton fpBtnLogout) {
        this.rootView = rootView;
        this.fpIvPhoto = fpIvPhoto;
        this.fpTxvName = fpTxvName;
        this.fpTxvTrips = fpTxvTrips;
        this.fpTxvStars = fpTxvStars;
        this.fpTxvMonth = fpTxvMonth;
        this.fpTxvLicence = fpTxvLicence;
        this.fpTxvEmail = fpTxvEmail;
        this.afTxvPhone = afTxvPhone;
        this.fpTxvCode = fpTxvCode;
        this.fpViewCar = fpViewCar;
        this.fpIvCarBase = fpIvCarBase;
        this.fpIvCar = fpIvCar;
        this.fpTxvModel = fpTxvModel;
        this.fpTxvPlate = fpTxvPlate;
        this.fpBtnLogout = fpBtnLogout;
    }

    /**
     * Overrides ViewBinding with the narrower ScrollView return type, so callers need no cast to
     * use the root.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment. The root's layout_ attributes then have no
     * container to resolve against, so whoever places the root must supply its layout params.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root's layout_ attributes resolve against it.
     * Attachment is a separate addView call. When attachToParent is true, the parent must be
     * non-null, since addView is called on it directly.
     */
    @NonNull
    public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate overloads end here, so a layout without a required id fails at inflation
        // time rather than when a field is first used.
        return bind(root);
    }

    @NonNull
    public static FragmentProfileBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. When a lookup fails, the block exits with id
        // still set to that view, and the error message names it.
        int id;
        // Labeled block: any failed lookup breaks out to the throw below it. Reaching the return
        // inside the block means every lookup succeeded.
        missingId: {
            // Lookups run in field order and stop at the first failure. If fp_txvName and
            // fp_btnLogout are both absent, for example, the message names only fp_txvName.
            id = R.id.fp_ivPhoto;
            AppCompatImageView fpIvPhoto = ViewBindings.findChildViewById(rootView, id);
            if (fpIvPhoto == null) {
                break missingId;
            }
            id = R.id.fp_txvName;
            MaterialTextView fpTxvName = ViewBindings.findChildViewById(rootView, id);
            if (fpTxvName == null) {
                break missingId;
            }
            id = R.id.fp_txvTrips;
            MaterialTextView fpTxvTrips = ViewBindings.findChildViewById(rootView, id);
            if (fpTxvTrips == null) {
                break missingId;
            }
            id = R.id.fp_txvStars;
            MaterialTextView fpTxvStars = ViewBindings.findChildViewById(rootView, id);
            if (fpTxvStars == null) {
                break missingId;
            }
            id = R.id.fp_txvMonth;
            MaterialTextView fpTxvMonth = ViewBindings.findChildViewById(rootView, id);
            if (fpTxvMonth == null) {
                break missingId;
            }
            id = R.id.fp_txvLicence;
            MaterialTextView fpTxvLicence = ViewBindings.findChildViewById(rootView, id);
            if (fpTxvLicence == null) {
                break missingId;
            }
            id = R.id.fp_txvEmail;
            MaterialTextView fpTxvEmail = ViewBindings.findChildViewById(rootView, id);
            if (fpTxvEmail == null) {
                break missingId;
            }
            id = R.id.af_txvPhone;
            MaterialTextView afTxvPhone = ViewBindings.findChildViewById(rootView, id);
            if (afTxvPhone == null) {
                break missingId;
            }
            id = R.id.fp_txvCode;
            MaterialTextView fpTxvCode = ViewBindings.findChildViewById(rootView, id);
            if (fpTxvCode == null) {
                break missingId;
            }
            id = R.id.fp_viewCar;
            LinearLayout fpViewCar = ViewBindings.findChildViewById(rootView, id);
            if (fpViewCar == null) {
                break missingId;
            }
            id = R.id.fp_ivCarBase;
            AppCompatImageView fpIvCarBase = ViewBindings.findChildViewById(rootView, id);
            if (fpIvCarBase == null) {
                break missingId;
            }
            id = R.id.fp_ivCar;
            AppCompatImageView fpIvCar = ViewBindings.findChildViewById(rootView, id);
            if (fpIvCar == null) {
                break missingId;
            }
            id = R.id.fp_txvModel;
            MaterialTextView fpTxvModel = ViewBindings.findChildViewById(rootView, id);
            if (fpTxvModel == null) {
                break missingId;
            }
            id = R.id.fp_txvPlate;
            MaterialTextView fpTxvPlate = ViewBindings.findChildViewById(rootView, id);
            if (fpTxvPlate == null) {
                break missingId;
            }
            id = R.id.fp_btnLogout;
            MaterialButton fpBtnLogout = ViewBindings.findChildViewById(rootView, id);
            if (fpBtnLogout == null) {
                break missingId;
            }
            // The cast runs only after all fifteen lookups succeed. A root of any other type
            // raises ClassCastException here instead of the NullPointerException below.
            return new FragmentProfileBinding((ScrollView) rootView, fpIvPhoto, fpTxvName, fpTxvTrips, fpTxvStars, fpTxvMonth, fpTxvLicence, fpTxvEmail, afTxvPhone, fpTxvCode, fpViewCar, fpIvCarBase, fpIvCar, fpTxvModel, fpTxvPlate, fpBtnLogout);
        }
        // Turns the numeric id into its full resource name, in the form package:type/entry, so the
        // message identifies the view in readable form.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised when the layout lacks a view this binding requires. Callers get no partially
        // filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
