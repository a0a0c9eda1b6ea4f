/*
 * Turns a shop's weekly opening hours, held as one optional list of BusinessHours per weekday,
 * into a status text and a text colour for the current moment. Each public entry point reads the
 * clock itself and takes today's list using DateUtility's day-of-week number, where 1 is Sunday
 * and 7 is Saturday. It then branches on isOpened into one of three states. With no blocks for
 * today it shows missing data. When open, it shows the closing time or a countdown. When closed,
 * it names the next opening day and time. The only state is the seven immutable lists, so every
 * result depends on when the call happens.
 */
package com.tormelia.box.app.data.api.services.lpvillageservice

import android.content.Context
import android.text.format.DateFormat
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.tormelia.box.app.R
import com.tormelia.box.app.common.utils.DateUtility
import java.util.Calendar

data class WeeklyOpeningTimes(
    val mon: List<BusinessHours>?,
    val tue: List<BusinessHours>?,
    val wed: List<BusinessHours>?,
    val thu: List<BusinessHours>?,
    val fri: List<BusinessHours>?,
    val sat: List<BusinessHours>?,
    val sun: List<BusinessHours>?
) {
    /**
     * Dispatches on isOpened's three values, so a day with a null or empty list gives the
     * missing-data text rather than the closed text.
     */
    fun workingTimeString(context: Context) : String {
        return when (isOpened()) {
            null -> missingDataStateString(context)
            false -> closedStateString(context)
            true -> openedStateString(context)
        }
    }

    /**
     * Returns if in opened state
     * If there's no data for today returns null
     */
    fun isOpened(): Boolean? {
        // Converts the clock from milliseconds using DateUtility.MS_IN_SECS, so it can be compared
        // with the BusinessHours values.
        val nowIs = Calendar.getInstance().timeInMillis / DateUtility.MS_IN_SECS
        val todayBusinessHours = todayBusinessHours()
        if (todayBusinessHours.isEmpty()) {
            return null
        }
        // Returns true as soon as any block of today contains now, so the blocks need not be
        // sorted for this check.
        todayBusinessHours.forEach {
            if (it.contains(nowIs)) {
                return true
            }
        }
        return false
    }

    /**
     * Return if it closes in the next hour
     * Assumes is opened
     * If there's no data for today returns null
     */
    private fun closesInTheNextHour(): Boolean? {
        val nowIs = Calendar.getInstance().timeInMillis / DateUtility.MS_IN_SECS
        val todayBusinessHours = todayBusinessHours()
        if (todayBusinessHours.isEmpty()) {
            return null
        }
        // Checks every block of today, not only the one containing now, and returns true if any of
        // them reports closing within the hour.
        todayBusinessHours.forEach {
            if (it.closesInTheNextHour(nowIs)) {
                return true
            }
        }
        return false

    }

    @ColorInt
    fun workingTimeTextColor(context: Context): Int {
        return when (isOpened()) {
            true -> {
                // Comparing with true folds a null result into the dark-colour branch; the closed
                // and missing-data states below both end up red.
                when (closesInTheNextHour() == true) {
                    true -> ContextCompat.getColor(context, R.color.status_yellow)
                    else -> ContextCompat.getColor(context, R.color.dark)
                }
            }
            false -> {
                ContextCompat.getColor(context, R.color.status_red)
            }
            null -> {
                ContextCompat.getColor(context, R.color.status_red)

            }
        }
    }

    /**
     * This method assumes we are in open state
     */
    private fun openedStateString(context: Context): String {
        if (todayBusinessHours().isEmpty()) {
            return missingDataStateString(context)
        }
        // The closing time comes from the block that contains the current time, else from the
        // last block of today.
        val nowIs = Calendar.getInstance().timeInMillis / DateUtility.MS_IN_SECS
        val closingTime = todayBusinessHours().let { hours ->
            hours.firstOrNull { it.contains(nowIs) } ?: hours.last()
        }.closingTime
        // Uses the same one-hour test as workingTimeTextColor, so the countdown text appears
        // exactly when the text is yellow.
        return if (closesInTheNextHour() == true) {
            // The helper gets both values in seconds; for example, 17:20 and a closing time of
            // 18:00 are 2400 seconds apart.
            val minutesAndSeconds =
                DateUtility.getMinutesUntilFutureTimestampThatIsLessThanOneHourAway(
                    nowIs,
                    laterTimestampInSeconds = closingTime
                )
            context.getString(
                R.string.App_LPVillage_Shops_Openinghour_ClosinIn,
                minutesAndSeconds
            )
        } else {
            // Formats the closing timestamp in the device's 12-hour or 24-hour setting.
            val closingTimeString =
                DateUtility.timestampToHourAndMinuteString(
                    closingTime,
                    context = context,
                    is24HourFormat = DateFormat.is24HourFormat(context)
                )
            context.getString(R.string.App_LPVillage_Shops_Openinghour_Open, closingTimeString)
        }
    }

    private fun closedStateString(context: Context): String {
        // Uses today's first block that opens after now, else the first block of the next opening
        // day. If there is no such day, it falls back to the missing-data text.
        val nowIs = Calendar.getInstance().timeInMillis / DateUtility.MS_IN_SECS
        val laterToday = todayBusinessHours().firstOrNull { it.opensAfter(nowIs) }
        // The day name must match the block chosen on the next line. It is today when a later
        // block exists today, otherwise the day that nextOpeningDay finds.
        val openingDay = if (laterToday != null) DateUtility.getDayOfWeek(nowIs) else nextOpeningDay()
        // A null from both sources, including when all seven days are empty, falls through to the
        // missing-data text.
        return (laterToday ?: nextOpenBusinessHours().firstOrNull())?.openingTime?.let {
            val nextOpeningTime = DateUtility.timestampToHourAndMinuteString(
                it,
                context = context,
                is24HourFormat = DateFormat.is24HourFormat(context)
            )
            context.getString(
                R.string.App_LPVillage_Shops_Openinghour_Closed,
                DateUtility.dayOfWeekToDayLocalizedString(openingDay?.toShort(), context),
                nextOpeningTime
            )
        } ?: missingDataStateString(context)
    }

    private fun missingDataStateString(context: Context): String {
        return context.getString(R.string.App_LPVillage_Shops_Openinghour_Missing)
    }

    /**
     * Days are numbered 1 for Sunday through 7 for Saturday, matching the branches below. Any
     * other number, or a null list, gives an empty list.
     */
    private fun todayBusinessHours(): List<BusinessHours> {
        val currentTimestamp = Calendar.getInstance().timeInMillis / DateUtility.MS_IN_SECS
        return when (DateUtility.getDayOfWeek(currentTimestamp)) {
            1 -> sun ?: emptyList()
            2 -> mon ?: emptyList()
            3 -> tue ?: emptyList()
            4 -> wed ?: emptyList()
            5 -> thu ?: emptyList()
            6 -> fri ?: emptyList()
            7 -> sat ?: emptyList()
            else -> emptyList()
        }
    }

    private fun nextOpeningDay(): Int? {
        var isEverythingClosed = true
        // Keeps only days with at least one block; isEverythingClosed stays true if all seven
        // lists are null or empty.
        val days = HashMap<Int, List<BusinessHours>>()
        sun?.let {
            if (it.isNotEmpty()) {
                days[1] = it
                isEverythingClosed = false
            }
        }
        mon?.let {
            if (it.isNotEmpty()) {
                days[2] = it
                isEverythingClosed = false
            }
        }
        tue?.let {
            if (it.isNotEmpty()) {
                days[3] = it
                isEverythingClosed = false
            }
        }
        wed?.let {
            if (it.isNotEmpty()) {
                days[4] = it
                isEverythingClosed = false
            }
        }
        thu?.let {
            if (it.isNotEmpty()) {
                days[5] = it
                isEverythingClosed = false
            }
        }
        fri?.let {
            if (it.isNotEmpty()) {
                days[6] = it
                isEverythingClosed = false
            }
        }
        sat?.let {
            if (it.isNotEmpty()) {
                days[7] = it
                isEverythingClosed = false
            }
        }
        if (isEverythingClosed) {
            return null
        }

        val currentTimestamp = Calendar.getInstance().timeInMillis / DateUtility.MS_IN_SECS
        val currentDayOfWeek = DateUtility.getDayOfWeek(currentTimestamp)
        // The search starts tomorrow and wraps from Saturday to Sunday, and its seventh step lands
        // on today. For example, a shop open only on Saturdays, checked on a Saturday after its
        // blocks, returns 7, standing for next week's Saturday.
        var nextDay: Int = if (currentDayOfWeek == 7) 1 else currentDayOfWeek + 1
        for (i in 0 until 7) {
            if (!days[nextDay].isNullOrEmpty()) {
                return nextDay
            } else {
                if (nextDay == 7) {
                    nextDay = 1
                } else {
                    nextDay++
                }
            }
        }
        return null
    }

    /**
     * Uses the same day-to-list mapping as todayBusinessHours, but for the day nextOpeningDay
     * returns; a null day gives an empty list.
     */
    private fun nextOpenBusinessHours(): List<BusinessHours> {
        return when (nextOpeningDay()) {
            1 -> sun ?: emptyList()
            2 -> mon ?: emptyList()
            3 -> tue ?: emptyList()
            4 -> wed ?: emptyList()
            5 -> thu ?: emptyList()
            6 -> fri ?: emptyList()
            7 -> sat ?: emptyList()
            else -> emptyList()
        }
    }
}
