/*
 * Holds device and app identity for remote logs; OS version, manufacturer, brand, device and model
 * default to the running device's Build values.
 */
package pe.com.dorravio.log

import android.os.Build

data class DeviceDetails(
    var deviceId: String,
    var appVersionName: String,
    var appVersionCode: Int,
    var osVersion: String = Build.VERSION.RELEASE,
    var manufacturer: String = Build.MANUFACTURER,
    var brand: String = Build.BRAND,
    var device: String = Build.DEVICE,
    var model: String = Build.MODEL
)
