/*
 * Robolectric tests that run MyFirebaseMessagingService through the stub's onStartCommand, which
 * routes start-intent extras to g or e. Each test builds a start intent, runs the service, then
 * reads back the log or the shadow NotificationManager. The tests expect notification ids to count
 * up from 0 in message order, on one low-importance channel. The content intent must open
 * SplshScreenActivity with CLEAR_TOP set.
 */
package com.bridaria.like.likeeapp.like.fcm

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.util.Log
import com.bridaria.like.likeeapp.like.Activity.SplshScreenActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MyFirebaseMessagingServiceTest {
    private val manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))
    /**
     * Runs onCreate, then onStartCommand with flags 0 and startId 1, and returns the controller so
     * a test can send further commands.
     */
    private fun start(intent: Intent) = Robolectric.buildService(MyFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    /**
     * These intents carry no token extra, so the stub passes them to e.
     */
    private fun message(n: Int) = Intent().putExtra("title", "T$n").putExtra("message", "M$n")

    @Test fun newTokenIsLogged() {
        start(Intent().putExtra("token", "abc"))
        val log = ShadowLog.getLogsForTag("Token").single()
        assertEquals(Log.ERROR to "abc", log.type to log.msg)
    }

    @Test fun messagesPostNotifications() {
        // Sends a second intent to the same service instance, so ids 0 and 1 show that numbering
        // carries on across calls.
        start(message(0)).withIntent(message(1)).startCommand(0, 2)
        for (id in 0..1) with(manager.getNotification(id)) {
            assertEquals("T$id", extras.getString(Notification.EXTRA_TITLE))
            assertEquals("M$id", extras.getString(Notification.EXTRA_TEXT))
            assertEquals("LIKEE", channelId)
            assertEquals(0xFFFFD600.toInt(), color)
            assertNotNull(getLargeIcon())
            // Fails the test if the PendingIntent cannot be sent.
            contentIntent.send()
        }
        // single() also requires that both messages reused one channel.
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager.notificationChannels.single().importance)
    }

    @Test fun nullMessagePostsNothing() {
        // Calls e directly, since the stub never passes null.
        MyFirebaseMessagingService().e(null)
        assertTrue(manager.allNotifications.isEmpty())
    }

    @Test fun notificationOpensSplashScreen() {
        start(message(0))
        val intent = shadowOf(manager.getNotification(0).contentIntent).savedIntent
        assertEquals(SplshScreenActivity::class.java.name, intent.component?.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertNotNull(Robolectric.buildActivity(SplshScreenActivity::class.java, intent).setup().get())
    }
}
