/*
 * Builds the NFC service's notification channel and foreground notification. The channel helpers
 * each apply one setting to a platform NotificationChannel; NotificationBuilder holds a title,
 * text and behaviour and turns them into a Notification through NotificationCompat;
 * ForegroundServiceCompat starts the service in the foreground with it.
 */
package notifications

// androidx.core's notification compat code, inlined by R8, under the names the NFC service uses.

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.media.AudioAttributes
import android.net.Uri
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat

/** NotificationChannelCompat's `getNotificationChannel()`, one setter a call, with the compat defaults. */
@RequiresApi(26)
object NotificationChannels {
    /**
     * Arguments arrive as importance, name, id and are reordered for the platform constructor.
     */
    @JvmStatic
    fun newChannel(importance: Int, name: String?, id: String?): NotificationChannel = NotificationChannel(id, name, importance)

    /**
     * Each setter asserts the channel is non-null and throws NullPointerException otherwise.
     */
    @JvmStatic
    fun setDescription(channel: NotificationChannel?) = channel!!.setDescription(null)

    @JvmStatic
    fun setGroup(channel: NotificationChannel?) = channel!!.setGroup(null)

    /**
     * Badges are turned on; lights and vibration below are turned off.
     */
    @JvmStatic
    fun setShowBadge(channel: NotificationChannel?) = channel!!.setShowBadge(true)

    @JvmStatic
    fun setSound(channel: NotificationChannel?, sound: Uri?, attributes: AudioAttributes?) = channel!!.setSound(sound, attributes)

    @JvmStatic
    fun enableLights(channel: NotificationChannel?) = channel!!.enableLights(false)

    @JvmStatic
    fun setLightColor(channel: NotificationChannel?) = channel!!.setLightColor(0)

    @JvmStatic
    fun setVibrationPattern(channel: NotificationChannel?) = channel!!.setVibrationPattern(null)

    @JvmStatic
    fun enableVibration(channel: NotificationChannel?) = channel!!.enableVibration(false)

    @JvmStatic
    fun createNotificationChannel(manager: NotificationManager, channel: NotificationChannel?) =
        manager.createNotificationChannel(channel!!)
}

/** NotificationCompat.Builder's fields the service sets, built into a notification. */
class NotificationBuilder(private val context: Context, private val channelId: String) {
    /**
     * Its icon field supplies the small icon in build, so a caller sets notification.icon first.
     */
    @JvmField val notification = Notification()
    @JvmField var contentTitle: CharSequence? = null
    @JvmField var contentText: CharSequence? = null
    /**
     * Passed as is to setForegroundServiceBehavior; 0 is the compat builder's default.
     */
    @JvmField var foregroundServiceBehavior = 0

    fun build(): Notification = NotificationCompat.Builder(context, channelId)
        .setSmallIcon(notification.icon)
        .setContentTitle(contentTitle)
        .setContentText(contentText)
        .setForegroundServiceBehavior(foregroundServiceBehavior)
        .build()

    /**
     * limitLength: text of 6000 characters comes back as its first 5120; shorter or null text
     * comes back unchanged.
     */
    companion object {
        /** NotificationCompat.Builder's limit of 5120 characters for a text field. */
        @JvmStatic
        fun limitLength(text: CharSequence?): CharSequence? =
            if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}

/** ServiceCompat.startForeground for the API levels that take a service type. */
object ForegroundServiceCompat {
    /**
     * Both methods pass the same notification id 99999 and the caller's foreground service type.
     */
    @RequiresApi(34)
    @JvmStatic
    fun startForegroundApi34(service: Service, notification: Notification, type: Int) =
        service.startForeground(99999, notification, type)

    /**
     * The same call, named for API 29, where the three-argument startForeground first appears.
     */
    @RequiresApi(29)
    @JvmStatic
    fun startForegroundApi29(service: Service, notification: Notification, type: Int) =
        service.startForeground(99999, notification, type)
}
