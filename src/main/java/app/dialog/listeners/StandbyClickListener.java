/*
 * Handles two controls of the standby dialog, distinguished by the mode passed at construction.
 * The dialog's binding and dialog fields are dereferenced only when a click comes in, so they have
 * to be set by that time.
 */
package app.dialog.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.cloud.driver.activity.base.dialog.DialogStandby;

public final class StandbyClickListener implements View.OnClickListener {
    public final int mode;
    public final DialogStandby dialog;

    public StandbyClickListener(DialogStandby dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    // Mode 0 moves the cursor to the end of the input; any other mode closes the dialog.
    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AppCompatEditText appCompatEditText = this.dialog.binding.dsEdtAmount;
                CharSequence text = appCompatEditText.getText();
                // Null text is treated as length 0; "3.5" places the cursor at 3, after the last
                // character.
                appCompatEditText.setSelection(text != null ? text.length() : 0);
                break;
            default:
                this.dialog.dialog.dismiss();
                break;
        }
    }
}
