/*
 * Binds fragment_earning. The LinearLayout root is exposed twice, through getRoot and through
 * feLrlMain, alongside nine child views: a toolbar, the fe_ivPrevious and fe_ivNext images, four
 * text views, an NXChartView and a RecyclerView. bind looks up only the nine children. feLrlMain
 * is filled from the root the constructor receives rather than from any id. inflate creates the
 * tree and delegates to bind, which returns a complete binding or throws for the first id it
 * cannot find.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import pe.com.dorravio.views.chart.NXChartView;

/** View binding of layout fragment_earning. The root (no id) is feLrlMain, whose background ActEarning sets. */
public final class FragmentEarningBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id. It is the same object as rootView, so it always equals what getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout feLrlMain;

    @NonNull
    public final MaterialToolbar feToolbar;

    @NonNull
    public final AppCompatImageView feIvPrevious;

    @NonNull
    public final MaterialTextView feTxvMonth;

    @NonNull
    public final AppCompatImageView feIvNext;

    @NonNull
    public final MaterialTextView feTxvGain;

    @NonNull
    public final MaterialTextView feTxvTrips;

    @NonNull
    public final MaterialTextView feTxvTotal;

    /**
     * A chart view type imported from outside this app's packages. bind only finds it; supplying
     * its data is left to the caller.
     */
    @NonNull
    public final NXChartView feCvEarning;

    /**
     * Holds the list view found under fe_rvEarning. Its adapter is not set here.
     */
    @NonNull
    public final RecyclerView feRvEarning;

    /**
     * Takes no separate parameter for feLrlMain, because the one rootView fills both fields.
     */
    private FragmentEarningBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar feToolbar, @NonNull AppCompatImageView feIvPrevious, @NonNull MaterialTextView feTxvMonth, @NonNull AppCompatImageView feIvNext, @NonNull MaterialTextView feTxvGain, @NonNull MaterialTextView feTxvTrips, @NonNull MaterialTextView feTxvTotal, @NonNull NXChartView feCvEarning, @NonNull RecyclerView feRvEarning) {
        this.rootView = rootView;
        // Aliases the root, so any change made through feLrlMain affects the view getRoot returns.
        this.feLrlMain = rootView;
        this.feToolbar = feToolbar;
        this.feIvPrevious = feIvPrevious;
        this.feTxvMonth = feTxvMonth;
        this.feIvNext = feIvNext;
        this.feTxvGain = feTxvGain;
        this.feTxvTrips = feTxvTrips;
        this.feTxvTotal = feTxvTotal;
        this.feCvEarning = feCvEarning;
        this.feRvEarning = feRvEarning;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent; the caller attaches the returned root.
     */
    @NonNull
    public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates detached and adds the view itself, so bind receives the layout root. With
     * attachToParent true, parent must be non-null.
     */
    @NonNull
    public static FragmentEarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_earning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nine lookups run in field order, and the root is cast only at the end, so an absent child is
     * reported before a wrong root type. For example, if fe_cvEarning is absent, the message names
     * it and fe_rvEarning is never searched.
     */
    @NonNull
    public static FragmentEarningBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fe_toolbar;
            MaterialToolbar feToolbar = ViewBindings.findChildViewById(rootView, id);
            if (feToolbar == null) {
                break missingId;
            }
            id = R.id.fe_ivPrevious;
            AppCompatImageView feIvPrevious = ViewBindings.findChildViewById(rootView, id);
            if (feIvPrevious == null) {
                break missingId;
            }
            id = R.id.fe_txvMonth;
            MaterialTextView feTxvMonth = ViewBindings.findChildViewById(rootView, id);
            if (feTxvMonth == null) {
                break missingId;
            }
            id = R.id.fe_ivNext;
            AppCompatImageView feIvNext = ViewBindings.findChildViewById(rootView, id);
            if (feIvNext == null) {
                break missingId;
            }
            id = R.id.fe_txvGain;
            MaterialTextView feTxvGain = ViewBindings.findChildViewById(rootView, id);
            if (feTxvGain == null) {
                break missingId;
            }
            id = R.id.fe_txvTrips;
            MaterialTextView feTxvTrips = ViewBindings.findChildViewById(rootView, id);
            if (feTxvTrips == null) {
                break missingId;
            }
            id = R.id.fe_txvTotal;
            MaterialTextView feTxvTotal = ViewBindings.findChildViewById(rootView, id);
            if (feTxvTotal == null) {
                break missingId;
            }
            id = R.id.fe_cvEarning;
            // If the view under fe_cvEarning is not an NXChartView, the generic cast throws
            // ClassCastException rather than breaking.
            NXChartView feCvEarning = ViewBindings.findChildViewById(rootView, id);
            if (feCvEarning == null) {
                break missingId;
            }
            id = R.id.fe_rvEarning;
            RecyclerView feRvEarning = ViewBindings.findChildViewById(rootView, id);
            if (feRvEarning == null) {
                break missingId;
            }
            // This cast also supplies feLrlMain through the constructor; a root that is not a
            // LinearLayout throws here.
            return new FragmentEarningBinding((LinearLayout) rootView, feToolbar, feIvPrevious, feTxvMonth, feIvNext, feTxvGain, feTxvTrips, feTxvTotal, feCvEarning, feRvEarning);
        }
        // Reached only through a break, with id naming the first view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
