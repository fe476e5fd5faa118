@file:JvmName("NXExtensionTypeKt")

package pe.com.dorravio.utils

import java.util.Locale

/**
 * Upper-cases the first letter after the start of the text or after whitespace.
 */
fun String.capitalizeWords(): String {
    if (this.isEmpty()) return this
    var capitalizeNext = true
    return this.toCharArray().fold(StringBuilder()) { acc, char ->
        if (capitalizeNext && char.isLetter()) {
            capitalizeNext = false
            acc.append(char.uppercaseChar())
        } else {
            if (char.isWhitespace()) capitalizeNext = true
            acc.append(char)
        }
    }.toString()
}

/**
 * A negative length keeps toString(); otherwise it rounds in the default locale, e.g. 2.5 with 2
 * gives "2.50" or "2,50".
 */
inline fun Double.formatDecimal(fractionLength: Int = -1): String =
    if (fractionLength < 0) toString()
    else String.format(
        Locale.getDefault(),
        "%.${fractionLength}f",
        this
    )

/** The same, called as formatDecimal(2, amount). */
fun formatDecimal(fractionLength: Int, value: Double): String = value.formatDecimal(fractionLength)
