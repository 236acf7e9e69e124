/*
 * Parses, converts and formats the app's event date-times, mostly as ThreeTen ZonedDateTime. The
 * Joda methods convert to ZonedDateTime and reuse the same formatters. Display text comes from
 * formatDateWithPattern, which puts Today, Tonight or Tomorrow in place of the date by comparing
 * with the device's current date, and from formatEventDateTime, which adds " · " and a clock time
 * or TBD. The day-range checks move both instants into a caller-given zone before comparing dates.
 * The between-now helpers count whole units from the current moment, and projectedPriceInTime uses
 * them to choose hours, days, weeks, months or minutes.
 */
package com.privafen.gametime.utils;

import android.content.Context;

import com.privafen.gametime.R;
import com.privafen.gametime.data.model.FullEventWrapper;
import com.privafen.gametime.data.model.ResaleListing;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.threeten.bp.DateTimeException;
import org.threeten.bp.DayOfWeek;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;
import org.threeten.bp.temporal.Temporal;

public class Dates {

    /**
     * Hour of day, 0–23, from which an event dated today reads Tonight instead of Today; e.g.
     * 17:00 gives Tonight and 16:59 gives Today.
     */
    public static final int TONIGHT_HOURS_CUTOFF = 17; // 5pm, or 17 hours

    private static final String TAG = Dates.class.getSimpleName();

    private static final DateTimeFormatter DEVICE_DATETIME_FORMATTER = DateTimeFormatter.ISO_DATE_TIME;
    /**
     * With UTC as the override zone, a string that carries no zone is read as UTC wall-clock time.
     */
    private static final DateTimeFormatter UTC_DATETIME_FORMATTER = DEVICE_DATETIME_FORMATTER.withZone(utcZoneId());


    /**
     * Throws DateTimeParseException when the text is not an ISO date-time with a time part.
     */
    public static LocalDateTime parseLocal(String s) {
        // this method doesn't interact with zoneIds, it just creates a LocalDateTime for the given string
        return LocalDateTime.parse(s, DEVICE_DATETIME_FORMATTER);
    }

    // Parses an ISO date-time string in the UTC zone.
    public static ZonedDateTime parseUtc(String s) {
        // Throws DateTimeParseException for text that is not an ISO date-time.
        return ZonedDateTime.from(UTC_DATETIME_FORMATTER.parse(s));
    }

    /**
     * Same instant, shown in the venue's zone. Only IllegalArgumentException or DateTimeException
     * leads to the device-zone fallback; other exceptions propagate.
     */
    public static ZonedDateTime getVenueDateTime(ZonedDateTime dateTime, String venueTimezone) {
        ZonedDateTime venueDateTime;
        try {
            // ZoneId.of throws DateTimeException for malformed ids, and ZoneRulesException (a
            // DateTimeException) for well-formed ids with no known rules; the catch covers both.
            venueDateTime = dateTime.withZoneSameInstant(ZoneId.of(venueTimezone));
        } catch (IllegalArgumentException | DateTimeException iae) {
            Log.e(TAG, "Invalid timezone: " + venueTimezone, iae);
            // Fall back on device zone if we were given an invalid timezone
            venueDateTime = dateTime.withZoneSameInstant(ZonedDateTime.now().getZone());
        }
        return venueDateTime;
    }

    /** Joda form of parseUtc, for the older data classes. */
    public static DateTime parse(String s) {
        // The instant comes from the text; the result is expressed in UTC even when the text
        // carries another offset.
        return new DateTime(s, DateTimeZone.UTC);
    }

    /** Joda form of eventSelectorDateFormat, for the older screens: e.g. Sat 10/18. */
    public static String format(DateTime dateTime) {
        return eventSelectorDateFormat(toZoned(dateTime));
    }

    /** Joda form of formatEventDateTime, for the older screens: e.g. 10/18 · 6:00 PM. */
    public static String formatEventDate(DateTime dateTime, boolean isTbd) {
        return formatEventDateTime(toZoned(dateTime), isTbd);
    }

    /**
     * The pattern replaces only the date part; Today, Tonight and Tomorrow still take its place on
     * those days.
     */
    public static String format(DateTime dateTime, String dateFormat, boolean isTbd) {
        return formatDate(dateTime, dateFormat, isTbd);
    }

