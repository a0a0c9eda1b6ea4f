/*
 * Converts Unix timestamps given in seconds into display strings and calendar fields. Every method
 * multiplies by MS_IN_SECS before passing the value to Calendar or Android's DateFormat and
 * DateUtils, which work in milliseconds, and the product is a Long. The field getters take a
 * TimeZone that defaults to UTC, while the long-date, time and month formatters use the device's
 * default zone. The string builders read hour, minute and weekday through these getters, and the
 * minutes-until method compares wall-clock readings taken in two zones.
 */
package com.tormelia.box.app.common.utils

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import com.tormelia.box.app.R
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

object DateUtility {
    const val SECS_IN_MIN = 60
    const val MIN_IN_HR = 60
    const val MS_IN_SECS = 1000L
    /**
     * Zone ID used for every default zone argument here, except the earlier zone in the
     * minutes-until method, which defaults to the device zone.
     */
    const val UTC = "UTC"

    /**
     * Formats the date only, in the user's long date style, so the time of day is dropped.
     */
    fun timestampToDateString(timestampInSeconds: Long, context: Context): String {
        return DateFormat.getLongDateFormat(context).format(timestampInSeconds * MS_IN_SECS).toString()
    }

    /**
     * Joins the long date and the time with one space; the time part follows the device's 12- or
     * 24-hour setting.
     */
    fun timestampToDateWithTimeString(timestampInSeconds: Long, context: Context): String {
        return DateFormat.getLongDateFormat(context).format(
            (timestampInSeconds * MS_IN_SECS)
        ).toString() + " " + DateFormat.getTimeFormat(context).format(
            timestampInSeconds * MS_IN_SECS
        ).toString()
    }

    /**
     * Builds a phrase relative to the current clock, in the past or the future; with
     * MINUTE_IN_MILLIS as the resolution, spans are never reported in seconds.
     */
    fun timestampToHumanReadableString(timestampInSeconds: Long): String {
        return DateUtils.getRelativeTimeSpanString(
            timestampInSeconds * MS_IN_SECS,
            System.currentTimeMillis(),
            DateUtils.MINUTE_IN_MILLIS
        ).toString()
    }

    /**
     * Calendar.getInstance(locale) uses the device's default time zone, so a timestamp near a
     * month boundary can give different months on devices in different zones.
     */
    fun timestampToMonthString(timestampInSeconds: Long, locale: Locale = Locale.ENGLISH): String {
        val calendar = Calendar.getInstance(locale)
        calendar.timeInMillis = timestampInSeconds * MS_IN_SECS
        return DateFormat.format("MMMM", calendar).toString()
    }

    /**
     * The hour comes from Calendar.HOUR (0 to 11, with 0 shown as 12) in 12-hour mode and HOUR_OF_DAY (0 to 23)
     * otherwise. Both parts are padded to two digits.
     */
    fun timestampToHourAndMinuteString(timestampInSeconds: Long, timeZone: TimeZone = TimeZone.getTimeZone(UTC), is24HourFormat: Boolean = true, context: Context): String {
        val hours = if (is24HourFormat) getHourIn24hFormat(timestampInSeconds, timeZone) else getHourIn12hFormat(timestampInSeconds, timeZone).let { if (it == 0) 12 else it }
        val minutes = getMinutes(timestampInSeconds, timeZone)
        val hoursFormatted = if (hours < 10) "0$hours" else Integer.toString(hours)
        val minutesFormatted = if (minutes < 10) "0$minutes" else Integer.toString(minutes)
        // AM or PM is chosen from the 24-hour reading, not the 12-hour one: at 13:05 UTC in
        // 12-hour mode the hour is 1, the parts become 01 and 05, and 13 >= 12 picks the PM string
        // with those two arguments.
        return if (is24HourFormat) "$hoursFormatted:$minutesFormatted" else if (getHourIn24hFormat(timestampInSeconds, timeZone) >= 12) context.getString(R.string.App_Defaults_Time_PM, hoursFormatted, minutesFormatted) else context.getString(R.string.App_Defaults_Time_AM, hoursFormatted, minutesFormatted)
    }

    /**
     * Expects Calendar's numbering, SUNDAY as 1 through SATURDAY as 7; null or any other number
     * gives the unknown-value string.
     */
    fun dayOfWeekToDayLocalizedString(dayOfWeek: Short?, context: Context): String {
        return when(dayOfWeek?.toInt()) {
            Calendar.MONDAY -> context.getString(R.string.App_Defaults_Monday_Abbreviated)
            Calendar.TUESDAY -> context.getString(R.string.App_Defaults_Tuesday_Abbreviated)
            Calendar.WEDNESDAY -> context.getString(R.string.App_Defaults_Wednesday_Abbreviated)
            Calendar.THURSDAY -> context.getString(R.string.App_Defaults_Thursday_Abbreviated)
            Calendar.FRIDAY -> context.getString(R.string.App_Defaults_Friday_Abbreviated)
            Calendar.SATURDAY -> context.getString(R.string.App_Defaults_Saturday_Abbreviated)
            Calendar.SUNDAY -> context.getString(R.string.App_Defaults_Sunday_Abbreviated)
            else -> context.getString(R.string.App_Value_Unknown)
        }
    }

