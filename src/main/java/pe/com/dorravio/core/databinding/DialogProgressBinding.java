package pe.com.dorravio.core.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds the progress dialog's views: a frame layout root, a material card and a text view.
 */
public final class DialogProgressBinding implements ViewBinding {
    public final FrameLayout rootLayout;
    public final MaterialCardView cardView;
    public final MaterialTextView textView;

    public DialogProgressBinding(
            FrameLayout rootLayout,
            FrameLayout view,
            MaterialCardView cardView,
            MaterialTextView textView) {
        this.rootLayout = view;
        this.cardView = cardView;
        this.textView = textView;
    }
}
