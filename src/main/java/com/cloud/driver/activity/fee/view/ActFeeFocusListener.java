package com.cloud.driver.activity.fee.view;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.core.content.ContextCompat;

/**
 * Shared focus listener whose kind picks the behaviour. For kinds 0 and 1, target must be an
 * ActFee. For any other kind it must be an EditText array.
 */
public final class ActFeeFocusListener implements View.OnFocusChangeListener {
    public final int kind;

    public ActFeeFocusListener(Object target, int kind) {

        this.kind = kind;
        this.target = target;
    }

    public final Object target;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        switch (kind) {
            case 0: {
                ActFee actFee = (ActFee) target;
                // hasFocus is never checked, so this runs whenever focus changes, both when the
                // first input gains focus and when it loses it.
                actFee.setTarget(0);
                actFee.showSearchField(actFee.getOrigin());
                return;
            }
            case 1: {
                ActFee actFee2 = (ActFee) target;
                actFee2.setTarget(1);
                actFee2.showSearchField(actFee2.getDestination());
                return;
            }
            default: {
                EditText[] editTexts = (EditText[]) target;
                // When focus moves between inputs of the same group, one of them still has it, so
                // the keyboard stays open.
                for (EditText editText : editTexts) {
                    if (editText.hasFocus()) {
                        return;
                    }
                }
                // None of the inputs keeps the focus, so the keyboard is hidden
                InputMethodManager inputMethodManager = ContextCompat.getSystemService(view.getContext(),
                        InputMethodManager.class);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                return;
            }
        }
    }
}
