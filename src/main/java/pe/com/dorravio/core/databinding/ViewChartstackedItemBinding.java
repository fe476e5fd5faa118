package pe.com.dorravio.core.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding whose one field is the LinearLayout root, passed in as view.
 */
public final class ViewChartstackedItemBinding implements ViewBinding {

    public final LinearLayout rootLayout;


    public ViewChartstackedItemBinding(
            LinearLayout view,
            MaterialCardView bubble,
            MaterialTextView text1,
            View indicator,
            View progress) {
        rootLayout = view;
    }
}
