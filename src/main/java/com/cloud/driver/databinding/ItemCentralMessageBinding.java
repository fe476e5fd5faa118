/*
 * Holds typed references to the item_central_message layout: a LinearLayout root plus nine
 * required descendants, namely three LinearLayouts, five text views and one image view. The Me
 * group and the Guest group are both bound, so every inflated row holds both sets of views. The
 * date group is what this layout has beyond ItemMessageBinding. inflate builds the row and hands
 * it to bind, which resolves each id before the private constructor runs. Any absent id makes bind
 * throw.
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

/** View binding of layout item_central_message. */
public final class ItemCentralMessageBinding implements ViewBinding {
    /**
     * bind casts the passed root to LinearLayout, so the layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Group holding icmTxvDate. Both come from the layout and are bound on every row.
     */
    @NonNull
    public final LinearLayout icmViewDate;

    @NonNull
    public final MaterialTextView icmTxvDate;

    @NonNull
    public final LinearLayout icmViewMessageMe;

    @NonNull
    public final MaterialTextView icmTxvMessageMe;

    @NonNull
    public final MaterialTextView icmTxvHourMe;

    @NonNull
    public final LinearLayout icmViewMessageGuest;

    @NonNull
    public final AppCompatImageView icmIvPhotoGuest;

    @NonNull
    public final MaterialTextView icmTxvMessageGuest;

    @NonNull
    public final MaterialTextView icmTxvHourGuest;

    /**
     * Reachable only through bind, which passes nine checked, non-null views. The constructor
     * stores them unchanged.
     */
    private ItemCentralMessageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout icmViewDate, @NonNull MaterialTextView icmTxvDate, @NonNull LinearLayout icmViewMessageMe, @NonNull MaterialTextView icmTxvMessageMe, @NonNull MaterialTextView icmTxvHourMe, @NonNull LinearLayout icmViewMessageGuest, @NonNull AppCompatImageView icmIvPhotoGuest, @NonNull MaterialTextView icmTxvMessageGuest, @NonNull MaterialTextView icmTxvHourGuest) {
        this.rootView = rootView;
        this.icmViewDate = icmViewDate;
        this.icmTxvDate = icmTxvDate;
        this.icmViewMessageMe = icmViewMessageMe;
        this.icmTxvMessageMe = icmTxvMessageMe;
        this.icmTxvHourMe = icmTxvHourMe;
        this.icmViewMessageGuest = icmViewMessageGuest;
        this.icmIvPhotoGuest = icmIvPhotoGuest;
        this.icmTxvMessageGuest = icmTxvMessageGuest;
        this.icmTxvHourGuest = icmTxvHourGuest;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes are not applied. This suits a caller
     * that sets layout params itself.
     */
    @NonNull
    public static ItemCentralMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the list container as parent with attachToParent false gives the row layout params
     * from that container and leaves attachment to the caller. With attachToParent true, the
     * parent must not be null.
     */
    @NonNull
    public static ItemCentralMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_central_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCentralMessageBinding bind(@NonNull View rootView) {
        // Tracks the id being resolved, so after a break it still identifies the view that was
        // absent.
        int id;
        // Any failed lookup breaks to the throw after the block, and no binding is built.
        missingId: {
            // Lookups follow field order, so the first absent view in this sequence is the one
            // reported. If icm_viewDate is missing, nothing after it is checked.
            id = R.id.icm_viewDate;
            LinearLayout icmViewDate = ViewBindings.findChildViewById(rootView, id);
            if (icmViewDate == null) {
                break missingId;
            }
            id = R.id.icm_txvDate;
            MaterialTextView icmTxvDate = ViewBindings.findChildViewById(rootView, id);
            if (icmTxvDate == null) {
                break missingId;
            }
            id = R.id.icm_viewMessageMe;
            LinearLayout icmViewMessageMe = ViewBindings.findChildViewById(rootView, id);
            if (icmViewMessageMe == null) {
                break missingId;
            }
            id = R.id.icm_txvMessageMe;
            MaterialTextView icmTxvMessageMe = ViewBindings.findChildViewById(rootView, id);
            if (icmTxvMessageMe == null) {
                break missingId;
            }
            id = R.id.icm_txvHourMe;
            MaterialTextView icmTxvHourMe = ViewBindings.findChildViewById(rootView, id);
            if (icmTxvHourMe == null) {
                break missingId;
            }
            id = R.id.icm_viewMessageGuest;
            LinearLayout icmViewMessageGuest = ViewBindings.findChildViewById(rootView, id);
            if (icmViewMessageGuest == null) {
                break missingId;
            }
            id = R.id.icm_ivPhotoGuest;
            AppCompatImageView icmIvPhotoGuest = ViewBindings.findChildViewById(rootView, id);
            if (icmIvPhotoGuest == null) {
                break missingId;
            }
            id = R.id.icm_txvMessageGuest;
            MaterialTextView icmTxvMessageGuest = ViewBindings.findChildViewById(rootView, id);
            if (icmTxvMessageGuest == null) {
                break missingId;
            }
            id = R.id.icm_txvHourGuest;
            MaterialTextView icmTxvHourGuest = ViewBindings.findChildViewById(rootView, id);
            if (icmTxvHourGuest == null) {
                break missingId;
            }
            // Reached only when all nine lookups returned views. A root of another type fails at
            // this cast.
            return new ItemCentralMessageBinding((LinearLayout) rootView, icmViewDate, icmTxvDate, icmViewMessageMe, icmTxvMessageMe, icmTxvHourMe, icmViewMessageGuest, icmIvPhotoGuest, icmTxvMessageGuest, icmTxvHourGuest);
        }
        // Converts the id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
