/*
 * Wires one click listener per button and shows a check icon for each permission found granted.
 * Each button gets PermissionsActionListener with its list position as kind, 0 for notification
 * through 6 for continue, so reordering the list changes which action a button gets. The checks
 * are recomputed on every onResume, which covers the return from a settings screen, and again when
 * onPermissionResult reports that the wait ended.
 */
package com.cloud.driver.activity.permissions.view

import android.os.PowerManager
import android.provider.Settings
import android.view.View
import app.permissions.setup.PermissionsActionListener
import app.permissions.setup.PermissionsInitializer
import com.cloud.driver.activity.permissions.interfaces.PermissionsView
import com.cloud.driver.activity.permissions.presenter.PermissionsPresenterImpl
import com.cloud.driver.databinding.ActivityPermissionsBinding
import com.cloud.driver.util.UtilPermission
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.Font
import pe.com.dorravio.activity.NXActivity
import pe.com.dorravio.views.setSafeClickListener

/**
 * The permissions the app needs to work in the background, one row each: notification policy,
 * battery optimisation, the vendor's auto-start, exact alarms, automatic time and the overlay.
 * Each row opens its settings screen; a granted row shows its check. Continue goes on.
 */
class ActPermissions : NXActivity(), PermissionsView {

    internal lateinit var binding: ActivityPermissionsBinding
    /**
     * Built by PermissionsInitializer with kind 0 and cast, only on first use.
     */
    internal val presenter: PermissionsPresenterImpl by lazy { PermissionsInitializer(this, 0).invoke() as PermissionsPresenterImpl }

    override fun fnSetControls() {
        // The theme is set before inflating so the inflated views use it.
        setTheme(Font.getThemeResId())
        binding = ActivityPermissionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        listOf(binding.apBtnNotification, binding.apBtnBattery, binding.apBtnPower, binding.apBtnAlarm, binding.apBtnTime,
            binding.apBtnOverlap, binding.apBtnContinue).forEachIndexed { kind, button ->
            button.setSafeClickListener(PermissionsActionListener(this, kind))
        }
    }

    override fun onResume() {
        super.onResume()
        showGranted()
    }

    override fun onPermissionResult(waiting: Boolean) {
        if (!waiting) showGranted()
    }

    private fun showGranted() {
        val power = getSystemService(POWER_SERVICE) as PowerManager
        mark(binding.apIvNotification, UtilPermission.hasDoNotDisturbPermission(this))
        mark(binding.apIvBattery, power.isIgnoringBatteryOptimizations(packageName))
        // Read from a stored preference rather than the system; null counts as not granted.
        mark(binding.apIvPower, DriverPreferences.getEnergyPermission() == true)
        mark(binding.apIvAlarm, UtilPermission.hasExactAlarmPermission(this))
        // A missing AUTO_TIME setting reads as 0 and counts as off.
        mark(binding.apIvTime, Settings.Global.getInt(contentResolver, Settings.Global.AUTO_TIME, 0) == 1)
        mark(binding.apIvOverlap, Settings.canDrawOverlays(this))
    }

    private fun mark(icon: View, granted: Boolean) {
        // INVISIBLE keeps the icon's space, so a row keeps its layout whether or not it is
        // granted.
        icon.visibility = if (granted) View.VISIBLE else View.INVISIBLE
    }
}
