package channels

import android.app.Notification
import android.provider.Settings

/**
 * A notification channel's settings as NotificationChannelCompat.Builder fills them: the given
 * importance, the default sound and audio attributes. The id is the NFC payment channel's, the one
 * its notification is posted to.
 */
class ChannelSpec(@JvmField val importance: Int) {
    @JvmField var channelId: Any? = "nfc_payment_channel"
    @JvmField var channelName: Any? = null
    @JvmField var sound: Any? = Settings.System.DEFAULT_NOTIFICATION_URI
    @JvmField var audioAttributes: Any? = Notification.AUDIO_ATTRIBUTES_DEFAULT
}
