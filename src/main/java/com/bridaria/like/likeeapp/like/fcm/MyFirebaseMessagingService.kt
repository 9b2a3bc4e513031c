/*
 * Receives push messages, reads the "title" and "message" entries from the message's c() map, and
 * posts them as a system notification that opens SplshScreenActivity when tapped. On Android O and
 * later it registers a low-importance channel with id "LIKEE" before each post, and passes the
 * same id to i. The notificationId field is shared across showNotification calls: it serves as
 * both the PendingIntent request code and the notification id.
 */
package com.bridaria.like.likeeapp.like.fcm

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import b.h.e.i

import c.e.c.p.p

import com.google.firebase.messaging.FirebaseMessagingService
import com.bridaria.like.likeeapp.like.Activity.SplshScreenActivity
import com.bridaria.like.likeeapp.like.R

class MyFirebaseMessagingService : FirebaseMessagingService() {
    var notificationId = 0
    /**
     * Logs the token passed to g at error level under the tag "Token"; nothing stores it.
     */
    override fun g(token: String) {
        Log.e("Token", token)
    }
    override fun e(remoteMessage: p?) {

        // The !! and the map lookups sit inside the try, so a null message is caught and only its
        // stack trace is printed; a missing key gives a null title or message.
        try {
            val title = remoteMessage!!.c()["title"]
            val message = remoteMessage.c()["message"]
            val packageId = remoteMessage.c()["packageId"]
            showNotification(title, message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    fun showNotification(title: String?, body: String?) {

        var intent = Intent(applicationContext, SplshScreenActivity::class.java)

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Using notificationId as the request code keeps each PendingIntent distinct;
        // FLAG_ONE_SHOT lets each one be used once.
        val pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_ONE_SHOT)
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val influencer_not = "LIKEE"
        // Channels exist only from API 26, so older devices skip this block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel(influencer_not, influencer_not, importance)
            mChannel.description = body

            mChannel.enableLights(true)
            mChannel.lightColor = Color.RED
            mChannel.enableVibration(true)
            mChannel.vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)

            notificationManager.createNotificationChannel(mChannel)
        }

        val icon = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher_likee)
        val notificationBuilder = i(this, influencer_not)
        notificationBuilder.e(title)
        notificationBuilder.d(body)
        notificationBuilder.u.icon = R.mipmap.ic_launcher_likee
        notificationBuilder.f(icon)

        notificationBuilder.c(true)
        notificationBuilder.g(defaultSoundUri)
        notificationBuilder.n = Color.parseColor("#FFD600")
        notificationBuilder.f = pendingIntent
        notificationBuilder.q = "LIKEE"
        notificationBuilder.i = Notification.PRIORITY_LOW
        notificationManager.notify(notificationId, notificationBuilder.a())
        // The id is incremented after notify, so the first post uses id 0, the next uses 1, and
        // later posts don't reuse an earlier id while this service instance lives.
        notificationId++
    }

}
