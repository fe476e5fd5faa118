/*
 * Show listener that runs setup when a dialog appears, with the action code picking both the
 * target's type and the work done. Code 0 forwards to the biometric compat dialog, and code 1
 * forwards to a bottom sheet's show dispatch. Codes 2 to 5 and the default each handle one input
 * dialog in the same way: focus its input field, move the cursor to the end of the current text,
 * and post a CountdownRunnable to the main looper 200 ms later, tagged 1 to 5 to match that
 * dialog.
 */
package dev.tornelor.biometric.compat.impl.dialogs;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.cloud.driver.activity.base.dialog.DialogDetour;
import com.cloud.driver.activity.base.dialog.DialogExtra;
import com.cloud.driver.activity.base.dialog.DialogParking;
import com.cloud.driver.activity.base.dialog.DialogStandby;
import com.cloud.driver.activity.base.dialog.DialogToll;

import tasks.CountdownRunnable;

import pe.com.dorravio.views.dialog.NXDialogBottomSheet;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int action;
    public final Object target;

    /**
     * The target is cast according to action only inside onShow. An object paired with the wrong
     * code therefore fails with a ClassCastException when the dialog is shown, not when this
     * listener is built.
     */
    public DialogShowListener(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (action) {
            case 0:
                BiometricPromptCompatDialogImpl.onDialogShown((BiometricPromptCompatDialogImpl) target, dialogInterface);
                return;
            case 1:
                NXDialogBottomSheet.dispatchOnShow((NXDialogBottomSheet) target, dialogInterface);
                return;
            case 2:
                DialogDetour dialogDetour = (DialogDetour) target;
                dialogDetour.binding.input.requestFocus();
                CharSequence editableText = dialogDetour.binding.input.getText();
                // Setting the selection to the text length puts the cursor after any prefilled
                // text. For example, a 4-character value gives selection 4, and a null text falls
                // back to 0.
                dialogDetour.binding.input.setSelection(editableText != null ? editableText.length() : 0);
                // The runnable is posted on the main looper instead of running inline, so it runs
                // about 200 ms after this callback returns. Its second argument, 1 here, tells
                // CountdownRunnable which dialog it holds.
                new Handler(Looper.getMainLooper()).postDelayed(new CountdownRunnable(dialogDetour, 1), 200);
                return;
            case 3:
                DialogExtra dialogExtra = (DialogExtra) target;
                dialogExtra.binding.input.requestFocus();
                CharSequence editableText2 = dialogExtra.binding.input.getText();
                dialogExtra.binding.input.setSelection(editableText2 != null ? editableText2.length() : 0);
                new Handler(Looper.getMainLooper()).postDelayed(new CountdownRunnable(dialogExtra, 2), 200);
                return;
            case 4:
                DialogParking dialogParking = (DialogParking) target;
                dialogParking.binding.input.requestFocus();
                CharSequence editableText3 = dialogParking.binding.input.getText();
                dialogParking.binding.input.setSelection(editableText3 != null ? editableText3.length() : 0);
                new Handler(Looper.getMainLooper()).postDelayed(new CountdownRunnable(dialogParking, 3), 200);
                return;
            case 5:
                DialogStandby dialogStandby = (DialogStandby) target;
                dialogStandby.binding.input.requestFocus();
                CharSequence editableText4 = dialogStandby.binding.input.getText();
                dialogStandby.binding.input.setSelection(editableText4 != null ? editableText4.length() : 0);
                new Handler(Looper.getMainLooper()).postDelayed(new CountdownRunnable(dialogStandby, 4), 200);
                return;
            default:
                DialogToll dialogToll = (DialogToll) target;
                dialogToll.binding.input.requestFocus();
                CharSequence editableText5 = dialogToll.binding.input.getText();
                dialogToll.binding.input.setSelection(editableText5 != null ? editableText5.length() : 0);
                new Handler(Looper.getMainLooper()).postDelayed(new CountdownRunnable(dialogToll, 5), 200);
        }
    }
}
