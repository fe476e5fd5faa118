package pe.com.dorravio.utils.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates as the app and its server write them: "yyyy-MM-dd'T'HH:mm:ss", in UTC when sent to the
 * server and in the device's zone when kept on the device.
 */
object NXDateTime {

    const val PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

    private fun format(pattern: String, utc: Boolean = false) = SimpleDateFormat(pattern, Locale.getDefault()).apply {
        if (utc) timeZone = TimeZone.getTimeZone("UTC")
    }

    /** A server date, read in UTC when it carries a zero offset ("Z") and else in the device's zone. */
    private fun parse(date: String?): Date? = date?.let {
        runCatching { format(PATTERN, it.endsWith("Z") || it.endsWith("+00:00")).parse(it.take(19)) }.getOrNull()
    }

    fun dateUTC(): String = dateUTC(Date())

    fun dateUTC(time: Long): String = dateUTC(Date(time))

    fun dateUTC(date: Date): String = format(PATTERN, true).format(date)

    /** Reads a date written by getDateTimeNow(); null when it can't be read. */
    fun getDate(date: String?): Date? = date?.let { runCatching { format(PATTERN).parse(it) }.getOrNull() }

    fun getDateTimeNow(): String = getDateTimeNow(PATTERN)

    fun getDateTimeNow(pattern: String): String = format(pattern).format(Date())

    /** A server date written again with the given pattern; "" when it can't be read. */
    fun getDateCustom(date: String, pattern: String): String = getConvertFormat(date, pattern)

    fun getDateStr(date: String, pattern: String): String = getConvertFormat(date, pattern)

    fun getConvertFormat(date: String?, pattern: String): String = parse(date)?.let { format(pattern).format(it) } ?: ""

    /** The time of day of a date: "HH:mm". */
    fun getTime(date: String): String = getTime(date, false)

    /** The time of day of a date, "hh:mm a" on a 12-hour clock or "HH:mm". */
    fun getTime(date: String, twelveHours: Boolean): String = getConvertFormat(date, if (twelveHours) "hh:mm a" else "HH:mm")

    /** A UTC date written in the device's zone with the given pattern. */
    fun strUTCtoNormal(date: String?, pattern: String): String = date?.let {
        runCatching { format(pattern).format(format(PATTERN, true).parse(it.take(19))!!) }.getOrNull()
    } ?: ""
}