    public static String formatEventDate(DateTime dateTime, String dateFormat, boolean isTbd) {
        return formatDate(dateTime, dateFormat, isTbd);
    }

    /** Joda form of formatEventDateTime, for the older screens: e.g. Saturday, October 18 · 6:00 PM. */
    public static String formatDate(DateTime dateTime, String dateFormat, boolean isTbd) {
        return formatEventDateTime(toZoned(dateTime), dateFormat, isTbd);
    }

    private static ZonedDateTime toZoned(DateTime dateTime) {
        // Keeps both the instant and Joda's zone id, so the wall-clock fields match; an id
        // ThreeTen cannot resolve makes ZoneId.of throw.
        return ZonedDateTime.ofInstant(Instant.ofEpochMilli(dateTime.getMillis()), ZoneId.of(dateTime.getZone().getID()));
    }

    /** Joda form of getVenueDateTime: an unknown zone falls back on the device zone. */
    public static DateTime withTimeZone(DateTime dateTime, String timezone) {
        try {
            // DateTimeZone.forID throws IllegalArgumentException for an unrecognised id; the
            // fallback is Joda's default zone.
            return dateTime.withZone(DateTimeZone.forID(timezone));
        } catch (IllegalArgumentException iae) {
            Log.e(TAG, "Invalid timezone: " + timezone, iae);
            return dateTime.withZone(DateTimeZone.getDefault());
        }
    }

    /**
     * Converts the given date time to the device's current zone.
     */
    public static ZonedDateTime getVenueDateTimeBasedOnDevice(ZonedDateTime dateTime) {
        // The instant is unchanged; only the zone and wall-clock fields move.
        return dateTime.withZoneSameInstant(ZonedDateTime.now().getZone());
    }

    public static boolean hasYearPassed(int year) {
        // Two-digit years are widened first, so 25 and the four-digit year with the current
        // century compare alike.
        year = normalizeYear(year);
        Calendar calendar = Clock.getCalendarInstance();

        return year < calendar.get(Calendar.YEAR);
    }

    /**
     * month is 1-based while Calendar.MONTH is 0-based; e.g. month 3 counts as passed once the
     * calendar shows index 3 or later.
     */
    public static boolean hasMonthPassed(int year, int month) {
        Calendar calendar = Clock.getCalendarInstance();

        return hasYearPassed(year)
                // +1 because January == month 0
                || (normalizeYear(year) == calendar.get(Calendar.YEAR) && month < calendar.get(Calendar.MONTH) + 1);
    }

    /**
     * Only 0–99 is widened, by swapping the current year's last two digits for year: with a
     * current year written CCYY, 7 becomes CC07 and 99 becomes CC99, even when that is ahead;
     * other values pass through.
     */
    private static int normalizeYear(int year) {
        if (year < 100 && year >= 0) {
            String century = String.valueOf(
                    Clock.getCalendarInstance()
                            .get(Calendar.YEAR)
            );
            century = century.substring(0, century.length() - 2);
            year = Integer.parseInt(String.format(Locale.US, "%s%02d", century, year));
        }
        return year;
    }

    /**
     * Usage: A date time that is expected to appear in lists, etc. and provide immediate context to the date
     *
     * @param utcDateTime to parse as a day
     * @return Tonight, Today, Tomorrow or e.g. Sat 10/18, followed by " · 5:00 PM" or " · TBD"
     */
    public static String formatDayDateTime(ZonedDateTime utcDateTime, boolean isTbd) {
        final String dateFormat = "EEE M/d";
        return formatEventDateTime(utcDateTime, dateFormat, isTbd);
    }

    /**
     * Usage: A date time that is expected to appear in lists, etc. and provide immediate context to the date
     *
     * @param utcDateTime to parse as a day
     * @return e.g. 10/18 · 6:00 PM
     */
    public static String formatEventDateTime(ZonedDateTime utcDateTime, boolean isTbd) {
        final String dateFormat = "M/d";
        return formatEventDateTime(utcDateTime, dateFormat, isTbd);
    }

