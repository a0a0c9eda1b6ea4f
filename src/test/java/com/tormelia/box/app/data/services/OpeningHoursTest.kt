/*
 * Checks the status text and colour of WeeklyOpeningTimes and the time checks of BusinessHours
 * against a device clock that the test sets by changing the default time zone. Hours are given as
 * seconds since midnight whose UTC hour and minute are the shop's wall clock. The first test picks
 * a zone in which the current instant reads 12:00 and reads the texts for open, closing soon,
 * closed and unknown; the second fixes GMT+2 and tests the edges of contains and
 * closesInTheNextHour. The default zone is process-wide, so restoreZone puts the saved one back
 * after each test.
 */
package com.tormelia.box.app.data.services

import android.app.Application
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.tormelia.box.app.R
import com.tormelia.box.app.data.api.services.lpvillageservice.BusinessHours
import com.tormelia.box.app.data.api.services.lpvillageservice.WeeklyOpeningTimes
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OpeningHoursTest {
    private val context = RuntimeEnvironment.getApplication()
    private val savedZone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(savedZone)

    /** An opening or closing time as the server sends it: its UTC hour and minute are the shop's wall clock. */
    private fun at(hour: Int, minute: Int) = (hour * 60L + minute) * 60

    /**
     * The same hours are used on all seven days, so every expected text holds whichever weekday
     * the test runs on.
     */
    private fun everyDay(vararg hours: BusinessHours) = hours.toList().let { WeeklyOpeningTimes(it, it, it, it, it, it, it) }

    /**
     * Writes the TIME_12_24 system setting; the asserts below show it switching the text between
     * 18:30 and 06:30 PM.
     */
    private fun use24HourClock(on: Boolean) =
        Settings.System.putString(context.contentResolver, Settings.System.TIME_12_24, if (on) "24" else "12")

    private fun color(id: Int) = ContextCompat.getColor(context, id)

    @Test
    fun shopShowsOpenClosingSoonClosedOrUnknown() {
        // The code reads the clock itself: pick the device zone (whole minutes) in which it is now 12:00,
        // with ten seconds to spare before 12:01.
        while (System.currentTimeMillis() % 60_000 > 50_000) Thread.sleep(200)
        // Example: at 14:37:05 UTC this is 877, and the offset (720 − 877) × 60000 = −9,420,000 ms
        // gives UTC−2:37, where the clock reads 12:00.
        val utcMinuteOfDay = System.currentTimeMillis() % 86_400_000 / 60_000
        // SimpleTimeZone has no daylight saving here, so the offset stays fixed for the whole
        // test.
        TimeZone.setDefault(SimpleTimeZone(((12 * 60 - utcMinuteOfDay) * 60_000).toInt(), "noon"))

        // At 12:00 the 08:00–10:00 block is over and 11:00–18:30 is open, with its close more than
        // an hour away, hence "Open until" in the dark colour.
        val open = everyDay(BusinessHours(openingTime = at(8, 0), closingTime = at(10, 0)), BusinessHours(openingTime = at(11, 0), closingTime = at(18, 30)))
        use24HourClock(true)
        assertEquals("Open until 18:30", open.workingTimeString(context))
        assertEquals(color(R.color.dark), open.workingTimeTextColor(context))
        use24HourClock(false)
        assertEquals("Open until 06:30 PM", open.workingTimeString(context))

        // 12:40 is 40 minutes after 12:00, inside the last hour, so the text counts down and turns
        // yellow.
        val closingSoon = everyDay(BusinessHours(openingTime = at(9, 0), closingTime = at(12, 40)))
        assertEquals("Closes in 40 min", closingSoon.workingTimeString(context))
        assertEquals(color(R.color.status_yellow), closingSoon.workingTimeTextColor(context))
        // the block the shop is open in closes, not today's last one
        val lunchBreak = everyDay(BusinessHours(openingTime = at(9, 0), closingTime = at(12, 40)), BusinessHours(openingTime = at(15, 0), closingTime = at(19, 0)))
        assertEquals("Closes in 40 min", lunchBreak.workingTimeString(context))

        // "Today" is the UTC day (DateUtility.getDayOfWeek's default zone): a shop that opens later today names it,
        // one whose hours today are over names the UTC tomorrow.
        val days = listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat")
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7, so days[today - 1] is today and
        // days[today % 7] is tomorrow, with Saturday wrapping to Sunday.
        val today = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.DAY_OF_WEEK)
        val closed = everyDay(BusinessHours(openingTime = at(9, 0), closingTime = at(10, 0)), BusinessHours(openingTime = at(14, 5), closingTime = at(18, 0)))
        // The 12-hour setting from above is still in force, so 14:05 shows as 02:05 PM.
        assertEquals("Closed, opens ${days[today - 1]} 02:05 PM", closed.workingTimeString(context))
        assertEquals(color(R.color.status_red), closed.workingTimeTextColor(context))
        val overToday = everyDay(BusinessHours(openingTime = at(8, 0), closingTime = at(10, 0)))
        assertEquals("Closed, opens ${days[today % 7]} 08:00 AM", overToday.workingTimeString(context))

        // Null days and an empty list both leave no hours, and the result is red like a closed
        // shop.
        val unknown = WeeklyOpeningTimes(null, null, emptyList(), null, null, null, null)
        assertEquals("Opening hours unknown", unknown.workingTimeString(context))
        assertEquals(color(R.color.status_red), unknown.workingTimeTextColor(context))
    }

    @Test
    fun hoursAreWallClockTimesMatchedAgainstTheDeviceClock() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"))
        // 1_700_000_000 rounded down to a whole day gives 1,699,920,000, a UTC midnight.
        val midnightUtc = 1_700_000_000L / 86_400 * 86_400
        /** The epoch second at which the device's clock shows hour:minute. */
        fun deviceClock(hour: Int, minute: Int) = midnightUtc + at(hour, minute) - 2 * 3600

        // The opening time counts as inside and the closing time as outside: 9:30 matches, 18:00
        // does not.
        val hours = BusinessHours(openingTime = at(9, 30), closingTime = at(18, 0))
        assertFalse(hours.contains(deviceClock(9, 29)))
        assertTrue(hours.contains(deviceClock(9, 30)))
        assertTrue(hours.contains(deviceClock(17, 59)))
        assertFalse(hours.contains(deviceClock(18, 0)))

        // 16:59 is 61 minutes before the 18:00 close; from 17:00, exactly 60 minutes, it counts as
        // closing soon.
        assertFalse(hours.closesInTheNextHour(deviceClock(16, 59)))
        assertTrue(hours.closesInTheNextHour(deviceClock(17, 0)))
        assertTrue(hours.closesInTheNextHour(deviceClock(17, 45)))
        // A block that closes after midnight: 00:15 is 45 minutes after 23:30, so the check must
        // wrap past the day's end.
        assertTrue(BusinessHours(openingTime = at(20, 0), closingTime = at(0, 15)).closesInTheNextHour(deviceClock(23, 30)))
    }
}
