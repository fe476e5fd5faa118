/*
 * Builds and runs a settings screen: it inflates its layout, hides rows that remote parameters
 * turn off, and sends each settings row's click to a ConfigurationCallback built for that row's
 * tag. Switch listeners save each change to DriverPreferences. The screen then fills its views
 * from stored values through the apply methods, which stay public so callers can refresh single
 * rows later. Every apply method reads binding, so fnSetControls must run before any of them.
 */
package com.cloud.driver.activity.configuration.view

import android.app.TaskStackBuilder
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View

import com.cloud.driver.activity.configuration.interfaces.ConfigurationView
import com.cloud.driver.activity.configuration.view.dialog.DialogChooseFont
import com.cloud.driver.activity.configuration.view.dialog.DialogChooseNavigation
import com.cloud.driver.activity.configuration.view.dialog.DialogTheme
import com.cloud.driver.activity.main.view.ActMain
import com.cloud.driver.databinding.ActivityConfigurationBinding

import nexus.driver.logic.R
import nexus.driver.logic.model.room.NexusDao
import nexus.driver.logic.util.DriverPreferences
import nexus.driver.logic.util.Font
import nexus.driver.logic.util.Navigation
import nexus.driver.logic.util.Parameters

import pe.com.dorravio.activity.NXActivity
import pe.com.dorravio.theme.ThemeHelper
import pe.com.dorravio.utils.autostart.NXAutoStart
import pe.com.dorravio.views.NXToast
import pe.com.dorravio.views.setSafeClickListener

import app.configuration.callbacks.ConfigurationCallback

class ActConfiguration : NXActivity(), ConfigurationView {

    /**
     * Assigned only in fnSetControls, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityConfigurationBinding

    /**
     * Each lazy creates its callback on the first click of its row and reuses that same instance
     * on later clicks. The overlay, store, team, any and services rows instead build a new
     * callback on every click.
     */
    val fontLazy = lazy { ConfigurationCallback(this, ConfigurationCallback.TAG_FONT) }
    val navigationLazy = lazy { ConfigurationCallback(this, ConfigurationCallback.TAG_NAVIGATION) }
    val themeLazy = lazy { ConfigurationCallback(this, ConfigurationCallback.TAG_THEME) }
    val autoStartLazy = lazy { ConfigurationCallback(this, ConfigurationCallback.TAG_AUTO_START) }

