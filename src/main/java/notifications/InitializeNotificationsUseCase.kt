package notifications

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import com.zoomtaxis.passengerapp.R

/**
 * Creates the channel that push messages are shown on (the manifest names it as Firebase
 * messaging's default channel).
 */
class InitializeNotificationsUseCase(private val application: Application) {

    fun execute() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        val channel = NotificationChannel(
            application.getString(R.string.default_notification_channel_id),
            application.getString(R.string.default_notification_channel_name),
            NotificationManager.IMPORTANCE_DEFAULT,
        )
        application.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
    }
}
