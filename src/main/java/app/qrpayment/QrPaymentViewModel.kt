package app.qrpayment

import android.graphics.Bitmap
import android.graphics.Color
import app.api.QrApi
import app.base.ErrorQueue
import app.base.LoadingHandler
import app.base.UseCaseViewModel
import app.coroutine.SuspendBlock
import app.flow2.Store
import app.flow2.StateHolder
import app.qrcode.QrEncoder
import app.remote.TransitRepository
import app.ui2.createStore
import com.google.android.gms.internal.mlkit_vision_face_bundled.tc_2
import gh.d_2
import il.c1_2
import kotlinx.coroutines.Job
import org.orbitmvi.orbit.syntax.Syntax
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.PaymentCard
import uz.atto.android.core.models.cards.TransportCard

class QrPaymentViewModel(
    val loadingHandler: LoadingHandler,
    errorHandler: ErrorQueue,
    val qrRepo: TransitRepository
) : UseCaseViewModel() {

    val uiState: Store<UiState> =
        createStore(this, UiState(paymentQrCode = null, chequeQrCode = null, qrExpireTime = 0L))

    var selectedCard: AbstractCard? = null
    /** [qrRepo] and [selectedCard], as the QR request's suspend lambda reads them (a card is selected by then). */
    val repository get() = qrRepo
    val card: AbstractCard get() = selectedCard as AbstractCard

    /**
     * Margin 0 in qrHints means the encoded code carries no quiet zone of its own.
     */
    val qrWriter = QrEncoder(6)
    val qrSize = 500
    /**
     * One 500 by 500 ARGB_8888 bitmap takes 500 × 500 × 4 = 1,000,000 bytes and is allocated once
     * per view model, already cleared to transparent.
     */
    val qrBitmap: Bitmap = Bitmap.createBitmap(qrSize, qrSize, Bitmap.Config.ARGB_8888)
        .apply { eraseColor(Color.TRANSPARENT) }
    val qrHints = linkedMapOf(d_2.MARGIN to 0)
    /** [qrHints], as the QR rendering task reads them. */
    val hints get() = qrHints

    var refreshJob: c1_2? = null

    init {
        tc_2.a(this, SuspendBlock(this, null, 7))
    }

    /**
     * The id read from a bus terminal's QR code: the server's payment info for that terminal (route,
     * vehicle, fee) goes with the selected card to the screen as a [CardPaymentRequest] (a side
     * effect of [uiState]), which opens the ride's confirmation (BusQrPaymentInfo).
     */
    fun onBusTerminalIdScanned(terminalId: String): Job = launchAction {
        val paymentInfo = qrRepo.apiHelper.proceedSuspend { (qrRepo.qrApi as QrApi).getQrPaymentInfo(terminalId) }
        postEvent(CardPaymentRequest(terminalId, card, paymentInfo))
    }

    /**
     * The confirmed ride ([request]): its card pays at its terminal, and the receipt with the payment
     * info goes to the screen as a [QrInfoPaymentRequest], which shows the receipt (BusQrPaymentSuccess).
     */
    fun payForRide(request: CardPaymentRequest): Job = launchAction {
        val info = when (val selected = request.card) {
            is PaymentCard -> qrRepo.payWithPaymentCard(selected, request.terminalId, request.qrPaymentInfo)
            is TransportCard -> qrRepo.payWithTransportCard(selected, request.terminalId, request.qrPaymentInfo)
            else -> return@launchAction
        }
        postEvent(QrInfoPaymentRequest(info, request.qrPaymentInfo))
    }

    /** Posts [request] as a side effect of [uiState], which the screen observes once each. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun postEvent(request: PaymentRequest) {
        uiState.runInScope { (this as Syntax<Any, Any>).postSideEffect(request) }
    }

    override fun onCleared() {
        // The isRecycled check makes repeated onCleared() calls harmless, but after onCleared() the
        // bitmap must not be drawn into.
        if (!qrBitmap.isRecycled) qrBitmap.recycle()
        refreshJob?.i(null)
    }

    /**
     * Asks for the QR of a metro ride at [station] with the selected card and puts it into the
     * state (SuspendDispatcher kind 8: a payment card pays at the station's terminal, a transport
     * card by the station's alias).
     */
    fun generateQrForMetro(station: uz.atto.android.core.models.stations.MetroStation): c1_2 =
        tc_2.a(this, app.capture.SuspendDispatcher(this, station, null, 8))

    override val flowProvider: StateHolder get() = uiState

    override val errorHandler: ErrorQueue = errorHandler

    override val defaultLoadingHandler: LoadingHandler get() = loadingHandler
}
