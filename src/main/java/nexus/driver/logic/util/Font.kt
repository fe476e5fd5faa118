/*
 * Turns the stored font-size choice into one of two sizes and into the style resource for that
 * size in the light or dark theme. getFont reads the stored value, getThemeResId pairs it with
 * NXApp.isThemeDark, and several aliases return that same style. setFont stores a new size.
 */
package nexus.driver.logic.util

import androidx.annotation.StyleRes
import kotlinx.coroutines.runBlocking
import nexus.driver.logic.R
import pe.com.dorravio.utils.app.NXApp

object Font {

    /* --------------- ENUM --------------- */
    sealed class Size (
        val value: Int,
        @param:StyleRes val lightThemeRes: Int,
        @param:StyleRes val darkThemeRes: Int
    ){
        data object Normal : Size(
            R.string.str_configuration_normal,
            R.style.ThemeCore,
            R.style.ThemeDark)
        data object Large :  Size(
            R.string.str_configuration_large,
            R.style.ThemeCoreLarge,
            R.style.ThemeDarkLarge)
    }

    /* --------------- GETTERS AND SETTERS --------------- */
    fun getFont(): Size {
        val font = DriverPreferences.getFont()
        // Nothing stored means Normal; any stored value other than Normal means Large
        return when (font) {
            null -> Size.Normal
            // The stored value is compared with the Normal label's string resource id, not with
            // its text.
            Size.Normal.value -> Size.Normal
            else -> Size.Large
        }
    }

    fun getThemeResId(): Int {
        val size = getFont()
        // Each size holds its own light and dark styles, so Large with the dark theme on yields
        // ThemeDarkLarge.
        return when (size) {
            Size.Normal ->
                if (NXApp.isThemeDark)
                    size.darkThemeRes
                else
                    size.lightThemeRes

            Size.Large ->
                if (NXApp.isThemeDark)
                    size.darkThemeRes
                else
                    size.lightThemeRes
        }
    }

    /**
     * The same theme under the other names the screens read it by.
     */
    @get:JvmName("themeResIdValue")
    val themeResId: Int get() = getThemeResId()
    fun getTheme(): Int = getThemeResId()
    fun getResTheme(): Int = getThemeResId()
    fun theme(): Int = getThemeResId()

    fun setFont(size : Size) {
        // runBlocking holds the calling thread until the suspending write returns.
        runBlocking { DriverPreferences.setFont(size.value) }
    }
}
