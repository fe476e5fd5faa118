/*
 * Rewrites an edit text after every edit as an amount with two decimals, reading all typed digits
 * as cents and moving the cursor to the end.
 */
package com.cloud.driver.util

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import java.lang.ref.WeakReference
import java.math.BigDecimal

/**
 * Textwather para formar los numeros a estructura de dinero
 * */
class MoneyTextWatcher(
    edittext: AppCompatEditText
) : TextWatcher {
    /**
     * Held weakly so the watcher does not keep the view alive; once it is collected, edits are
     * ignored.
     */
    private val textRef = WeakReference(edittext)
    
    override fun afterTextChanged(editable: Editable) {
        textRef.get()?.let {
            val originalString = editable.toString()
            
            if (originalString.isEmpty()) return
    
            // Detached while the text is rewritten, because setText would otherwise call this
            // method again; it is reattached on every later exit path.
            it.removeTextChangedListener(this)

            val digits = originalString.replace("[\$,.]".toRegex(), "")
            if (digits.isEmpty()) {
                it.addTextChangedListener(this)
                return
            }
    
            // Example: typing 5 after 12.34 gives digits 12345, scaled to 12345.00 and divided by
            // 100 at that scale, giving 123.45.
            val measured = BigDecimal(digits).setScale(2, BigDecimal.ROUND_FLOOR).divide(BigDecimal(100), BigDecimal.ROUND_FLOOR)
            
            it.setText(measured.toString())
            
            it.setSelection(measured.toString().length)
            it.addTextChangedListener(this)
        }
    }
    
    override fun beforeTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
    }
    
    override fun onTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {
    }
}
