package app.driver.profile;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cloud.driver.activity.base.dialog.DialogLogout;
import com.cloud.driver.activity.profile.view.FragProfile;
import com.cloud.driver.activity.vehicle.view.ActVehicle;

public final class ProfileClickListener implements View.OnClickListener {
    // 0: opens the vehicle screen; otherwise shows the logout dialog
    public final int kind;
    public final FragProfile fragment;

    public ProfileClickListener(FragProfile fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogLogout dialogLogout;
        switch (kind) {
            case 0:
                // Value 1 is the only "VehicleFlow" extra sent from this screen.
                Intent intent = new Intent(fragment.getContext(), ActVehicle.class);
                intent.putExtra("VehicleFlow", 1);
                fragment.startActivity(intent);
                return;
            default:
                // Because of the short-circuit, logoutDialogLazy is only read while the fragment is added.
                // A null dialog leaves the click without effect.
                if (fragment.isAdded() && (dialogLogout = (DialogLogout) fragment.logoutDialogLazy.getValue()) != null) {
                    Dialog dialog = dialogLogout.sheet;
                    // Repeated taps never show the sheet a second time.
                    if (dialog.isShowing()) {
                        return;
                    }
                    dialog.show();
                    return;
                }
                return;
        }
    }
}
