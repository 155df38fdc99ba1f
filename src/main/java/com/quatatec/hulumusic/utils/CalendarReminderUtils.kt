/*
 * Creates and removes a recurring daily event in the device calendar through the CalendarContract
 * provider. The add inserts an event row and then a reminder row linked to it by the event id
 * taken from the returned URI. It reports false if either insert fails. The delete matches on the
 * title alone, so the same title must be used for both calls.
 */
package com.quatatec.hulumusic.utils

import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import java.util.Calendar
import java.util.TimeZone

/**
 * The daily sign-in reminder as a repeating event in the device calendar.
 */
object CalendarReminderUtils {

    /**
     * Adds a daily event at 9:30 from today, with a reminder the given minutes before; false if
     * the calendar refuses it.
     */
    @JvmStatic
    fun addCalendarEvent(context: Context, title: String, description: String, previousMinutes: Int): Boolean {
        // The start is today at 9:30 in the default time zone, even when that time has already
        // passed today.
        val start = Calendar.getInstance()
        start.set(Calendar.HOUR_OF_DAY, 9)
        start.set(Calendar.MINUTE, 30)
        start.set(Calendar.SECOND, 0)
        start.set(Calendar.MILLISECOND, 0)
        val event = ContentValues()
        // The event always goes into the calendar with id 1.
        event.put(CalendarContract.Events.CALENDAR_ID, 1L)
        event.put(CalendarContract.Events.TITLE, title)
        event.put(CalendarContract.Events.DESCRIPTION, description)
        event.put(CalendarContract.Events.DTSTART, start.timeInMillis)
        // A recurring event in CalendarContract takes a DURATION and an RRULE instead of an end
        // time; PT10M makes each daily event ten minutes long.
        event.put(CalendarContract.Events.DURATION, "PT10M")
        event.put(CalendarContract.Events.RRULE, "FREQ=DAILY")
        event.put(CalendarContract.Events.HAS_ALARM, 1)
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event) ?: return false
        val reminder = ContentValues()
        // The new event's id is the last segment of the inserted URI; a segment that is not a
        // number returns false.
        reminder.put(CalendarContract.Reminders.EVENT_ID, uri.lastPathSegment?.toLongOrNull() ?: return false)
        reminder.put(CalendarContract.Reminders.MINUTES, previousMinutes)
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        // If this insert fails, the event inserted above stays in the calendar, but the method
        // still returns false.
        return context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null
    }

    /**
     * Removes every event with this title.
     */
    @JvmStatic
    fun deleteCalendarEvent(context: Context, title: String) {
        // Every event whose title is exactly equal is removed, in any calendar, and the count
        // removed is not returned.
        context.contentResolver.delete(CalendarContract.Events.CONTENT_URI,
            CalendarContract.Events.TITLE + " = ?", arrayOf(title))
    }
}
