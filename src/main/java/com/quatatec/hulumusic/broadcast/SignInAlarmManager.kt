/*
 * Schedules and cancels a daily inexact alarm that broadcasts to
 * AlarmManagerStartSignInBroadcastReceiver at 9:28 local time. Start and cancel both get their
 * PendingIntent from getPendingIntent, so cancel matches the alarm that start registered. Calling
 * start again replaces the earlier alarm rather than adding a second one.
 */
package com.quatatec.hulumusic.broadcast

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.quatatec.hulumusic.utils.Apputils
import java.util.Calendar

class SignInAlarmManager {

    companion object {
        /**
         * 开启每日9:28分的界面签到提示消息
         */
        @JvmStatic
        fun startInexactRepeating(context: Context) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            val now = Calendar.getInstance()
            val mint = now.clone() as Calendar
            mint.set(Calendar.HOUR_OF_DAY, 9)
            mint.set(Calendar.MINUTE, 28)
            mint.set(Calendar.SECOND, 0)
            mint.set(Calendar.MILLISECOND, 0)
            // At 10:00 the 9:28 target has already passed, so it moves to 9:28 tomorrow. At 8:00
            // it stays today. At exactly 9:28:00.000 before is false, so it fires today.
            if (mint.before(now)) {
                mint.add(Calendar.DATE, 1)
            }
            // Inexact repeating lets the system shift delivery to batch alarms, so the trigger may
            // arrive somewhat after 9:28.
            alarmManager.setInexactRepeating(
                AlarmManager.RTC_WAKEUP, mint.timeInMillis,
                AlarmManager.INTERVAL_DAY, getPendingIntent(context)
            )
        }

        /**
         * 取消闹钟
         */
        @JvmStatic
        fun cancelInexactRepeating(context: Context) {
            val alarmManager =
                context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?
            try {
                alarmManager?.cancel(getPendingIntent(context))
                Apputils.log(context, "Alarm is Canceled.")
            } catch (e: Exception) {
                e.printStackTrace()
                Apputils.log(context, "Alarm is not Canceled: $e")
            }
        }


        fun getPendingIntent(context: Context): PendingIntent {
            val intent = Intent(context, AlarmManagerStartSignInBroadcastReceiver::class.java)
            val pendingIntent =
                PendingIntent.getBroadcast(context, 100, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            return pendingIntent
        }
    }

}
