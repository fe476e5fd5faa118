/*
 * Binds the toast_desing layout: a LinearLayout root and one required text view. inflate creates
 * the layout, attaches it only on request, and passes the root to bind. bind looks the text view
 * up by ID and throws naming the ID if it is absent, so a returned binding never holds a null
 * field.
 */
package pe.com.dorravio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.com.dorravio.core.R;

/** View binding of layout toast_desing. */
public final class ToastDesingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView toastDesingMessage;

    private ToastDesingBinding(@NonNull LinearLayout rootView, @NonNull TextView toastDesingMessage) {
        this.rootView = rootView;
        this.toastDesingMessage = toastDesingMessage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToastDesingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToastDesingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added by hand, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.toast_desing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToastDesingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ID is stored before the lookup so the error path below can name the missing
            // view's resource.
            id = R.id.toast_desing_message;
            TextView toastDesingMessage = ViewBindings.findChildViewById(rootView, id);
            if (toastDesingMessage == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout; any other root throws
            // ClassCastException.
            return new ToastDesingBinding((LinearLayout) rootView, toastDesingMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
