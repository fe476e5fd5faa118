/*
 * Click handler that commits an amount typed into one of two dialogs, picked by mode: 0 expects
 * target to be a DialogStandby and saves the standby total, while any other mode expects a
 * DialogToll and saves the toll total. A target of the other type fails the cast. The preference
 * is written before the callback runs, so it already holds the value when the callback gets it.
 */
package app.dialog.listeners;

import android.view.View;

import com.cloud.driver.activity.base.dialog.DialogStandby;
import com.cloud.driver.activity.base.dialog.DialogToll;

import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import nexus.driver.logic.util.DriverPreferences;

public final class ConfirmClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Function1 callback;

    public ConfirmClickListener(int mode, Object target, Function1 callback) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
    }

    // Stores the entered amount with a decimal point instead of a comma, reports it and closes the dialog.
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                DialogStandby dialogStandby = (DialogStandby) target;
                String input = String.valueOf(dialogStandby.binding.dsEdtAmount.getText());
                // Every comma is replaced, not only the first: "12,50" becomes "12.50", and an
                // empty field stays an empty string.
                String value = StringsKt.replace(input, ",", ".", false);
                DriverPreferences.INSTANCE.setDriverTotalStandby(value);
                callback.invoke(value);
                dialogStandby.dialog.dismiss();
                break;
            default:
                DialogToll dialogToll = (DialogToll) target;
                String input2 = String.valueOf(dialogToll.binding.dtEdtAmount.getText());
                String value2 = StringsKt.replace(input2, ",", ".", false);
                DriverPreferences.INSTANCE.setDriverTotalToll(value2);
                callback.invoke(value2);
                dialogToll.dialog.dismiss();
                break;
        }
    }
}
