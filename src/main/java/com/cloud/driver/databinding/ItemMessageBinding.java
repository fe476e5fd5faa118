/*
 * Holds typed references to the item_message layout: a LinearLayout root plus seven required
 * descendants, namely two LinearLayout groups, four text views and one image view. The im_ views
 * mirror the Me and Guest groups of ItemCentralMessageBinding, without its date group. Both groups
 * are bound, so every inflated row contains both. Views come from inflate or an existing root
 * through bind, which throws if any id is absent.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout item_message. */
public final class ItemMessageBinding implements ViewBinding {
    /**
     * bind casts the passed root to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * First of the two groups. Each group is paired with a text view and an hour view, and the
     * Guest group also has an image view.
     */
    @NonNull
    public final LinearLayout imViewMessageMe;

    @NonNull
    public final MaterialTextView imTxvMessageMe;

    @NonNull
    public final MaterialTextView imTxvHourMe;

    @NonNull
    public final LinearLayout imViewMessageGuest;

    @NonNull
    public final AppCompatImageView imIvPhotoGuest;

    @NonNull
    public final MaterialTextView imTxvMessageGuest;

    @NonNull
    public final MaterialTextView imTxvHourGuest;

    /**
     * Only bind calls this, after confirming all seven views are non-null.
     */
    private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout imViewMessageMe, @NonNull MaterialTextView imTxvMessageMe, @NonNull MaterialTextView imTxvHourMe, @NonNull LinearLayout imViewMessageGuest, @NonNull AppCompatImageView imIvPhotoGuest, @NonNull MaterialTextView imTxvMessageGuest, @NonNull MaterialTextView imTxvHourGuest) {
        this.rootView = rootView;
        this.imViewMessageMe = imViewMessageMe;
        this.imTxvMessageMe = imTxvMessageMe;
        this.imTxvHourMe = imTxvHourMe;
        this.imViewMessageGuest = imViewMessageGuest;
        this.imIvPhotoGuest = imIvPhotoGuest;
        this.imTxvMessageGuest = imTxvMessageGuest;
        this.imTxvHourGuest = imTxvHourGuest;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent gives the row its layout params. Attachment happens only via addView when
     * attachToParent is true, and that path requires a non-null parent.
     */
    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageBinding bind(@NonNull View rootView) {
        // Holds the id in progress, so a break leaves it naming the absent view.
        int id;
        missingId: {
            // Ids are checked in field order. If both im_viewMessageMe and im_txvHourGuest are
            // missing, only im_viewMessageMe is reported.
            id = R.id.im_viewMessageMe;
            LinearLayout imViewMessageMe = ViewBindings.findChildViewById(rootView, id);
            if (imViewMessageMe == null) {
                break missingId;
            }
            id = R.id.im_txvMessageMe;
            MaterialTextView imTxvMessageMe = ViewBindings.findChildViewById(rootView, id);
            if (imTxvMessageMe == null) {
                break missingId;
            }
            id = R.id.im_txvHourMe;
            MaterialTextView imTxvHourMe = ViewBindings.findChildViewById(rootView, id);
            if (imTxvHourMe == null) {
                break missingId;
            }
            id = R.id.im_viewMessageGuest;
            LinearLayout imViewMessageGuest = ViewBindings.findChildViewById(rootView, id);
            if (imViewMessageGuest == null) {
                break missingId;
            }
            id = R.id.im_ivPhotoGuest;
            AppCompatImageView imIvPhotoGuest = ViewBindings.findChildViewById(rootView, id);
            if (imIvPhotoGuest == null) {
                break missingId;
            }
            id = R.id.im_txvMessageGuest;
            MaterialTextView imTxvMessageGuest = ViewBindings.findChildViewById(rootView, id);
            if (imTxvMessageGuest == null) {
                break missingId;
            }
            id = R.id.im_txvHourGuest;
            MaterialTextView imTxvHourGuest = ViewBindings.findChildViewById(rootView, id);
            if (imTxvHourGuest == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeed. A root that is not a LinearLayout fails
            // at this cast.
            return new ItemMessageBinding((LinearLayout) rootView, imViewMessageMe, imTxvMessageMe, imTxvHourMe, imViewMessageGuest, imIvPhotoGuest, imTxvMessageGuest, imTxvHourGuest);
        }
        // Builds a readable resource name from the id for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
