/*
 * Binds the view_keyboard_popup layout: a LinearLayout root and one required child view. inflate
 * creates the layout, attaches it only on request, and hands the root to bind. bind finds the
 * child by ID or throws with that ID's resource name, so a returned binding always holds both
 * views.
 */
package pe.com.dorravio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.com.dorravio.core.R;

/** View binding of layout view_keyboard_popup. */
public final class ViewKeyboardPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View keyResizeContainer;

    private ViewKeyboardPopupBinding(@NonNull LinearLayout rootView, @NonNull View keyResizeContainer) {
        this.rootView = rootView;
        this.keyResizeContainer = keyResizeContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewKeyboardPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewKeyboardPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachment off and added by hand, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_keyboard_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewKeyboardPopupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so the error path after the block can report which view
            // was missing.
            id = R.id.keyResizeContainer;
            View keyResizeContainer = ViewBindings.findChildViewById(rootView, id);
            if (keyResizeContainer == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; another root type throws
            // ClassCastException.
            return new ViewKeyboardPopupBinding((LinearLayout) rootView, keyResizeContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
