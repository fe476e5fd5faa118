@file:JvmName("NXTextKt")

package pe.com.dorravio.utils

import com.google.android.material.textfield.TextInputLayout
import java.util.Locale

/** The text typed in the field. */
fun TextInputLayout.inputText(): CharSequence = editText?.text ?: ""

fun TextInputLayout.textOf(): CharSequence = inputText()

fun TextInputLayout.getTextValue(): String = inputText().toString()

/** An amount with grouping and the given decimals, e.g. 1234.5 with 2 gives "1,234.50". */
fun asCurrencyForDecimal(decimals: Int, value: Double): String = String.format(Locale.getDefault(), "%,.${decimals}f", value)
