/*
 * Sends clicks on the service detail fragment to one of seven handlers chosen by kind. Each
 * handler reads a dialog through getValue on a fragment field, then shows it or refreshes its
 * amount. Every handler first checks isAdded, so clicks that arrive while the fragment is not
 * added do nothing, and a null dialog value is skipped as well. Kinds 0 and 1 are fixed numbers,
 * the fee kinds come from ServiceDetailManager constants, and any other value opens the detour
 * dialog.
 */
package com.cloud.driver.activity.service.view;

import android.view.View;

import com.cloud.driver.activity.base.dialog.DialogDetour;
import com.cloud.driver.activity.base.dialog.DialogExtra;
import com.cloud.driver.activity.base.dialog.DialogParking;
import com.cloud.driver.activity.base.dialog.DialogStandby;
import com.cloud.driver.activity.base.dialog.DialogToll;
import com.cloud.driver.activity.service.view.dialog.DialogContact;
import com.cloud.driver.activity.service.view.dialog.DialogCourierContact;

public final class ServiceDetailClickListener implements View.OnClickListener {
    public final int kind;

    public ServiceDetailClickListener(FragServiceDetail fragServiceDetail, int kind) {

        this.kind = kind;
        this.detail = fragServiceDetail;
    }

    public final FragServiceDetail detail;

    @Override
    public final void onClick(View view) {
        // The ServiceDetailManager constants must be compile-time constants that differ from 0,
        // from 1 and from each other, or this switch will not compile. A kind that matches no case
        // falls to the detour handler.
        switch (this.kind) {
            case 0:
                ServiceDetailClickListener.onContactClick(this.detail, view);
                return;
            case 1:
                ServiceDetailClickListener.onCourierContactClick(this.detail, view);
                return;
            case ServiceDetailManager.SERVICE_TOLL:
                ServiceDetailClickListener.onTollClick(this.detail, view);
                return;
            case ServiceDetailManager.SERVICE_PARKING:
                ServiceDetailClickListener.onParkingClick(this.detail, view);
                return;
            case ServiceDetailManager.SERVICE_EXTRA:
                ServiceDetailClickListener.onExtraClick(this.detail, view);
                return;
            case ServiceDetailManager.SERVICE_STANDBY:
                ServiceDetailClickListener.onStandbyClick(this.detail, view);
                return;
            default:
                ServiceDetailClickListener.onDetourClick(this.detail, view);
        }
    }

    private static void onContactClick(FragServiceDetail fragServiceDetail, View view) {
        DialogContact dialogContact;
        // The && short-circuits, so contactDialog is read only while the fragment is added.
        if (!fragServiceDetail.isAdded() || (dialogContact = (DialogContact) fragServiceDetail.contactDialog.getValue()) == null) {
            return;
        }
        // The sheet is not shown again while it is already visible, so repeated taps open it only
        // once.
        if (!dialogContact.bottomSheet.isShowing()) {
            dialogContact.bottomSheet.show();
        }
    }

    private static void onCourierContactClick(FragServiceDetail fragServiceDetail, View view) {
        DialogCourierContact dialogCourierContact;
        if (!fragServiceDetail.isAdded() || (dialogCourierContact = (DialogCourierContact) fragServiceDetail.courierContactDialog.getValue()) == null) {
            return;
        }
        // This is the same guard as for the contact sheet: a second tap while the courier sheet is
        // open changes nothing.
        if (!dialogCourierContact.bottomSheet.isShowing()) {
            dialogCourierContact.bottomSheet.show();
        }
    }

    private static void onTollClick(FragServiceDetail fragServiceDetail, View view) {
        DialogToll dialogToll;
        if (!fragServiceDetail.isAdded() || (dialogToll = (DialogToll) fragServiceDetail.tollDialog.getValue()) == null) {
            return;
        }
        // The toll, parking and standby handlers call showSavedAmount, while the extra and detour
        // handlers call updateAmountText. Unlike the contact sheets, none of them checks whether
        // the dialog is already showing.
        dialogToll.showSavedAmount();
    }

    private static void onParkingClick(FragServiceDetail fragServiceDetail, View view) {
        DialogParking dialogParking;
        if (!fragServiceDetail.isAdded() || (dialogParking = (DialogParking) fragServiceDetail.parkingDialog.getValue()) == null) {
            return;
        }
        dialogParking.showSavedAmount();
    }

    private static void onExtraClick(FragServiceDetail fragServiceDetail, View view) {
        DialogExtra dialogExtra;
        if (!fragServiceDetail.isAdded() || (dialogExtra = (DialogExtra) fragServiceDetail.extraDialog.getValue()) == null) {
            return;
        }
        dialogExtra.updateAmountText();
    }

    private static void onStandbyClick(FragServiceDetail fragServiceDetail, View view) {
        DialogStandby dialogStandby;
        if (!fragServiceDetail.isAdded() || (dialogStandby = (DialogStandby) fragServiceDetail.standbyDialog.getValue()) == null) {
            return;
        }
        dialogStandby.showSavedAmount();
    }

    /**
     * Reached for every kind value not matched above, including unknown values.
     */
    private static void onDetourClick(FragServiceDetail fragServiceDetail, View view) {
        DialogDetour dialogDetour;
        if (!fragServiceDetail.isAdded() || (dialogDetour = (DialogDetour) fragServiceDetail.detourDialog.getValue()) == null) {
            return;
        }
        dialogDetour.updateAmountText();
    }
}
