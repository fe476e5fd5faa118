/*
 * Binds the view_chartstacked_item layout: a LinearLayout root with a card, a label, a progress
 * view and a line view, all required. inflate creates the layout, attaches it only on request, and
 * passes the root to bind. bind looks up the four children in a fixed order and stops at the first
 * missing one. Because the constructor is private and bind is the only path to it, a binding
 * exists only when all four were found.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import pe.com.dorravio.core.R;

/** View binding of layout view_chartstacked_item. */
public final class ViewChartstackedItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialCardView vChartItem;

    @NonNull
    public final MaterialTextView vChartItemLabel;

    @NonNull
    public final View vChartItemProgress;

    @NonNull
    public final View vChartItemLine;

    private ViewChartstackedItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialCardView vChartItem, @NonNull MaterialTextView vChartItemLabel, @NonNull View vChartItemProgress, @NonNull View vChartItemLine) {
        this.rootView = rootView;
        this.vChartItem = vChartItem;
        this.vChartItemLabel = vChartItemLabel;
        this.vChartItemProgress = vChartItemProgress;
        this.vChartItemLine = vChartItemLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewChartstackedItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewChartstackedItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachment off and added by hand, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_chartstacked_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewChartstackedItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run card, label, progress, line, and id is updated before each one. If both the
        // card and the line are absent, the error names the card's ID, because the first missing
        // view ends the search.
        missingId: {
            id = R.id.v_chartItem;
            MaterialCardView vChartItem = ViewBindings.findChildViewById(rootView, id);
            if (vChartItem == null) {
                break missingId;
            }
            id = R.id.v_chartItemLabel;
            MaterialTextView vChartItemLabel = ViewBindings.findChildViewById(rootView, id);
            if (vChartItemLabel == null) {
                break missingId;
            }
            id = R.id.v_chartItemProgress;
            // The progress and line views are kept as plain View, so callers get no
            // widget-specific type for them.
            View vChartItemProgress = ViewBindings.findChildViewById(rootView, id);
            if (vChartItemProgress == null) {
                break missingId;
            }
            id = R.id.v_chartItemLine;
            View vChartItemLine = ViewBindings.findChildViewById(rootView, id);
            if (vChartItemLine == null) {
                break missingId;
            }
            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ViewChartstackedItemBinding((LinearLayout) rootView, vChartItem, vChartItemLabel, vChartItemProgress, vChartItemLine);
        }
        // Reached only by a break, and id then holds the ID of the missing view, turned into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