    /**
     * The date part is always computed with isTbd false, so it never reads Tmrw; e.g. an 18:00
     * event today gives "Tonight · 6:00 PM", or "Tonight · TBD" when isTbd is set.
     */
    public static String formatEventDateTime(ZonedDateTime utcDateTime, String dateFormat, boolean isTbd) {
        String formattedDate = formatDateWithPattern(utcDateTime, dateFormat);
        // The time is printed in the zone the value carries; it is not moved to the device zone.
        return formattedDate + " \u00B7 " + (isTbd ? "TBD" : utcDateTime.format(DateTimeFormatter.ofPattern("h:mm a")));
    }

    public static String getFormattedDateInMonthDay(ZonedDateTime dateTime) {
        return formatDateWithPattern(dateTime, "M/d");
    }

    public static String formatEventTime(LocalDateTime localDateTime, boolean isTbd) {
        return isTbd ? "TBD" : localDateTime.format(DateTimeFormatter.ofPattern("h:mm a"));
    }

    /**
     * Uses the wrapper's venue time with a full weekday and month name, unless Today, Tonight or
     * Tomorrow applies.
     */
    public static String getFormattedDate(FullEventWrapper wrapper) {
        final String dateFormat = "EEEE, MMMM d";
        return formatEventDateTime(wrapper.getTimeVenue(), dateFormat, wrapper.getEvent().isTimeTbd());
    }

    public static String eventSelectorDateFormat(ZonedDateTime dateTime) {
        final String dateFormat = "EEE M/d";
        return formatDateWithPattern(dateTime, dateFormat);
    }

    /**
     * The LocalDateTime is dated as it stands, with no zone conversion.
     */
    public static String eventSelectorDateFormat(LocalDateTime localDateTime) {
        final String dateFormat = "EEE M/d";
        return formatDateWithPattern(localDateTime, dateFormat);
    }

    /**
     * The format has no relative date like "Tonight".
     *
     * @return e.g. 10/19 - 5:00 PM
     */
    public static String getFormattedMonthDateTime(ZonedDateTime dateTime) {
        // Always the plain M/d date in the value's own zone, with no relative label and no TBD.
        String formattedDate = dateTime.format(DateTimeFormatter.ofPattern("M/d"));
        String time = dateTime.format(DateTimeFormatter.ofPattern("h:mm a"));
        return String.format(Locale.US, "%s - %s", formattedDate, time);
    }

    private static String formatDateWithPattern(ZonedDateTime dateTime, String pattern) {
        return formatDateWithPattern(dateTime, pattern, false);
    }

    /**
     * The event's date is taken in the system default zone, but the hour check and the fallback
     * pattern use dateTime's own zone. E.g. an event on today's device date gives Today at 16:00
     * or Tonight at 19:00, and Today whenever isTbd is set.
     */
    public static String formatDateWithPattern(ZonedDateTime dateTime, String pattern, boolean isTbd) {
        if (dateTime == null) return "";
        LocalDate todayDateTime = ZonedDateTime.now().toLocalDate();
        LocalDate eventDateTime = dateTime.withZoneSameInstant(ZoneId.systemDefault()).toLocalDate();

        if (todayDateTime.equals(eventDateTime)) {
            return (isTbd || dateTime.getHour() < TONIGHT_HOURS_CUTOFF) ? "Today" : "Tonight";
        }

        // Whole days from today to the event date, so only the next calendar day matches; past
        // dates give negative counts and fall through to the pattern.
        if (ChronoUnit.DAYS.between(todayDateTime, eventDateTime) == 1) {
            return isTbd ? "Tmrw" : "Tomorrow";
        }

        // ofPattern uses the default locale, so day and month names follow the device language.
        return dateTime.format(DateTimeFormatter.ofPattern(pattern));
    }

    private static String formatDateWithPattern(LocalDateTime dateTime, String pattern) {
        if (dateTime == null) return "";

        LocalDate todayDateTime = ZonedDateTime.now().toLocalDate();
        LocalDate eventDateTime = dateTime.toLocalDate();
        if (todayDateTime.equals(eventDateTime)) {
            // TimeTBD doesn't apply here
            return (dateTime.getHour() < TONIGHT_HOURS_CUTOFF) ? "Today" : "Tonight";
        }
        if (ChronoUnit.DAYS.between(todayDateTime, eventDateTime) == 1) {
            return "Tomorrow";
        }
        return dateTime.format(DateTimeFormatter.ofPattern(pattern));
    }

