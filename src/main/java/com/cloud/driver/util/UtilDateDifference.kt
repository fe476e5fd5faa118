/*
 * Reads timestamps shaped yyyy-MM-dd'T'HH:mm:ss as UTC when the text carries a zero offset and as
 * device-local time otherwise, then reformats them in local time or measures seconds between them
 * and now; isUtcTime picks the branch and parseUtcDate does the UTC parse.
 */
package com.cloud.driver.util

import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import pe.com.dorravio.utils.secondsBetween

/**
 * Utilidades para formatear las fechas
 * */
object UtilDateDifference {
    /**
     * Fully qualified calls reach the top-level functions; an unqualified name here would resolve
     * to this object's own member and recurse forever.
     */
    fun formatDateTime(date: String?): String = com.cloud.driver.util.formatDateTime(date)
    fun getTimeDifference(date: String?): Long = com.cloud.driver.util.getTimeDifference(date)
}

@Throws(ParseException::class)
fun formatDateTime(date: String?): String {
    val dateFormatter: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    return if (isUtcTime(date)) {
        // A trailing Z or +00:00 stays unread because parse(String) need not consume the whole
        // text; the UTC time zone set in parseUtcDate supplies the offset instead.
        dateFormatter.format(parseUtcDate(date))
    } else {
        val parsed = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(date ?: "")
        dateFormatter.format(parsed ?: Date())
    }
}

@Throws(ParseException::class)
fun parseUtcDate(date: String?): Date {
    val dateFormatterToUtc: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    dateFormatterToUtc.timeZone = TimeZone.getTimeZone("UTC")
    return dateFormatterToUtc.parse(date ?: "") ?: Date()
}

fun getTimeDifference(date: String?): Long {
    return if (isUtcTime(date)) {
        Date().secondsBetween(parseUtcDate(date))
    } else {
        val now = Date()
        now.secondsBetween(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(date) ?: Date())
    }
}

fun isUtcTime(date: String?): Boolean {
    try {
        val zoned = ZonedDateTime.parse(date, DateTimeFormatter.ISO_ZONED_DATE_TIME)
        // Text ending in Z or +00:00 gives true, +05:00 gives false, and text with no offset fails
        // both parsers and gives false, sending callers to the local-time branch.
        return zoned.zone.id == "Z" || zoned.offset.totalSeconds == 0
    } catch (e: DateTimeParseException) {
        return try {
            val offsetDateTime = OffsetDateTime.parse(date, DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            offsetDateTime.offset.totalSeconds == 0
        } catch (e1: DateTimeParseException) {
            false
        }
    }
}
