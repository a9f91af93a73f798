/*
 * Handles Firebase Cloud Messaging callbacks. A new token clears the sent flag and registers the
 * token again. Each incoming message that has a title or body becomes a system notification that
 * reopens the app when tapped. On API 26+ the channel is created before every post; creating an
 * existing channel only updates its name. Notification IDs come from a process-wide atomic
 * counter, so messages handled at the same time still get distinct IDs.
 */
package uz.genesis.asop.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import inject.InjectedLazy
import messaging.BaseMessagingService
import app.remote.UserRepository
import settings.UserSettings
import util.reportException
import uz.genesis.asop.R
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject

class AppFirebaseMessagingService : BaseMessagingService() {

    @Inject
    lateinit var userSettings: InjectedLazy<UserSettings>

    @Inject
    lateinit var userRepo: InjectedLazy<UserRepository>

    companion object {
        val notificationIdCounter = AtomicInteger(0)
    }

    override fun onNewToken(token: String) {
        // The flag is cleared before registering, so the new token is recorded as not yet sent.
        userSettings.get().put(false, "firebase_token_sent")
        userRepo.get().registerFcmToken()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val sdkVersion = Build.VERSION.SDK_INT
        if (sdkVersion >= Build.VERSION_CODES.O)
            (notificationManager.value as NotificationManager).createNotificationChannel(
                NotificationChannel(
                    "app-notifications-channel",
                    getString(R.string.notifications),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
            )

        val title = message.notification?.title
        val body = message.notification?.body
        val data = message.data

        // Data-only messages, with neither title nor body, post nothing.
        if (title != null || body != null) {
            val notificationId = notificationIdCounter.incrementAndGet()
            val builder = NotificationCompat.Builder(this, "app-notifications-channel")
                .also { it.setSmallIcon(R.mipmap.ic_launcher) }

            // The content intent is null when the package has no launch activity, which leaves the
            // notification without a tap action; otherwise the message's data pairs ride along as
            // string extras.
            builder.setContentIntent(
                packageManager.getLaunchIntentForPackage(packageName)?.let { notificationIntent ->
                    val pendingFlag =
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
                    data.forEach {
                        notificationIntent.putExtra(
                            it.key,
                            it.value
                        )
                    }
                    // The notification ID is also the request code, so each notification keeps its
                    // own PendingIntent and extras.
                    PendingIntent.getActivity(
                        this, notificationId, notificationIntent, pendingFlag
                    )
                }
            )

            builder.setAutoCancel(true)
            title?.run { builder.setContentTitle(title) }
            body?.run { builder.setContentText(body) }
            // A failure in notify is reported and swallowed rather than crashing the service.
            try {
                (notificationManager.value as NotificationManager).notify(
                    notificationId,
                    builder.build()
                )
            } catch (e: Exception) {
                reportException(e)
            }
        }
    }

    /**
     * Looked up on first access, by which time the service has its Context.
     */
    private val notificationManager = lazy {
        getSystemService(NOTIFICATION_SERVICE)
    }
}
