/*
 * Holds an optional AlertDialog reference, null until something assigns it.
 */
package com.cloud.driver.activity.permissions.view.dialog

import androidx.appcompat.app.AlertDialog

class DialogPermissions {

    var alertDialog : AlertDialog? = null

}
