/*
 * Holds typed references to the twelve views of the dialog_sheet layout under its FrameLayout
 * root. inflate builds the layout and passes it to bind, which looks up every required id in a
 * fixed order and either returns the complete binding or throws naming the first id it could not
 * find. The private constructor is reached only through bind, so every instance has all twelve
 * views set.
 */
package pe.com.dorravio.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import pe.com.dorravio.core.R;

/** View binding of layout dialog_sheet. */
public final class DialogSheetBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which narrows the return type to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MaterialCardView dialogSheetCard;

    @NonNull
    public final LinearLayout dialogSheetViewMain;

    @NonNull
    public final LinearLayout dialogSheetHead;

    @NonNull
    public final TextView dialogSheetTitle;

    @NonNull
    public final ImageView dialogSheetClose;

    @NonNull
    public final LinearLayout dialogSheetMain;

    @NonNull
    public final TextView dialogSheetBody;

    @NonNull
    public final FrameLayout dialogSheetCustomView;

    @NonNull
    public final LinearLayout dialogSheetViewButton;

    @NonNull
    public final Button dialogSheetBtnaccept;

    @NonNull
    public final Button dialogSheetBtncancel;

    @NonNull
    public final View dialogSheetBottomSpace;

    private DialogSheetBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView dialogSheetCard, @NonNull LinearLayout dialogSheetViewMain, @NonNull LinearLayout dialogSheetHead, @NonNull TextView dialogSheetTitle, @NonNull ImageView dialogSheetClose, @NonNull LinearLayout dialogSheetMain, @NonNull TextView dialogSheetBody, @NonNull FrameLayout dialogSheetCustomView, @NonNull LinearLayout dialogSheetViewButton, @NonNull Button dialogSheetBtnaccept, @NonNull Button dialogSheetBtncancel, @NonNull View dialogSheetBottomSpace) {
        this.rootView = rootView;
        this.dialogSheetCard = dialogSheetCard;
        this.dialogSheetViewMain = dialogSheetViewMain;
        this.dialogSheetHead = dialogSheetHead;
        this.dialogSheetTitle = dialogSheetTitle;
        this.dialogSheetClose = dialogSheetClose;
        this.dialogSheetMain = dialogSheetMain;
        this.dialogSheetBody = dialogSheetBody;
        this.dialogSheetCustomView = dialogSheetCustomView;
        this.dialogSheetViewButton = dialogSheetViewButton;
        this.dialogSheetBtnaccept = dialogSheetBtnaccept;
        this.dialogSheetBtncancel = dialogSheetBtncancel;
        this.dialogSheetBottomSpace = dialogSheetBottomSpace;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout attributes are not resolved against any
     * container until it is added to one.
     */
    @NonNull
    public static DialogSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false, because inflating with attach true would return the
        // parent instead of the layout root; the root is added by hand instead so bind still
        // receives the layout's own root.
        View root = inflater.inflate(R.layout.dialog_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails fast: any one absent id aborts the whole binding, so callers never get a partly filled
     * object.
     */
    @NonNull
    public static DialogSheetBinding bind(@NonNull View rootView) {
        // Set to each id just before it is looked up, so after a break it names the view that was
        // missing.
        int id;
        missingId: {
            id = R.id.dialog_sheet_card;
            // The lookup searches beneath rootView, so rootView itself never matches an id here.
            MaterialCardView dialogSheetCard = ViewBindings.findChildViewById(rootView, id);
            if (dialogSheetCard == null) {
                break missingId;
            }
            id = R.id.dialog_sheet_viewMain;
            LinearLayout dialogSheetViewMain = ViewBindings.findChildViewById(rootView, id);
            if (dialogSheetViewMain == null) {
                break missingId;
            }
            id = R.id.dialog_sheet_head;
            LinearLayout dialogSheetHead = ViewBindings.findChildViewById(rootView, id);
            if (dialogSheetHead == null) {
                break missingId;
            }
            id = R.id.dialog_sheet_title;
            TextView dialogSheetTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogSheetTitle == null) {
                break missingId;
            }
            id = R.id.dialog_sheet_close;
            ImageView dialogSheetClose = ViewBindings.findChildViewById(rootView, id);
            if (dialogSheetClose == null) {
                break missingId;
            }
            id = R.id.dialog_sheet_main;
            LinearLayout dialogSheetMain = ViewBindings.findChildViewById(rootView, id);
            if (dialogSheetMain == null) {
                break missingId;
            }
            id = R.id.dialog_sheet_body;
            TextView dialogSheetBody = ViewBindings.findChildViewById(rootView, id);
            if (dialogSheetBody == null) {
                break missingId;
            }
            id = R.id.dialog_sheet_custom_view;
            FrameLayout dialogSheetCustomView = ViewBindings.findChildViewById(rootView, id);
            if (dialogSheetCustomView == null) {
                break missingId;
            }
            id = R.id.dialog_sheet_view_button;
            LinearLayout dialogSheetViewButton = ViewBindings.findChildViewById(rootView, id);
            if (dialogSheetViewButton == null) {
                break missingId;
            }
            id = R.id.dialog_sheet_btnaccept;
            Button dialogSheetBtnaccept = ViewBindings.findChildViewById(rootView, id);
            if (dialogSheetBtnaccept == null) {
                break missingId;
            }
            id = R.id.dialog_sheet_btncancel;
            Button dialogSheetBtncancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogSheetBtncancel == null) {
                break missingId;
            }
            id = R.id.dialog_sheet_bottom_space;
            View dialogSheetBottomSpace = ViewBindings.findChildViewById(rootView, id);
            if (dialogSheetBottomSpace == null) {
                break missingId;
            }
            // rootView is cast to FrameLayout; a root of another type fails here with a
            // ClassCastException even when every child was found.
            return new DialogSheetBinding((FrameLayout) rootView, dialogSheetCard, dialogSheetViewMain, dialogSheetHead, dialogSheetTitle, dialogSheetClose, dialogSheetMain, dialogSheetBody, dialogSheetCustomView, dialogSheetViewButton, dialogSheetBtnaccept, dialogSheetBtncancel, dialogSheetBottomSpace);
        }
        // Reached only through a break, when id still holds the missing view; for example, an
        // absent close icon yields its full resource name, package and type included, in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
