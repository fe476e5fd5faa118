/*
 * Builds one object for the fee screen on each call to invoke, and kind decides which object is
 * built; every call creates a new instance, and kind values outside 0 to 2 fall to the default
 * branch.
 */
package com.cloud.driver.activity.fee.view;

import com.cloud.driver.activity.base.dialog.DialogError;
import com.cloud.driver.activity.fee.presenter.FeePresenterImpl;
import com.cloud.driver.activity.fee.view.dialog.DialogFee;
import com.cloud.driver.util.UtilServiceKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActFeeLazyProvider implements Function0 {
    public final int kind;

    public ActFeeLazyProvider(ActFee actFee, int kind) {

        this.kind = kind;
        this.fee = actFee;
    }

    public final ActFee fee;

    @Override
    public final Object invoke() {
        ActFee actFee = fee;
        switch (kind) {
            case 0:
                return new FeePresenterImpl(actFee, actFee);
            case 1:
                // The error dialog gets a provider of kind 3, which reaches the default branch:
                // invoking it calls handleError on the screen and returns Unit.
                return new DialogError(actFee, new ActFeeLazyProvider(actFee, 3));
            case 2:
                return new DialogFee(actFee);
            default:
                UtilServiceKt.handleError(actFee);
                return Unit.INSTANCE;
        }
    }
}
