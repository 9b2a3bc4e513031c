// Stand-in for the push client's service: a start intent becomes g(token) or e(message).
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import c.e.c.p.p

open class FirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?) = null
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val data = intent?.extras?.run { keySet().associateWith { getString(it) } }.orEmpty()
        val token = data["token"]
        // Ignores the intent action, which real Firebase dispatches on.
        if (token != null) g(token) else e(p(data))
        return START_NOT_STICKY
    }
    open fun g(token: String) {}
    open fun e(remoteMessage: p?) {}
}
