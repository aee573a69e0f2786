package com.belronex.passengerapp.service

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.messaging.MessagingServiceMembersInjector
import app.messaging.PushTokenRepository
import app.places.PlacesClientWrapper
import cache.AppCacheFactory
import com.belronex.passengerapp.presentation.screens.launcher.LauncherActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zoomtaxis.passengerapp.R
import dagger.hilt.android.internal.managers.ServiceComponentManager
import kotlinx.coroutines.runBlocking

/**
 * Receives the app's push messages; the service component injects it when it is created. A new
 * token is registered with the backend (kept until signed in); a message shows as a notification
 * on the app's channel that opens the app.
 */
class PassengerAppMessagingService : FirebaseMessagingService() {

    lateinit var placesClientWrapper: PlacesClientWrapper

    lateinit var appCacheFactory: AppCacheFactory

    lateinit var pushTokenRepository: PushTokenRepository

    override fun onCreate() {
        (ServiceComponentManager(this).generatedComponent() as MessagingServiceMembersInjector)
            .injectMessagingService(this)
        super.onCreate()
    }

    // Firebase calls both on its own background thread, so they may block.
    override fun onNewToken(token: String) {
        runBlocking { pushTokenRepository.update(token) }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val title = message.notification?.title ?: message.data["title"]
        val body = message.notification?.body ?: message.data["body"]
        if (title == null && body == null) return
        val open = PendingIntent.getActivity(this, 0,
            Intent(this, LauncherActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val notification = NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
            .setSmallIcon(R.drawable.ic_app_logo)
            .setContentTitle(title)
            .setContentText(body)
            .setContentIntent(open)
            .setAutoCancel(true)
            .build()
        getSystemService(NotificationManager::class.java).notify(message.messageId.hashCode(), notification)
    }
}
