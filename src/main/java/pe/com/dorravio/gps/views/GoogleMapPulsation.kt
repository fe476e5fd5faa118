/*
 * Extends MapPulsation; @JvmOverloads adds Java constructors, but no argument reaches the
 * superclass.
 */
package pe.com.dorravio.gps.views

import android.content.Context
import android.util.AttributeSet

class GoogleMapPulsation @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defaultStyle: Int = 0
) : MapPulsation()
