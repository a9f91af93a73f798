/*
 * Opens the QR payment screen for a bus or metro payment with the card passed in the intent,
 * finishing at once when the card or the payment type is missing. The chosen card is stored on
 * QrPaymentViewModel for the screen to use.
 */
package uz.genesis.asop.ui.payment.qr

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.view.WindowCompat
import app.base.ErrorQueue
import app.base.LoadingHandler
import com.google.android.gms.internal.mlkit_vision_face_bundled.ne_2
import feedback.InjectedActivityBase
import javax.inject.Inject
import qrpayment.BusPaymentType
import qrpayment.MetroPaymentType
import app.qrpayment.QrPaymentViewModel
import app.transit.StationsViewModel
import com.google.mlkit.vision.core.CameraSource
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard

class QrPaymentActivity: InjectedActivityBase(2) {

    @Inject
    lateinit var qrInfoModel: ErrorQueue

    @Inject
    lateinit var qrPaymentService: LoadingHandler

    val qrViewModel: QrPaymentViewModel by viewModels()

    /**
     * This holds the Lazy itself rather than delegating to it, so callers read the view model
     * through paymentViewModel.value.
     */
    val paymentViewModel = viewModels<StationsViewModel>()

    /** The camera that the bus terminal's QR code is read with, made on first use. */
    val lazyNfcHandler: Lazy<CameraSource> = lazy { CameraSource(this) }

    /**
     * Created on first access, so window and decorView are read only once the activity is running.
     */
    private val insetsController by lazy {
        WindowCompat.getInsetsController(window, window.decorView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // transport_card is checked before payment_card, the reverse of the order used by the NFC
        // payment activity.
        val card = when {
            intent.hasExtra("transport_card") ->
                ne_2.a(intent, "transport_card", TransportCard::class.java)
            intent.hasExtra("payment_card") ->
                ne_2.a(intent, "payment_card", PaymentCard::class.java)
            else -> null
        }

        // Only "bus" and "metro" are accepted; any other or missing value gives null and ends the
        // activity.
        val paymentType = when (intent.getStringExtra("qr_payment_type")) {
            "bus" -> BusPaymentType
            "metro" -> MetroPaymentType
            else -> null
        }

        if (card == null || paymentType == null) finish()
        else {
            setContent {
                QrPaymentScreen(this, paymentType)
            }
            // Stored on the view model, which outlives configuration changes; it is assigned again
            // on every onCreate.
            qrViewModel.selectedCard = card
        }
    }

    companion object {
        /** Read by the screens that open this activity before they start it (a class-init read). */
        @JvmField
        val qrRequestCode: Int = 0
    }
}