    public static boolean isToday(ZonedDateTime targetDateTime, ZoneId timeZone) {
        // now is taken in the device zone; isSameDay then moves both instants into timeZone before
        // comparing dates.
        return isSameDay(ZonedDateTime.now(), targetDateTime, timeZone);
    }

    public static boolean isTomorrow(ZonedDateTime targetDateTime, ZoneId timeZone) {
        return isSameDay(ZonedDateTime.now().plusDays(1), targetDateTime, timeZone);
    }

    public static boolean isThisWeek(ZonedDateTime targetDateTime, ZoneId timeZone) {
        // with(SUNDAY) stays inside the Monday-to-Sunday week of now, so on a Sunday the end is
        // today; a target qualifies from today through that Sunday.
        final ZonedDateTime endOfWeek = ZonedDateTime.now(timeZone).with(DayOfWeek.SUNDAY);
        return !isPast(targetDateTime, timeZone) && !isAfterDay(targetDateTime, endOfWeek, timeZone);
    }

    public static boolean isThisWeekend(ZonedDateTime targetDateTime, ZoneId timeZone) {
        // Friday to Sunday of the current Monday-based week; from Saturday on, the not-past check
        // moves the start to today.
        final ZonedDateTime startOfWeekend = ZonedDateTime.now(timeZone).with(DayOfWeek.FRIDAY);
        final ZonedDateTime endOfWeekend = ZonedDateTime.now(timeZone).with(DayOfWeek.SUNDAY);
        return !isPast(targetDateTime, timeZone)
                && !isBeforeDay(targetDateTime, startOfWeekend, timeZone)
                && !isAfterDay(targetDateTime, endOfWeekend, timeZone);
    }

    public static boolean isPast(ZonedDateTime targetDateTime, ZoneId timeZone) {
        // By date only: an event earlier today is not past.
        return isBeforeDay(targetDateTime, ZonedDateTime.now(timeZone), timeZone);
    }

    private static boolean isBeforeDay(ZonedDateTime targetDateTime, ZonedDateTime origin, ZoneId timeZone) {
        return targetDateTime.withZoneSameInstant(timeZone).toLocalDate()
                .isBefore(origin.withZoneSameInstant(timeZone).toLocalDate());
    }

    private static boolean isAfterDay(ZonedDateTime targetDateTime, ZonedDateTime origin, ZoneId timeZone) {
        return targetDateTime.withZoneSameInstant(timeZone).toLocalDate()
                .isAfter(origin.withZoneSameInstant(timeZone).toLocalDate());
    }

    /**
     * Two instants either side of midnight in timeZone count as different days even if another
     * zone puts them on one date.
     */
    private static boolean isSameDay(ZonedDateTime targetDateTime, ZonedDateTime origin, ZoneId timeZone) {
        return targetDateTime.withZoneSameInstant(timeZone).toLocalDate()
                .isEqual(origin.withZoneSameInstant(timeZone).toLocalDate());
    }

    public static int hoursBetweenNow(Temporal then) {
        // between calls now.until(then), so then must convert by ZonedDateTime.from (zoned or
        // offset, not LocalDateTime), or DateTimeException is thrown; a future then is positive
        // and the count is truncated toward zero.
        return (int) ChronoUnit.HOURS.between(ZonedDateTime.now(), then);
    }

    public static int minutesBetweenNow(Temporal then) {
        return (int) ChronoUnit.MINUTES.between(ZonedDateTime.now(), then);
    }

    public static int secondsBetweenNow(Temporal then) {
        return (int) ChronoUnit.SECONDS.between(ZonedDateTime.now(), then);
    }

    public static int millisBetweenNow(Temporal then) {
        // The long count is cast to int, which wraps for spans beyond about 24.8 days.
        return (int) ChronoUnit.MILLIS.between(ZonedDateTime.now(), then);
    }

