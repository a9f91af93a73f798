package uz.atto.android.services.service

import android.app.NotificationManager
import app.nfc.BaseBrivaLixService

/**
 * The NFC payment card emulation: [BaseBrivaLixService] answers the validator with the QR string
 * BrivaLixActivity starts it with. [channelHolder] gives the notification manager its foreground
 * notification's channel is created with.
 */
class AttoPaymentHostApduService : BaseBrivaLixService() {

    val channelHolder: Lazy<Channels> = lazy { Channels(getSystemService(NOTIFICATION_SERVICE) as NotificationManager) }

    class Channels(val notificationManager: NotificationManager)

    companion object {
        /** The broadcast that stops the service. */
        @JvmField
        val x0 = "uz.atto.android.PaymentHostApduService#stop"
    }
}
