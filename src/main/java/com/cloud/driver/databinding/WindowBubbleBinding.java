/*
 * Binds the window_bubble layout, a FrameLayout root with one required LinearLayout child,
 * wbViewMain. inflate optionally attaches the root and then calls bind, which either constructs
 * the instance or throws.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;

/** View binding of layout window_bubble. */
public final class WindowBubbleBinding implements ViewBinding {
    /**
     * Returned by getRoot as a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout wbViewMain;

    private WindowBubbleBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout wbViewMain) {
        this.rootView = rootView;
        this.wbViewMain = wbViewMain;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WindowBubbleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WindowBubbleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the layout root; attachToParent true needs a non-null
        // parent for addView.
        View root = inflater.inflate(R.layout.window_bubble, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WindowBubbleBinding bind(@NonNull View rootView) {
        int id;
        // The block holds a single lookup, so whenever the exception below is thrown, id is
        // wb_viewMain.
        missingId: {
            id = R.id.wb_viewMain;
            LinearLayout wbViewMain = ViewBindings.findChildViewById(rootView, id);
            if (wbViewMain == null) {
                break missingId;
            }
            // Throws ClassCastException if the root is not a FrameLayout.
            return new WindowBubbleBinding((FrameLayout) rootView, wbViewMain);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
