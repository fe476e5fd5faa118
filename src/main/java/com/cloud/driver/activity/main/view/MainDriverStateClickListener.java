/*
 * Handles clicks on the main screen's driver-state view, and kind picks one of three actions.
 * Every action reads the shared ViewMainDriverState and reports to its stateListener, and does
 * nothing when that listener is null. Kinds 0 and 1 ask the listener to load the profile for a
 * status process, but only when driverState is 1 or the PAR_MQTT_NOT_MANDATORY parameter is true.
 * Any other kind shows the zone name and order text.
 */
package com.cloud.driver.activity.main.view;

import android.view.View;

import com.cloud.driver.activity.main.interfaces.MainDriverStateView;

import nexus.driver.logic.net.util.ProcessHTTP;
import nexus.driver.logic.util.Parameters;

public final class MainDriverStateClickListener implements View.OnClickListener {
    public final int kind;

    public MainDriverStateClickListener(ViewMainDriverState viewMainDriverState, int kind) {

        this.kind = kind;
        this.state = viewMainDriverState;
    }

    public final ViewMainDriverState state;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ViewMainDriverState viewMainDriverState = state;
                // This gate is the same as in kind 1. With driverState 2 and the parameter false,
                // for example, the click is ignored.
                if (viewMainDriverState.driverState == 1 || Parameters.INSTANCE.getBooleanParameter("PAR_MQTT_NOT_MANDATORY")) {
                    MainDriverStateView mainDriverStateView = viewMainDriverState.stateListener;
                    if (mainDriverStateView != null) {
                        mainDriverStateView.onProfileLoaded(ProcessHTTP.ProfileHTTP.PROCESS_GET_STATUS);
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                ViewMainDriverState viewMainDriverState2 = state;
                if (viewMainDriverState2.driverState == 1 || Parameters.INSTANCE.getBooleanParameter("PAR_MQTT_NOT_MANDATORY")) {
                    MainDriverStateView mainDriverStateView2 = viewMainDriverState2.stateListener;
                    if (mainDriverStateView2 != null) {
                        // Same as kind 0, but passes PROCESS_GET_STATUS_DIALOG instead of
                        // PROCESS_GET_STATUS.
                        mainDriverStateView2.onProfileLoaded(ProcessHTTP.ProfileHTTP.PROCESS_GET_STATUS_DIALOG);
                        return;
                    }
                    return;
                }
                return;
            }
            // Every kind other than 0 and 1 lands here, not only 2, and this branch has no
            // driverState gate.
            default:
                ViewMainDriverState viewMainDriverState3 = state;
                MainDriverStateView mainDriverStateView3 = viewMainDriverState3.stateListener;
                if (mainDriverStateView3 != null) {
                    mainDriverStateView3.showMessage(viewMainDriverState3.zoneName, viewMainDriverState3.orderText);
                    return;
                }
                return;
        }
    }
}
