/*
 * Holds the inflated activity_history layout: a CoordinatorLayout root with a date text, a
 * calendar button, a history list and a state holder view. bind looks up each child by id in a
 * fixed order and builds the binding only when all four are found. Otherwise it throws with the
 * resource name of the first id that was not found.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.cloud.driver.views.ViewStateHolder;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout activity_history. */
public final class ActivityHistoryBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final MaterialTextView ahTxvDate;

    @NonNull
    public final MaterialButton ahBtnCalendar;

    @NonNull
    public final RecyclerView ahRvHistory;

    @NonNull
    public final ViewStateHolder ahVshState;

    /**
     * The constructor is private: instances come only from bind, which has already checked that
     * every argument is non-null.
     */
    private ActivityHistoryBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialTextView ahTxvDate, @NonNull MaterialButton ahBtnCalendar, @NonNull RecyclerView ahRvHistory, @NonNull ViewStateHolder ahVshState) {
        this.rootView = rootView;
        this.ahTxvDate = ahTxvDate;
        this.ahBtnCalendar = ahBtnCalendar;
        this.ahRvHistory = ahRvHistory;
        this.ahVshState = ahVshState;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added to parent afterwards, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the constructor and leaves id set to the view
        // that was not found.
        missingId: {
            id = R.id.ah_txvDate;
            // findChildViewById searches below the root, so the root's own id never matches here.
            MaterialTextView ahTxvDate = ViewBindings.findChildViewById(rootView, id);
            if (ahTxvDate == null) {
                break missingId;
            }
            id = R.id.ah_btnCalendar;
            MaterialButton ahBtnCalendar = ViewBindings.findChildViewById(rootView, id);
            if (ahBtnCalendar == null) {
                break missingId;
            }
            id = R.id.ah_rvHistory;
            RecyclerView ahRvHistory = ViewBindings.findChildViewById(rootView, id);
            if (ahRvHistory == null) {
                break missingId;
            }
            id = R.id.ah_vshState;
            ViewStateHolder ahVshState = ViewBindings.findChildViewById(rootView, id);
            if (ahVshState == null) {
                break missingId;
            }
            return new ActivityHistoryBinding((CoordinatorLayout) rootView, ahTxvDate, ahBtnCalendar, ahRvHistory, ahVshState);
        }
        // Example: if the date and calendar views are present but ah_rvHistory is absent, id holds
        // R.id.ah_rvHistory and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