    /**
     * The choosers the settings rows open (ConfigurationClickListener), built by ConfigurationCallback.
     */
    val dialogChooseFont by lazy { ConfigurationCallback(this, 6).invoke() as DialogChooseFont }
    val dialogTheme by lazy { ConfigurationCallback(this, 3).invoke() as DialogTheme }
    val dialogChooseNavigation by lazy { ConfigurationCallback(this, 5).invoke() as DialogChooseNavigation }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The font theme is set before super.onCreate so it is in place before any view is
        // inflated with it.
        setTheme(Font.themeResId)
        super.onCreate(savedInstanceState)
    }

    /** Copia un valor al portapapeles del sistema y muestra un toast. */
    fun copyToClipboard(label: String, text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
        // The label serves both as the clip's label and as the argument formatted into the toast
        // text.
        NXToast.showToast(context, getString(R.string.str_configuration_copy, label))
    }

    override fun fnSetControls() {
        binding = ActivityConfigurationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Ocultar la burbuja flotante si el parámetro lo indica
        if (Parameters.getBooleanParameter("HIDE_BUBBLE_WIDGET")) {
            // The switch is cleared here, before its listener is attached further down, so hiding
            // the row writes nothing to DriverPreferences.
            binding.acSwcWidget.isChecked = false
            binding.acViewWidget.visibility = View.GONE
        } else {
            binding.acViewWidget.visibility = View.VISIBLE
        }

        if (Parameters.getBooleanParameter("HIDE_HEAT_MAP")) {
            binding.acSwcHeat.isChecked = false
            binding.acViewHeat.visibility = View.GONE
        } else {
            binding.acViewHeat.visibility = View.VISIBLE
        }

        binding.acBtnTheme.setSafeClickListener { themeLazy.value.invoke(it) }
        binding.acBtnNavigation.setSafeClickListener { navigationLazy.value.invoke(it) }
        binding.acBtnFont.setSafeClickListener { fontLazy.value.invoke(it) }
        binding.acBtnPower.setSafeClickListener { autoStartLazy.value.invoke(it) }
        binding.acBtnOverlay.setSafeClickListener {
            ConfigurationCallback(this, ConfigurationCallback.TAG_OVERLAY).invoke(it)
        }
        binding.acBtnStore.setSafeClickListener {
            ConfigurationCallback(this, ConfigurationCallback.TAG_STORE).invoke(it)
        }
        binding.acBtnTeam.setSafeClickListener {
            ConfigurationCallback(this, ConfigurationCallback.TAG_TEAM).invoke(it)
        }
        binding.acBtnAny.setSafeClickListener {
            ConfigurationCallback(this, ConfigurationCallback.TAG_ANY).invoke(it)
        }
        binding.acBtnServices.setSafeClickListener {
            ConfigurationCallback(this, ConfigurationCallback.TAG_SERVICES).invoke(it)
        }

        // Copiar valores al portapapeles al hacer click.
        binding.acBtnDevice.setSafeClickListener {
            val text = binding.acTxvDevice.text.toString()
            copyToClipboard("DeviceId", text)
        }
        binding.acBtnFirebase.setSafeClickListener {
            val text = binding.acTxvFirebase.text.toString()
            copyToClipboard("Firebase", text)
        }

        // Toggle para el widget de la burbuja
        binding.acSwcWidget.setOnCheckedChangeListener { _, isChecked ->
            DriverPreferences.setWidget(isChecked)
        }

        binding.acSwcSound.setOnCheckedChangeListener { _, isChecked ->
            DriverPreferences.setSound(isChecked)
        }

        binding.acSwcHeat.setOnCheckedChangeListener { _, isChecked ->
            DriverPreferences.setMapHeat(isChecked)
        }

        applyThemeLabel()
        // Runs after the HIDE_BUBBLE_WIDGET block and leaves the widget switch and row untouched
        // when that parameter is on.
        applyOverlayState()
        // A missing sound preference counts as on.
        binding.acSwcSound.isChecked = DriverPreferences.getSound() ?: true
        applyNavigationApp()
        // A missing heat-map preference counts as off. This value replaces the false set earlier
        // under HIDE_HEAT_MAP.
        binding.acSwcHeat.isChecked = DriverPreferences.getMapHeat() ?: false
        applyFontSize(restartOnChange = false)

        // When no device is stored, both text views keep their layout text. Copying then puts that
        // text on the clipboard.
        NexusDao.getDevice()?.let { device ->
            binding.acTxvDevice.text = device.deviceId
            binding.acTxvFirebase.text = device.token
        }

        binding.acViewDevice.visibility = View.GONE

        // El botón de inicio automático solo se muestra si el dispositivo lo soporta
        binding.acBtnPower.visibility =
            if (NXAutoStart.instance.isAutoStartPermissionAvailable(this)) View.VISIBLE else View.GONE
    }

    /** Refleja en [binding.acTxvFont] el tamaño de fuente aplicado y, si se pide, reinicia la pila de pantallas. */
    fun applyFontSize(restartOnChange: Boolean) {
        // Font.getFont().value is used as a string resource id for the label.
        binding.acTxvFont.text = getString(Font.getFont().value)
        if (restartOnChange) {
            // Rebuilds the task as ActMain with a new copy of this screen on top. Both screens are
            // then created again, so each picks up the theme set in onCreate.
            TaskStackBuilder.create(this)
                .addNextIntent(Intent(this, ActMain::class.java))
                .addNextIntent(intent)
                .startActivities()
        }
    }

    /** Refleja en [binding.acIvNavigation] y [binding.acTxvNavigation] la app configurada. */
    fun applyNavigationApp() {
        val nav = Navigation.getNavigation()
        binding.acIvNavigation.setImageResource(nav.iconRes)
        binding.acTxvNavigation.text = getString(nav.value)
    }

    /** Refleja en [binding.acTxvTheme] el tema aplicado. */
    fun applyThemeLabel() {
        // A stored value of "light" gives "Tema claro" and "dark" gives "Tema oscuro". Any other
        // value falls through to the device-theme label.
        val label = when (ThemeHelper.AppTheme.get()) {
            "light" -> "Tema claro"
            "dark" -> "Tema oscuro"
            else -> "Tema del dispositivo"
        }
        binding.acTxvTheme.text = label
    }

    /** Sincroniza el interruptor del widget con la preferencia guardada y su visibilidad con el permiso de superposición. */
    fun applyOverlayState() {
        // Returns when the parameter is on, leaving the switch and the row as the earlier
        // HIDE_BUBBLE_WIDGET block set them.
        if (Parameters.getBooleanParameter("HIDE_BUBBLE_WIDGET")) return
        // A missing widget preference counts as on. Assigning it here can fire the listener and
        // save the value back.
        binding.acSwcWidget.isChecked = DriverPreferences.getWidget() ?: true
        // The row stays hidden until the app holds the draw-over-other-apps permission. Calling
        // this again, for example after returning from the overlay settings, shows the row once
        // that permission is granted.
        if (Settings.canDrawOverlays(this)) {
            binding.acViewWidget.visibility = View.VISIBLE
        } else {
            binding.acViewWidget.visibility = View.GONE
        }
    }
}