    public static int daysBetweenNow(Temporal then) {
        // DAYS counts whole days on now's wall clock, so 23:00 to 01:00 the next day is 0.
        return (int) ChronoUnit.DAYS.between(ZonedDateTime.now(), then);
    }

    public static int hoursBetweenNowUtc(Temporal then) {
        return (int) ChronoUnit.HOURS.between(ZonedDateTime.now(utcZoneId()), then);
    }

    public static int minutesBetweenNowUtc(Temporal then) {
        return (int) ChronoUnit.MINUTES.between(ZonedDateTime.now(utcZoneId()), then);
    }

    public static int daysBetweenNowUtc(Temporal then) {
        return (int) ChronoUnit.DAYS.between(ZonedDateTime.now(utcZoneId()), then);
    }

    public static LocalDateTime convertDateToUtcLocalDateTime(Date timestamp) {
        // Reads the Date's epoch millis as UTC wall-clock time, then drops the zone.
        return Instant.ofEpochMilli(timestamp.getTime()).atZone(utcZoneId()).toLocalDateTime();
    }

    public static ZonedDateTime currentUtcDateTime() {
        return ZonedDateTime.now(utcZoneId());
    }

    public static ZoneId utcZoneId() {
        // A region id, not ZoneOffset.UTC; ZonedDateTime values in the two zones compare unequal
        // under equals.
        return ZoneId.of("UTC");
    }

    public static String getConnectFormattedTimeString(Context context, ZonedDateTime dateTime, boolean isTimeTbd) {
        // A null date gives only the TBD string, after an error log.
        if (dateTime == null) {
            Log.wtf(TAG, "dateTime is null", new IllegalArgumentException());
            return context.getString(R.string.tbd);
        }

        String time = isTimeTbd ? context.getString(R.string.tbd) : dateTime.format(DateTimeFormatter.ofPattern("h:mm a"));
        // String.format without a locale uses the device default; the date part may be Today,
        // Tonight or Tomorrow.
        return String.format("%s - %s", eventSelectorDateFormat(dateTime), time);
    }

    /**
     * Shows half the time to the resale cutoff, measured in UTC. projectedHours is
     * ceil(|hours|/2), so 10 hours gives 5 and 1 gives 1, and results 1–24 come back as hours.
     */
    public static String projectedPriceInTime(Context context, ResaleListing listing) {
        ZonedDateTime resaleCutoffTime = listing.getResaleCutoffTime();

        // Try to estimate in terms of hours
        int hoursDiff = Math.abs(Dates.hoursBetweenNowUtc(resaleCutoffTime));
        int projectedHours = (int) Math.ceil(hoursDiff / 2.0);

        int days;
        if (projectedHours > 0 && projectedHours < 25) {
            return context.getResources().getQuantityString(R.plurals.projected_price_in_x_hours, projectedHours, projectedHours);
        } else if ((days = Dates.daysBetweenNowUtc(resaleCutoffTime) / 2) > 0) {
            String timeRemaining;
            // 7–29 days become whole weeks (29 gives 4), and 30 and up become days / 30 months.
            if (days < 7) { // 7 days in a week
                timeRemaining = context.getResources().getQuantityString(R.plurals.projected_price_in_x_days, days, days);
            } else if (days > 29) { // 4 weeks in a month
                int months = days / 30; // 30 days in a month
                timeRemaining = context.getResources().getQuantityString(R.plurals.projected_price_in_x_months, months, months);
            } else {
                int weeks = days / 7;
                timeRemaining = context.getResources().getQuantityString(R.plurals.projected_price_in_x_weeks, weeks, weeks);
            }
            return timeRemaining;
        } else if (hoursDiff > 1) {
            hoursDiff += 3;
            int projectedFees = (int) Math.ceil((hoursDiff / (double) 80) * Math.log10(hoursDiff));
            if (projectedFees > 0) {
                return context.getResources().getQuantityString(R.plurals.projected_price_in_x_hours, projectedFees, projectedFees);
            }
        }
        // Reached when the cutoff is less than an hour away in either direction; minutes is signed
        // and may be zero or negative.
        int minutes = Dates.minutesBetweenNowUtc(resaleCutoffTime);
        return context.getResources().getQuantityString(R.plurals.projected_price_in_x_minutes, minutes, minutes);
    }
}
