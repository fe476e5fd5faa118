/*
 * Builds one object for the photo screen on each call to invoke, chosen by kind: 0 builds a
 * presenter, 1 returns the boxed STATUS_ID extra from the screen's intent, and 2 builds an error
 * dialog. Every other kind calls handleError and returns Unit.
 */
package com.cloud.driver.activity.photo.view;

import com.cloud.driver.activity.base.dialog.DialogError;
import com.cloud.driver.activity.photo.presenter.PhotoPresenterImpl;
import com.cloud.driver.util.UtilServiceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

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
                return new PhotoPresenterImpl(actPhoto, actPhoto);
            case 1:
                // The extra is read from the intent on every call; when there is no STATUS_ID
                // extra the value is 0.
                return Integer.valueOf(actPhoto.getIntent().getIntExtra("STATUS_ID", 0));
            case 2:
                return new DialogError(actPhoto, new ActPhotoLazyProvider(actPhoto, 3));
            default:
                UtilServiceKt.handleError(actPhoto);
                return Unit.INSTANCE;
        }
    }
}
