/*
 * Gives typed access to the four views of the view_chartstacked layout beneath its FrameLayout
 * root. inflate builds the layout and bind checks it, either finding all four ids or throwing with
 * the name of the first one absent.
 */
package pe.com.dorravio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import pe.com.dorravio.core.R;

/** View binding of layout view_chartstacked. */
public final class ViewChartstackedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout vChartBodyContainer;

    @NonNull
    public final MaterialCardView vChartPopup;

    @NonNull
    public final TextView vChartPopupTitle;

    @NonNull
    public final TextView vChartPopupSubtitle;

    private ViewChartstackedBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout vChartBodyContainer, @NonNull MaterialCardView vChartPopup, @NonNull TextView vChartPopupTitle, @NonNull TextView vChartPopupSubtitle) {
        this.rootView = rootView;
        this.vChartBodyContainer = vChartBodyContainer;
        this.vChartPopup = vChartPopup;
        this.vChartPopupTitle = vChartPopupTitle;
        this.vChartPopupSubtitle = vChartPopupSubtitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChartstackedBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout attributes stay unresolved until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChartstackedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and then added by hand, so bind always gets the layout's root rather
        // than the parent that an attached inflate would return.
        View root = inflater.inflate(R.layout.view_chartstacked, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChartstackedBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so the failure message below reports the id that broke the
        // chain.
        int id;
        missingId: {
            id = R.id.v_chartBodyContainer;
            LinearLayout vChartBodyContainer = ViewBindings.findChildViewById(rootView, id);
            if (vChartBodyContainer == null) {
                break missingId;
            }
            id = R.id.v_chartPopup;
            MaterialCardView vChartPopup = ViewBindings.findChildViewById(rootView, id);
            if (vChartPopup == null) {
                break missingId;
            }
            id = R.id.v_chartPopupTitle;
            TextView vChartPopupTitle = ViewBindings.findChildViewById(rootView, id);
            if (vChartPopupTitle == null) {
                break missingId;
            }
            id = R.id.v_chartPopupSubtitle;
            TextView vChartPopupSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (vChartPopupSubtitle == null) {
                break missingId;
            }
            // Requires the root to be a FrameLayout; another root type throws ClassCastException
            // even after all four lookups succeed.
            return new ViewChartstackedBinding((FrameLayout) rootView, vChartBodyContainer, vChartPopup, vChartPopupTitle, vChartPopupSubtitle);
        }
        // Reached only after a break; getResourceName gives the full package:type/entry name of
        // the missing view, for example an absent popup subtitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
