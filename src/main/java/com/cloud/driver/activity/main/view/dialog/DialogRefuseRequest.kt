/*
 * Holds only a late-set dialog. Reading it before assignment throws.
 */
package com.cloud.driver.activity.main.view.dialog

import androidx.appcompat.app.AlertDialog

class DialogRefuseRequest {

    lateinit var dialog: AlertDialog
}