    /**
     * Same mapping as dayOfWeekToDayLocalizedString, but the weekday comes from the timestamp in
     * the given zone, so 23:30 on a Monday in UTC is already Tuesday in a zone one hour or more
     * ahead.
     */
    fun timestampToDayLocalizedString(timestampInSeconds: Long, timeZone: TimeZone = TimeZone.getTimeZone(UTC), context: Context): String {
        return when(getDayOfWeek(timestampInSeconds, timeZone)) {
            Calendar.MONDAY -> context.getString(R.string.App_Defaults_Monday_Abbreviated)
            Calendar.TUESDAY -> context.getString(R.string.App_Defaults_Tuesday_Abbreviated)
            Calendar.WEDNESDAY -> context.getString(R.string.App_Defaults_Wednesday_Abbreviated)
            Calendar.THURSDAY -> context.getString(R.string.App_Defaults_Thursday_Abbreviated)
            Calendar.FRIDAY -> context.getString(R.string.App_Defaults_Friday_Abbreviated)
            Calendar.SATURDAY -> context.getString(R.string.App_Defaults_Saturday_Abbreviated)
            Calendar.SUNDAY -> context.getString(R.string.App_Defaults_Sunday_Abbreviated)
            else -> context.getString(R.string.App_Value_Unknown)
        }
    }

    fun getDayOfWeek(timestampInSeconds: Long, timeZone: TimeZone = TimeZone.getTimeZone(UTC)): Int {
        val calendar = Calendar.getInstance(timeZone)
        calendar.timeInMillis = timestampInSeconds * MS_IN_SECS
        return calendar.get(Calendar.DAY_OF_WEEK)
    }

    /**
     * Returns the zero-based Calendar.MONTH, where January is 0, read in the device's default zone
     * because only a locale is passed.
     */
    fun getMonth(timestampInSeconds: Long, locale: Locale = Locale.ENGLISH): Int {
        val calendar = Calendar.getInstance(locale)
        calendar.timeInMillis = timestampInSeconds * MS_IN_SECS
        return calendar.get(Calendar.MONTH)
    }

    fun getHourIn12hFormat(timestampInSeconds: Long, timeZone: TimeZone = TimeZone.getTimeZone(UTC)): Int {
        val calendar = Calendar.getInstance(timeZone)
        calendar.timeInMillis = timestampInSeconds * MS_IN_SECS
        return calendar.get(Calendar.HOUR)
    }

    fun getHourIn24hFormat(timestampInSeconds: Long, timeZone: TimeZone = TimeZone.getTimeZone(UTC)): Int {
        val calendar = Calendar.getInstance(timeZone)
        calendar.timeInMillis = timestampInSeconds * MS_IN_SECS
        return calendar.get(Calendar.HOUR_OF_DAY)
    }

    fun getMinutes(timestampInSeconds: Long, timeZone: TimeZone = TimeZone.getTimeZone(UTC)): Int {
        val calendar = Calendar.getInstance(timeZone)
        calendar.timeInMillis = timestampInSeconds * MS_IN_SECS
        return calendar.get(Calendar.MINUTE)
    }

    // Expects laterTimestampInSeconds to be in less than 1h from earlierTimestampInSeconds
    fun getMinutesUntilFutureTimestampThatIsLessThanOneHourAway(earlierTimestampInSeconds: Long, earlierTimeTimezone: TimeZone = TimeZone.getDefault(), laterTimeTimeZone: TimeZone = TimeZone.getTimeZone(UTC), laterTimestampInSeconds: Long): Int {

        // Only the hour and minute survive from each timestamp, each read in its own zone; dates
        // and seconds are discarded.
        val hour1 = getHourIn24hFormat(earlierTimestampInSeconds, earlierTimeTimezone)
        val min1 = getMinutes(earlierTimestampInSeconds, earlierTimeTimezone)
        val hour2 = getHourIn24hFormat(laterTimestampInSeconds, laterTimeTimeZone)
        val min2 = getMinutes(laterTimestampInSeconds, laterTimeTimeZone)

        // Both readings are set on the same day, the epoch day as seen in laterTimeTimeZone, so
        // their difference is only the gap between the two clock times.
        val calendar1 = Calendar.getInstance(laterTimeTimeZone)
        calendar1.timeInMillis = 0
        calendar1.set(Calendar.HOUR_OF_DAY, hour1)
        calendar1.set(Calendar.MINUTE, min1)
        val timestamp1 = calendar1.timeInMillis / MS_IN_SECS

        val calendar2 = Calendar.getInstance(laterTimeTimeZone)
        calendar2.timeInMillis = 0
        calendar2.set(Calendar.HOUR_OF_DAY, hour2)
        calendar2.set(Calendar.MINUTE, min2)
        val timestamp2 = calendar2.timeInMillis / MS_IN_SECS

        // A negative gap means the later clock time is past midnight, so one day is added: earlier
        // 23:50 and later 00:10 give -84000 s, plus 86400 is 1200 s, which becomes 20 minutes.
        val delta = (timestamp2 - timestamp1).let { if (it < 0) it + 24 * MIN_IN_HR * SECS_IN_MIN else it }
        val minutes = delta / SECS_IN_MIN
        return minutes.toInt()
    }
}
