package pe.com.dorravio.theme

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.runBlocking
import pe.com.dorravio.utils.data.NXDataStore

/**
 * Helper que permite cambiar entre modo default, oscuro y claro.
 */
object ThemeHelper {

    /**
     * Tema por defecto.
     */
    var defaultTheme = "default"

    /**
     * Metodo para aplicar un tema dado.
     *
     * @param themePref modo a aplicar (light, dark, default)
     */
    @JvmStatic
    fun applyTheme(themePref: String) {
        // Blocks the calling thread until the value is stored, so it is saved before the mode
        // changes.
        runBlocking {
            NXDataStore.save(AppTheme.themeKey, themePref)
        }
        when {
            // Matching is case-sensitive. Any other value, including "default", falls through to
            // the system-dependent branches.
            themePref == "light" -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }

            themePref == "dark" -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }

            // Android 10 and later follow the system setting. Older versions use the battery-saver
            // mode.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }

            else -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY)
            }
        }
    }

    /**
     * Carga el tema guardado y lo aplica.
     */
    fun loadTheme(){
        runBlocking {
            applyTheme(AppTheme.get())
        }
    }

    /**
     * Guarda y recupera el tema en DataStore.
     */
    object AppTheme {
        val themeKey = stringPreferencesKey("APP_THEME")

        fun get():String {
            return runBlocking {
                val theme = NXDataStore[themeKey]
                // Missing or empty values use defaultTheme, so changing it before loadTheme sets
                // the theme for a first launch.
                if (theme.isNullOrEmpty()) defaultTheme else theme
            }
        }
    }
}
