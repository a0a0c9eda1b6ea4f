/*
 * Checks a time against an opening and a closing timestamp: whether it is inside the hours, before
 * opening, or within an hour of closing. Every check reduces timestamps to hour and minute of day,
 * so dates are ignored; stored times use DateUtility's overloads without a zone.
 */
package com.tormelia.box.app.data.api.services.lpvillageservice

import com.tormelia.box.app.common.utils.DateUtility

import java.util.TimeZone

data class BusinessHours(
  val closingTime: Long,
  val openingTime: Long,
) {
  /**
   * Assumes that both time is on the same day
   */
  fun contains(timeInSeconds: Long): Boolean {
    val openingTimeHour = DateUtility.getHourIn24hFormat(openingTime)
    val openingTimeMinutes = DateUtility.getMinutes(openingTime)

    val closingTimeHour = DateUtility.getHourIn24hFormat(closingTime)
    val closingTimeMinutes = DateUtility.getMinutes(closingTime)

    // The current time is read in the device's time zone
    val currentTimeHour = DateUtility.getHourIn24hFormat(timeInSeconds, TimeZone.getDefault())
    val currentTimeMinutes = DateUtility.getMinutes(timeInSeconds, TimeZone.getDefault())

    // Closed before opening; equal counts as open, e.g. opening 9:00 and current 9:00 passes.
    if (currentTimeHour <= openingTimeHour &&
      (currentTimeHour != openingTimeHour || currentTimeMinutes < openingTimeMinutes)
    ) {
      return false
    }

    // Open only strictly before closing, e.g. closing 17:30 and current 17:30 fails; if closing is
    // not after opening, no time passes both checks.
    if (!(currentTimeHour <= closingTimeHour &&
        (currentTimeHour != closingTimeHour || currentTimeMinutes < closingTimeMinutes))
    ) {
      return false
    }

    return true
  }

  /**
   * Whether it opens later on the day of timeInSeconds, both times read as contains reads them
   */
  fun opensAfter(timeInSeconds: Long): Boolean =
    DateUtility.getHourIn24hFormat(openingTime) * 60 + DateUtility.getMinutes(openingTime) >
      /**
       * Compares minutes since midnight, e.g. opening 9:30 is 570 and current 8:45 is 525, so
       * true; equal gives false.
       */
      DateUtility.getHourIn24hFormat(timeInSeconds, TimeZone.getDefault()) * 60 + DateUtility.getMinutes(timeInSeconds, TimeZone.getDefault())

  fun closesInTheNextHour(
    currentTimeInSeconds: Long,
    closingTimeInSeconds: Long = closingTime,
  ): Boolean {
    val closingTimeHour = DateUtility.getHourIn24hFormat(closingTimeInSeconds)
    val closingTimeMinutes = DateUtility.getMinutes(closingTimeInSeconds)

    val currentTimeHour = DateUtility.getHourIn24hFormat(currentTimeInSeconds, TimeZone.getDefault())
    val currentTimeMinutes = DateUtility.getMinutes(currentTimeInSeconds, TimeZone.getDefault())

    val closingTimeLessThanOneHourAwayMinutes = 60
    // Same hour, or the next hour (23 wraps to 0) with closing minutes not past current minutes,
    // e.g. closing 18:15 and current 17:20.
    val closingTimeWithinTheNextHour = closingTimeHour == currentTimeHour || (
      (closingTimeHour == currentTimeHour + 1 || (currentTimeHour == 23 && closingTimeHour == 0)) && closingTimeMinutes <= currentTimeMinutes
      )

    // The same-hour case also admits closing minutes already past, so the result rests on
    // DateUtility's minute count being at most 60.
    val closesInLessThanAnHourAndHadNotAlreadyClosed =
      closingTimeWithinTheNextHour && DateUtility.getMinutesUntilFutureTimestampThatIsLessThanOneHourAway(
        currentTimeInSeconds,
        laterTimestampInSeconds = closingTimeInSeconds
      ) <= closingTimeLessThanOneHourAwayMinutes

    return closesInLessThanAnHourAndHadNotAlreadyClosed
  }
}
