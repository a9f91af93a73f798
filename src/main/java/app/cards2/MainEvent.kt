package app.cards2

import android.content.Context
import app.transit.NavigationDestination
import uz.atto.android.core.models.cards.TransportCard
import uz.atto.android.core.models.palm_pay.JalreVoInfo

/** What the main screen's sheets and dialogs tell MainActivity (MainContract.Event). */
sealed class MainEvent : NavigationDestination() {
    /** The head of the message queue was shown. */
    object MessageShown : MainEvent()

    /** The biometric-payment info sheet was closed (MainActivity clears its card and kind). */
    object DismissBiometricPaymentInfo : MainEvent()

    /** The info sheet was confirmed for [card] and the payment [type]; the consent sheet follows. */
    class ConfirmBiometricPayment(val card: TransportCard?, val type: BiometricPaymentType?) : MainEvent()

    /** The consent was accepted: the biometric payment starts for [card]. */
    class StartBiometricPayment(val context: Context, val card: TransportCard?) : MainEvent()

    /** The palm-pay card change dialog was closed. */
    object DismissJalreVoInfoPanel : MainEvent()

    /** Palm pay moves to the card of [info]. */
    class ChangeJalreVoCard(val info: JalreVoInfo) : MainEvent()
}
