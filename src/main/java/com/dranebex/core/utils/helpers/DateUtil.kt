package com.dranebex.core.utils.helpers

import java.util.Calendar
import java.util.TimeZone

internal object DateUtil {

    /**
     * Gets the calendar instance for a desired time zone.
     *
     * @param timeZone A valid time zone object.
     *
     * @return A [Calendar] instance with a given time zone.
     */
    fun getCalendar(timeZone: TimeZone): Calendar  = Calendar.getInstance(timeZone)

    fun getAdjustedTime(date: Long, fromTimeZone: String, toTimeZone: String): Long {
        val newTimeZone = TimeZone.getTimeZone(toTimeZone)
        val oldTimeZone = TimeZone.getTimeZone(fromTimeZone)
        // Both offsets are read at the same instant. For example, moving from UTC to a zone at
        // UTC+2 adds 7,200,000 ms.
        return date +
            newTimeZone.getOffset(date) -
            oldTimeZone.getOffset(date)
    }
}
