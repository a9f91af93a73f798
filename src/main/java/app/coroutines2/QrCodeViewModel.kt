/*
 * Holds the state of a screen that shows a payment QR code for a chosen card. Its state flow
 * starts with a blank transparent bitmap and no expiry. refresh loads the cards, picks one,
 * fetches its QrInfo and hands it to applyQrInfo. applyQrInfo draws a new bitmap, stores the
 * expiry time and starts a timer that sets that time back to 0. reset stops the timers and shows
 * the blank bitmap again, and onCleared recycles that bitmap.
 */
package app.coroutines2

import android.graphics.Bitmap
import android.graphics.Color
import androidx.lifecycle.viewModelScope
import app.base.ErrorQueue
import app.base.LoadingHandler
import app.base.UseCaseViewModel
import app.remote.TransitRepository
import app.remote.TransportRepository
import app.flow2.StateHolder
import app.ui2.createStore
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import eh.a_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.qr.QrInfo

class QrCodeViewModel(
    private val loadingHandler: LoadingHandler,
    errorHandler: ErrorQueue,
    internal val qrRepo: TransitRepository,
    internal val cardsRepo: TransportRepository
) : UseCaseViewModel() {

    /**
     * Returned as flowProvider.
     */
    private val scope = createStore(Unit)

    private val qrEncoder = a_2(6)
    /**
     * Pixel width and height of the placeholder, also requested from the encode call.
     */
    private val qrSize = 500

    /**
     * Shared placeholder, shown at start and after reset; onCleared recycles it.
     */
    internal val qrBitmap = Bitmap.createBitmap(qrSize, qrSize, Bitmap.Config.ARGB_8888)
    /**
     * A MARGIN of 0 asks for no blank border around the code.
     */
    private val encodeHints = linkedMapOf(
        EncodeHintType.MARGIN to 0
    )

    private var pendingJob: Job? = null
    private var expiryJob: Job? = null

    internal val uiState = MutableStateFlow(
        PaymentUiState(emptyList(), null, null, null, 0L)
    )

    val uiStateFlow = uiState.asStateFlow()

    val events = Channel<PaymentUiEvent>()
    val eventFlow = events.receiveAsFlow()

    init {
        qrBitmap.eraseColor(Color.TRANSPARENT)
        uiState.update {
            it.copy(
                paymentQrCode = qrBitmap
            )
        }
    }

    override fun onCleared() {
        if (!qrBitmap.isRecycled) {
            qrBitmap.recycle()
        }
        expiryJob?.cancel()
    }

    override val flowProvider: StateHolder get() = scope

    override val errorHandler: ErrorQueue = errorHandler

    override val defaultLoadingHandler: LoadingHandler get() = loadingHandler

    /**
     * The expiry is raised to at least 180 seconds. For example, 60 or null gives 180 and 300
     * stays 300, so 300 gives a target of now plus 300000 ms.
     */
    internal fun applyQrInfo(info: QrInfo) {
        // The QR code stays valid for at least 180 seconds
        val expirySeconds = info.expireSeconds
            ?.takeIf { it >= 180L }
            ?: 180L

        // A null qr throws here, before any state changes.
        val bitmap = generateQrBitmap(info.qr!!)
        val targetTime =
            System.currentTimeMillis() + (expirySeconds * 1000)

        uiState.update {
            it.copy(
                paymentQrCode = bitmap,
                qrExpireTime = targetTime
            )
        }

        // Cancels the previous timer so that it can't zero the expiry of a newer code.
        expiryJob?.cancel()
        expiryJob = viewModelScope.launch {
            delay(expirySeconds * 1000)
            pendingJob?.cancel()
            pendingJob = null
            // 0 marks no live code, the same value as the initial state.
            uiState.update { it.copy(qrExpireTime = 0L) }
        }
    }

    private fun generateQrBitmap(content: String): Bitmap {
        val matrix = qrEncoder.u(
            content,
            BarcodeFormat.QR_CODE,
            qrSize,
            qrSize,
            encodeHints
        )
        // Pixels are stored row by row: (x, y) sits at y * width + x, so with width 500, (3, 2) is
        // index 1003.
        val pixels = IntArray(matrix.width * matrix.height)
        var offset = 0
        repeat(matrix.height) { y ->
            repeat(matrix.width) { x ->
                pixels[offset + x] =
                    if (matrix[x, y]) Color.BLACK else Color.WHITE
            }
            offset += matrix.width
        }
        return Bitmap.createBitmap(
            matrix.width,
            matrix.height,
            Bitmap.Config.ARGB_8888
        ).apply {
            // The stride equals the width because the rows in the array have no gaps.
            setPixels(
                pixels,
                0,
                matrix.width,
                0,
                0,
                matrix.width,
                matrix.height
            )
        }
    }

    fun refresh() {
        launchAction {
            val cards = cardsRepo.getCards()
            // An existing selection is kept. With no selection and no cards, the action ends
            // without a request.
            val selectedCard = uiState.value.selectedCard
                ?: cards.firstOrNull()
                ?: return@launchAction

            // Throws if the card is neither a payment card nor a transport card.
            val qrInfo: QrInfo = qrRepo.getQr(
                card = selectedCard,
                requestId = ""
            )

            // Cards and selection are stored only after getQr succeeds, so a failed request leaves
            // the earlier state.
            uiState.update {
                it.copy(
                    cards = cards,
                    selectedCard = selectedCard
                )
            }
            applyQrInfo(qrInfo)
        }
    }

    /**
     * Only the selection changes. The shown code stays until refresh.
     */
    fun selectCard(card: AbstractCard) {
        uiState.update { it.copy(selectedCard = card) }
    }

    /**
     * Drops the shown code (HomeScreen's first effect, CacheResetLambda): the timers stop and the
     * blank placeholder with no expiry is shown again, as at start.
     */
    fun reset() {
        pendingJob?.cancel()
        pendingJob = null
        expiryJob?.cancel()
        // The placeholder is cleared again, since earlier state may have pointed elsewhere.
        qrBitmap.eraseColor(Color.TRANSPARENT)
        uiState.update { it.copy(paymentQrCode = qrBitmap, qrExpireTime = 0L) }
    }

}
