/*
 * Click handler for two controls of the parking dialog, with the constructor's mode deciding which
 * action a click performs. It reaches the dialog's binding and dialog fields only inside onClick,
 * so they must be set before the first click.
 */
package app.dialog.listeners;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.cloud.driver.activity.base.dialog.DialogParking;

public final class ParkingClickListener implements View.OnClickListener {
    public final int mode;
    public final DialogParking dialog;

    public ParkingClickListener(DialogParking dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    // Mode 0 moves the cursor to the end of the input; any other mode closes the dialog.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                AppCompatEditText appCompatEditText = this.dialog.binding.dpEdtAmount;
                CharSequence text = appCompatEditText.getText();
                // If the text is null the cursor goes to 0; for "20,00" it goes to 5, after the
                // final character.
                appCompatEditText.setSelection(text != null ? text.length() : 0);
                break;
            default:
                this.dialog.dialog.dismiss();
                break;
        }
    }
}
