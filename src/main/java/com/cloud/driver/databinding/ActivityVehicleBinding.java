/*
 * Gives typed references to the nine views of activity_vehicle under a CoordinatorLayout root.
 * Both inflate methods create the tree and forward it to bind. bind resolves each ID in field
 * order and constructs the object only if every view is found; otherwise it throws with the
 * missing ID's name.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.cloud.driver.views.ViewStateHolder;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout activity_vehicle. */
public final class ActivityVehicleBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to CoordinatorLayout, so a tree with another
     * top-level class fails with ClassCastException.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout avViewMain;

    @NonNull
    public final LinearLayout avViewVehicle;

    @NonNull
    public final AppCompatImageView avIvCarBase;

    @NonNull
    public final AppCompatImageView avIvCar;

    @NonNull
    public final MaterialTextView avTxvModel;

    @NonNull
    public final MaterialTextView avTxvPlate;

    /**
     * SwipeRefreshLayout reference; nothing here sets a refresh listener, so a pull gesture calls
     * no code until the caller registers one.
     */
    @NonNull
    public final SwipeRefreshLayout avSwipe;

    @NonNull
    public final RecyclerView avRvVehicle;

    /**
     * Typed as ViewStateHolder; if the view under av_vshState is of another class, the typed
     * lookup in bind throws ClassCastException.
     */
    @NonNull
    public final ViewStateHolder avVshState;

    /**
     * Private; reached only from bind after every argument has passed its null check.
     */
    private ActivityVehicleBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout avViewMain, @NonNull LinearLayout avViewVehicle, @NonNull AppCompatImageView avIvCarBase, @NonNull AppCompatImageView avIvCar, @NonNull MaterialTextView avTxvModel, @NonNull MaterialTextView avTxvPlate, @NonNull SwipeRefreshLayout avSwipe, @NonNull RecyclerView avRvVehicle, @NonNull ViewStateHolder avVshState) {
        this.rootView = rootView;
        this.avViewMain = avViewMain;
        this.avViewVehicle = avViewVehicle;
        this.avIvCarBase = avIvCarBase;
        this.avIvCar = avIvCar;
        this.avTxvModel = avTxvModel;
        this.avTxvPlate = avTxvPlate;
        this.avSwipe = avSwipe;
        this.avRvVehicle = avRvVehicle;
        this.avVshState = avVshState;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVehicleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVehicleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout's own root, which bind casts, while
        // a non-null parent still supplies its layout params.
        View root = inflater.inflate(R.layout.activity_vehicle, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVehicleBinding bind(@NonNull View rootView) {
        // Tracks the ID being resolved so the failure path below can name it.
        int id;
        // Each failed check leaves this block for the throw; success returns from inside it.
        missingId: {
            // Stops at the first missing ID: with av_viewMain present and av_viewVehicle absent,
            // id remains R.id.av_viewVehicle and the later IDs are never checked.
            id = R.id.av_viewMain;
            LinearLayout avViewMain = ViewBindings.findChildViewById(rootView, id);
            if (avViewMain == null) {
                break missingId;
            }
            id = R.id.av_viewVehicle;
            LinearLayout avViewVehicle = ViewBindings.findChildViewById(rootView, id);
            if (avViewVehicle == null) {
                break missingId;
            }
            id = R.id.av_ivCarBase;
            AppCompatImageView avIvCarBase = ViewBindings.findChildViewById(rootView, id);
            if (avIvCarBase == null) {
                break missingId;
            }
            id = R.id.av_ivCar;
            AppCompatImageView avIvCar = ViewBindings.findChildViewById(rootView, id);
            if (avIvCar == null) {
                break missingId;
            }
            id = R.id.av_txvModel;
            MaterialTextView avTxvModel = ViewBindings.findChildViewById(rootView, id);
            if (avTxvModel == null) {
                break missingId;
            }
            id = R.id.av_txvPlate;
            MaterialTextView avTxvPlate = ViewBindings.findChildViewById(rootView, id);
            if (avTxvPlate == null) {
                break missingId;
            }
            id = R.id.av_swipe;
            SwipeRefreshLayout avSwipe = ViewBindings.findChildViewById(rootView, id);
            if (avSwipe == null) {
                break missingId;
            }
            id = R.id.av_rvVehicle;
            RecyclerView avRvVehicle = ViewBindings.findChildViewById(rootView, id);
            if (avRvVehicle == null) {
                break missingId;
            }
            id = R.id.av_vshState;
            ViewStateHolder avVshState = ViewBindings.findChildViewById(rootView, id);
            if (avVshState == null) {
                break missingId;
            }
            // Reached only when all nine lookups returned views; the argument order must match the
            // constructor.
            return new ActivityVehicleBinding((CoordinatorLayout) rootView, avViewMain, avViewVehicle, avIvCarBase, avIvCar, avTxvModel, avTxvPlate, avSwipe, avRvVehicle, avVshState);
        }
        // Resolves the failed ID to its resource name so the NullPointerException message names
        // the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
