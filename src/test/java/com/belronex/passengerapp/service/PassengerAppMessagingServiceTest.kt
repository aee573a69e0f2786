package com.belronex.passengerapp.service

import android.app.Application
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.test.core.app.ApplicationProvider
import auth.SessionRepository
import backend.SEEDED_EMAIL
import backend.str
import com.belronex.passengerapp.presentation.screens.launcher.LauncherActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.RemoteMessage
import com.zoomtaxis.passengerapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.closeActivities
import testutil.startBackend

@RunWith(RobolectricTestRunner::class)
class PassengerAppMessagingServiceTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun deleteFirebaseApps() {
        closeActivities()
        // Deleting the apps keeps a FirebaseApp made in this test from being found by the next
        // one.
        FirebaseApp.getApps(app).forEach { it.delete() }
    }

    @Test
    fun theServiceComponentInjectsThePushMessageService() {
        // create() runs the service's onCreate; the assertions show the fields are set by the time
        // it returns.
        val service = Robolectric.buildService(PassengerAppMessagingService::class.java).create().get()

        assertNotNull(service.placesClientWrapper)
        assertNotNull(service.appCacheFactory)
    }

    @Test
    fun aTokenIsRegisteredOnceSignedInAndAMessageShowsANotificationThatOpensTheApp() {
        val backend = startBackend()
        val service = Robolectric.buildService(PassengerAppMessagingService::class.java).create().get()
        // The token is given before any session exists; it reaches the backend only through the
        // register call below.
        service.onNewToken("device-token")
        SessionRepository(app).saveToken(backend.signIn())
        kotlinx.coroutines.runBlocking { service.pushTokenRepository.register() }
        assertEquals("device-token", backend.state.list("passengers").first { it.str("email") == SEEDED_EMAIL }.str("pushToken"))

        // A data-only message; its title entry becomes the notification title checked below.
        service.onMessageReceived(RemoteMessage.Builder("app").addData("title", "Your driver").addData("body", "is here").build())

        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals(app.getString(R.string.default_notification_channel_id), notification.channelId)
        assertEquals("Your driver", notification.extras.getString(NotificationCompat.EXTRA_TITLE))
        // The content intent's saved intent targets LauncherActivity, so tapping the notification
        // opens the app through the launcher.
        assertEquals(LauncherActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
    }
}
