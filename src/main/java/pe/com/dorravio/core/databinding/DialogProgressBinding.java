/*
 * Holds typed references to the views of the dialog_progress layout: a root FrameLayout, a card
 * and a text view. inflate creates the layout, attaches it only on request and hands the root to
 * bind. bind looks up each required child by ID and throws if one is missing. Because the
 * constructor is private and bind is the only path to it, a returned binding has every field set.
 */
package pe.com.dorravio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import pe.com.dorravio.core.R;

/** View binding of layout dialog_progress. */
public final class DialogProgressBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialCardView materialCard;

    @NonNull
    public final MaterialTextView materialText;

    private DialogProgressBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView materialCard, @NonNull MaterialTextView materialText) {
        this.rootView = rootView;
        this.materialCard = materialCard;
        this.materialText = materialText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachment off and added by hand, so parent must be non-null
        // whenever attachToParent is true; the one-argument overload passes null and false.
        View root = inflater.inflate(R.layout.dialog_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogProgressBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID before checking, so breaking out leaves id naming the first
        // missing view, and the message below reports it by resource name.
        missingId: {
            id = R.id.materialCard;
            MaterialCardView materialCard = ViewBindings.findChildViewById(rootView, id);
            if (materialCard == null) {
                break missingId;
            }
            id = R.id.materialText;
            MaterialTextView materialText = ViewBindings.findChildViewById(rootView, id);
            if (materialText == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new DialogProgressBinding((FrameLayout) rootView, materialCard, materialText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
