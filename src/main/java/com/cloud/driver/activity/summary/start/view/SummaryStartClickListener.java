/*
 * Handles clicks on the summary start screen by kind: 0 to 7 each have a handler, and every other
 * value opens the central message screen. The fee handlers and the new route handler return early
 * while the activity is finishing, then show or refresh a dialog read from the activity. Unlike
 * the service detail listener, they do not check for a null dialog. Closing a route either shows a
 * confirmation dialog or submits extras once, and the activity's requestPending flag guards that
 * submit.
 */
package com.cloud.driver.activity.summary.start.view;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.cloud.driver.activity.base.dialog.DialogDetour;
import com.cloud.driver.activity.base.dialog.DialogExtra;
import com.cloud.driver.activity.base.dialog.DialogParking;
import com.cloud.driver.activity.base.dialog.DialogStandby;
import com.cloud.driver.activity.base.dialog.DialogToll;
import com.cloud.driver.activity.central.view.ActCentralMessage;
import com.cloud.driver.activity.summary.start.presenter.SummaryStartPresenterImpl;
import com.cloud.driver.activity.summary.start.view.dialog.DialogCloseRoute;
import com.cloud.driver.activity.summary.start.view.dialog.DialogNewRoute;

import java.util.List;

import nexus.driver.logic.model.room.NexusDao;
import nexus.driver.logic.model.room.entity.service.RoomService;

public final class SummaryStartClickListener implements View.OnClickListener {
    public final int kind;

    public SummaryStartClickListener(ActSummaryStart actSummaryStart, int kind) {

        this.kind = kind;
        this.start = actSummaryStart;
    }

    public final ActSummaryStart start;

    @Override
    public final void onClick(View view) {
        ActSummaryStart actSummaryStart = this.start;
        switch (this.kind) {
            case 0:
                SummaryStartClickListener.onDestinationStatusClick(actSummaryStart, view);
                return;
            case 1:
                SummaryStartClickListener.onNewRouteClick(actSummaryStart, view);
                return;
            case 2:
                SummaryStartClickListener.onTollClick(actSummaryStart, view);
                return;
            case 3:
                SummaryStartClickListener.onParkingClick(actSummaryStart, view);
                return;
            case 4:
                SummaryStartClickListener.onExtraClick(actSummaryStart, view);
                return;
            case 5:
                SummaryStartClickListener.onStandbyClick(actSummaryStart, view);
                return;
            case 6:
                SummaryStartClickListener.onDetourClick(actSummaryStart, view);
                return;
            case 7:
                SummaryStartClickListener.onCloseRouteClick(actSummaryStart, view);
                return;
            default:
                SummaryStartClickListener.onCentralMessageClick(actSummaryStart, view);
        }
    }

    /**
     * The isFinishing check guards the dialog read, so nothing is shown on an activity that is
     * closing.
     */
    private static void onTollClick(ActSummaryStart actSummaryStart, View view) {
        if (actSummaryStart.isFinishing()) {
            return;
        }
        ((DialogToll) actSummaryStart.tollDialog.getValue()).showSavedAmount();
    }

    private static void onParkingClick(ActSummaryStart actSummaryStart, View view) {
        if (actSummaryStart.isFinishing()) {
            return;
        }
        ((DialogParking) actSummaryStart.parkingDialog.getValue()).showSavedAmount();
    }

    private static void onExtraClick(ActSummaryStart actSummaryStart, View view) {
        if (actSummaryStart.isFinishing()) {
            return;
        }
        ((DialogExtra) actSummaryStart.extraDialog.getValue()).updateAmountText();
    }

    private static void onStandbyClick(ActSummaryStart actSummaryStart, View view) {
        if (actSummaryStart.isFinishing()) {
            return;
        }
        ((DialogStandby) actSummaryStart.standbyDialog.getValue()).showSavedAmount();
    }

    private static void onDetourClick(ActSummaryStart actSummaryStart, View view) {
        if (actSummaryStart.isFinishing()) {
            return;
        }
        ((DialogDetour) actSummaryStart.detourDialog.getValue()).updateAmountText();
    }

    private static void onCloseRouteClick(ActSummaryStart actSummaryStart, View view) {
        SummaryStartPresenterImpl summaryStartPresenter = actSummaryStart.getPresenter();
        // The service comes from NexusDao.INSTANCE, not from the activity, so the check uses
        // whatever service is stored there when the click happens.
        RoomService service = NexusDao.INSTANCE.getService();
        // With no stored service, a null destination list is passed to hasOnRouteDestination.
        List destination = service != null ? service.getDestination() : null;
        // getClass throws NullPointerException if getPresenter returned null.
        // hasOnRouteDestination itself is called statically.
        summaryStartPresenter.getClass();
        // When hasOnRouteDestination is true, the close route dialog is shown and no extras are
        // submitted. When it is false, submitExtras runs directly, subject to the pending flag.
        if (SummaryStartPresenterImpl.Companion.hasOnRouteDestination(destination)) {
            if (actSummaryStart.isFinishing()) {
                return;
            }
            Dialog dialog = ((DialogCloseRoute) actSummaryStart.closeRouteDialog.getValue()).getDialog();
            // A dialog that is already on screen is left alone, so a second tap does not show it
            // twice.
            if (dialog.isShowing()) {
                return;
            }
            dialog.show();
            return;
        }
        // requestPending blocks repeat submits. The first tap sets it to true before calling
        // submitExtras, and later taps return here while it stays true.
        if (actSummaryStart.requestPending) {
            return;
        }
        // The flag is set before the call, so a tap handled during or after submitExtras already
        // sees it.
        actSummaryStart.requestPending = true;
        actSummaryStart.submitExtras();
    }

    private static void onCentralMessageClick(ActSummaryStart actSummaryStart, View view) {
        // Starts ActCentralMessage with an explicit intent and no extras; there is no finishing
        // check here.
        actSummaryStart.startActivity(new Intent(actSummaryStart, ActCentralMessage.class));
    }

    private static void onDestinationStatusClick(ActSummaryStart actSummaryStart, View view) {
        // There is no finishing check here either; the activity's sendDestinationStatus does the
        // work.
        actSummaryStart.sendDestinationStatus();
    }

    private static void onNewRouteClick(ActSummaryStart actSummaryStart, View view) {
        if (actSummaryStart.isFinishing()) {
            return;
        }
        // Follows the same pattern as close route: skip while the activity is finishing, then show
        // the new route dialog only if it is not already showing.
        Dialog dialog = ((DialogNewRoute) actSummaryStart.newRouteDialog.getValue()).getDialog();
        if (dialog.isShowing()) {
            return;
        }
        dialog.show();
    }
}
