// Stand-in for the notification library's builder: hands on to Notification.Builder.
package b.h.e

import android.app.Notification
import android.app.PendingIntent
import android.content.Context

class i(context: Context, var q: String) : Notification.Builder(context, q) {
    val u = Notification()
    var n = 0
    var f: PendingIntent? = null
    var i = 0
    fun e(title: String?) = setContentTitle(title)
    fun d(text: String?) = setContentText(text)
    fun f(icon: android.graphics.Bitmap?) = setLargeIcon(icon)
    fun c(autoCancel: Boolean) = setAutoCancel(autoCancel)
    fun g(sound: android.net.Uri) = setSound(sound)
    fun a(): Notification = setSmallIcon(u.icon).setColor(n).setContentIntent(f).setChannelId(q).setPriority(i).build()
}
