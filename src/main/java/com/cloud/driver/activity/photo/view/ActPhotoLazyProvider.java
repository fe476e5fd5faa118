package com.cloud.driver.activity.photo.view;

import com.cloud.driver.activity.base.dialog.DialogError;
import com.cloud.driver.activity.photo.presenter.PhotoPresenterImpl;
import com.cloud.driver.util.UtilServiceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lazily built values for ActPhoto. Kind 0 gives the presenter, 1 the status id and 2 the error
 * dialog. Any other kind runs handleError and returns Unit.
 */
public final class ActPhotoLazyProvider implements Function0 {
    public final int kind;

    public ActPhotoLazyProvider(ActPhoto actPhoto, int kind) {

        this.kind = kind;
        this.photo = actPhoto;
    }

    public final ActPhoto photo;

    @Override
    public final Object invoke() {
        ActPhoto actPhoto = photo;
        switch (kind) {
            case 0:
                String i = ActPhoto.SCREEN_CODE;
                return new PhotoPresenterImpl(actPhoto, actPhoto);
            case 1:
                String i2 = ActPhoto.SCREEN_CODE;
                // A missing STATUS_ID extra yields 0. The value is boxed because invoke returns
                // Object.
                return Integer.valueOf(actPhoto.getIntent().getIntExtra("STATUS_ID", 0));
            case 2:
                String i3 = ActPhoto.SCREEN_CODE;
                // Kind 3 reaches the default branch, so the dialog's callback calls handleError.
                return new DialogError(actPhoto, new ActPhotoLazyProvider(actPhoto, 3));
            default:
                String i4 = ActPhoto.SCREEN_CODE;
                UtilServiceKt.handleError(actPhoto);
                return Unit.INSTANCE;
        }
    }
}
