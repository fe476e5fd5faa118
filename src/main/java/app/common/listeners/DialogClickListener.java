/*
 * Click handler for a bottom-sheet dialog: on a click it dismisses the dialog's bottom sheet, then
 * passes a code chosen by kind to the main callback handler. Kind 0 sends 16, kind 1 sends 17 and
 * any other kind sends 15, so one class can serve several buttons by varying kind.
 */
package app.common.listeners;

import android.view.View;

import com.cloud.driver.activity.main.view.dialog.DialogState;
import com.cloud.driver.activity.main.view.MainCallbackHandler;

public final class DialogClickListener implements View.OnClickListener {
    // Selects which code is passed to the callback after dismissing.
    public final int kind;
    public final DialogState dialog;
    public final MainCallbackHandler callback;

    public DialogClickListener(DialogState dialog, MainCallbackHandler callback, int kind) {
        this.kind = kind;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Dismissal comes before invoke in every branch, so the callback runs with the sheet
        // already closed.
        switch (this.kind) {
            case 0:
                this.dialog.bottomSheet.dismiss();
                this.callback.invoke(16);
                return;
            case 1:
                this.dialog.bottomSheet.dismiss();
                this.callback.invoke(17);
                return;
            default:
                this.dialog.bottomSheet.dismiss();
                this.callback.invoke(15);
                return;
        }
    }
}
