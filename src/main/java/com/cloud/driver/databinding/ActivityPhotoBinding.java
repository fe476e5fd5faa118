/*
 * Gives typed access to the views of the activity_photo layout, whose root must be a FrameLayout.
 * Inflating goes through bind, which looks up ten required children by id in a fixed order and
 * throws on the first one it cannot find. Otherwise all ten go to the private constructor and stay
 * fixed on the returned object. Alongside a CameraX PreviewView and an image view, the fields hold
 * a description text and buttons for library, take, take again and upload, plus LinearLayout
 * fields.
 */
package com.cloud.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cloud.driver.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/** View binding of layout activity_photo. */
public final class ActivityPhotoBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Only the reference is held here; nothing in this class connects a camera to it.
     */
    @NonNull
    public final PreviewView apPreviewView;

    @NonNull
    public final AppCompatImageView apIvPreview;

    @NonNull
    public final MaterialTextView apTxvDescription;

    @NonNull
    public final LinearLayout apViewBottomCamera;

    @NonNull
    public final MaterialButton apBtnLibrary;

    @NonNull
    public final LinearLayout apViewTake;

    @NonNull
    public final MaterialButton apBtnTake;

    @NonNull
    public final LinearLayout apViewBottomPreview;

    @NonNull
    public final MaterialButton apBtnTakeAgain;

    @NonNull
    public final MaterialButton apBtnUpload;

    /**
     * Private and reached only from bind after every lookup succeeded. Four arguments are
     * MaterialButtons and three are LinearLayouts, so passing two of them out of order would
     * compile and silently swap views.
     */
    private ActivityPhotoBinding(@NonNull FrameLayout rootView, @NonNull PreviewView apPreviewView, @NonNull AppCompatImageView apIvPreview, @NonNull MaterialTextView apTxvDescription, @NonNull LinearLayout apViewBottomCamera, @NonNull MaterialButton apBtnLibrary, @NonNull LinearLayout apViewTake, @NonNull MaterialButton apBtnTake, @NonNull LinearLayout apViewBottomPreview, @NonNull MaterialButton apBtnTakeAgain, @NonNull MaterialButton apBtnUpload) {
        this.rootView = rootView;
        this.apPreviewView = apPreviewView;
        this.apIvPreview = apIvPreview;
        this.apTxvDescription = apTxvDescription;
        this.apViewBottomCamera = apViewBottomCamera;
        this.apBtnLibrary = apBtnLibrary;
        this.apViewTake = apViewTake;
        this.apBtnTake = apBtnTake;
        this.apViewBottomPreview = apViewBottomPreview;
        this.apBtnTakeAgain = apBtnTakeAgain;
        this.apBtnUpload = apBtnUpload;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument overload with no parent, so nothing is attached and no parent
        // LayoutParams are produced for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to build LayoutParams here; attaching is done by the explicit
        // addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhotoBinding bind(@NonNull View rootView) {
        int id;
        // Every break lands on the throw below with id still holding the last id tried.
        missingId: {
            // The first miss wins: if ap_btnTake and ap_btnUpload were both absent, only
            // ap_btnTake would be reported, since it is looked up earlier.
            id = R.id.ap_previewView;
            PreviewView apPreviewView = ViewBindings.findChildViewById(rootView, id);
            if (apPreviewView == null) {
                break missingId;
            }
            id = R.id.ap_ivPreview;
            AppCompatImageView apIvPreview = ViewBindings.findChildViewById(rootView, id);
            if (apIvPreview == null) {
                break missingId;
            }
            id = R.id.ap_txvDescription;
            MaterialTextView apTxvDescription = ViewBindings.findChildViewById(rootView, id);
            if (apTxvDescription == null) {
                break missingId;
            }
            id = R.id.ap_viewBottomCamera;
            LinearLayout apViewBottomCamera = ViewBindings.findChildViewById(rootView, id);
            if (apViewBottomCamera == null) {
                break missingId;
            }
            id = R.id.ap_btnLibrary;
            MaterialButton apBtnLibrary = ViewBindings.findChildViewById(rootView, id);
            if (apBtnLibrary == null) {
                break missingId;
            }
            id = R.id.ap_viewTake;
            LinearLayout apViewTake = ViewBindings.findChildViewById(rootView, id);
            if (apViewTake == null) {
                break missingId;
            }
            id = R.id.ap_btnTake;
            MaterialButton apBtnTake = ViewBindings.findChildViewById(rootView, id);
            if (apBtnTake == null) {
                break missingId;
            }
            id = R.id.ap_viewBottomPreview;
            LinearLayout apViewBottomPreview = ViewBindings.findChildViewById(rootView, id);
            if (apViewBottomPreview == null) {
                break missingId;
            }
            id = R.id.ap_btnTakeAgain;
            MaterialButton apBtnTakeAgain = ViewBindings.findChildViewById(rootView, id);
            if (apBtnTakeAgain == null) {
                break missingId;
            }
            id = R.id.ap_btnUpload;
            MaterialButton apBtnUpload = ViewBindings.findChildViewById(rootView, id);
            if (apBtnUpload == null) {
                break missingId;
            }
            // Throws ClassCastException instead of the missing-view error if the root given to
            // bind is not a FrameLayout.
            return new ActivityPhotoBinding((FrameLayout) rootView, apPreviewView, apIvPreview, apTxvDescription, apViewBottomCamera, apBtnLibrary, apViewTake, apBtnTake, apViewBottomPreview, apBtnTakeAgain, apBtnUpload);
        }
        // Converts the failed id into its resource name so the exception message identifies the
        // view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
