package com.tormelia.box.app.common.utils

import android.app.Application
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DateUtilityTest {
    private val context = RuntimeEnvironment.getApplication()
    private val savedZone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(savedZone)

    @Test
    fun epochSecondsAreReadInTheirZones() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+03:00"))
        val sundayNightUtc = 1_711_922_700L // 2024-03-31 22:05 UTC: Monday 1 April, 01:05 on the device
        // Months and dates are read in the device's zone, the day of week and the hours in UTC unless a zone is given.
        assertEquals(Calendar.APRIL, DateUtility.getMonth(sundayNightUtc))
        assertEquals("April", DateUtility.timestampToMonthString(sundayNightUtc))
        assertEquals("April 1, 2024 1:05 AM", DateUtility.timestampToDateWithTimeString(sundayNightUtc, context))
        assertEquals(Calendar.SUNDAY, DateUtility.getDayOfWeek(sundayNightUtc))
        assertEquals("22:05", DateUtility.timestampToHourAndMinuteString(sundayNightUtc, context = context))
        assertEquals("10:05 PM", DateUtility.timestampToHourAndMinuteString(sundayNightUtc, is24HourFormat = false, context = context))
        assertEquals("01:05 AM", DateUtility.timestampToHourAndMinuteString(sundayNightUtc, TimeZone.getDefault(), false, context))
        assertEquals("12:05 PM", DateUtility.timestampToHourAndMinuteString(sundayNightUtc - 10 * 3600, is24HourFormat = false, context = context))

        // Only the wall clocks count, to the minute: 00:50:59 on the device to a closing time of 01:20 is 30 minutes.
        val deviceAt005059 = sundayNightUtc - 14 * 60 - 1
        assertEquals(30, DateUtility.getMinutesUntilFutureTimestampThatIsLessThanOneHourAway(deviceAt005059, laterTimestampInSeconds = (60L + 20) * 60))
        // 23:50 on the device to a closing time of 00:10 is 20 minutes, past midnight.
        assertEquals(20, DateUtility.getMinutesUntilFutureTimestampThatIsLessThanOneHourAway(sundayNightUtc - 75 * 60, laterTimestampInSeconds = 10L * 60))
    }
}
