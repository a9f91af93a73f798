package feedback

import app.base.UseCaseViewModel
import app.flow2.Store
import app.remote.TransportRepository
import app.ui2.createStore
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import uz.atto.android.core.models.feedback.FeedbackOption
import uz.atto.android.core.models.feedback.FeedbackRequest
import uz.atto.android.core.models.feedback.TransportInfo

/**
 * The vehicle being rated, found by the register number read from its QR code, and the rating
 * options the user picks from.
 */
class TransportDetailsViewModel(private val transportRepository: TransportRepository) : UseCaseViewModel() {

    override val flowProvider: Store<Any> = createStore(this, Unit)

    /** The register number read from the QR code or the deep link; null before a scan. */
    val scanResult = MutableStateFlow<String?>(null)

    private val transport = MutableStateFlow<TransportInfo?>(null)

    private val options = MutableStateFlow<List<FeedbackOption>>(emptyList())

    val sending = MutableStateFlow(false)

    /**
     * Emits the vehicle once it is found, so the screen opens the rating sheet (EventCollector kind
     * 15 collects it under this name).
     */
    val effects: SharedFlow<TransportInfo> = MutableSharedFlow(extraBufferCapacity = 1)

    /** The screen's effects, as TripFeedbackActivity's collector (EffectCollector kind 4) reads them. */
    val uiEvents: SharedFlow<FeedbackEvent> = MutableSharedFlow(extraBufferCapacity = 1)

    fun form(): StateFlow<TransportInfo?> = transport

    fun reasons(): StateFlow<List<FeedbackOption>> = options

    /** The found vehicle, as the feedback screen collects it (null before a scan). */
    val questions: StateFlow<TransportInfo?> get() = transport

    /**
     * Sends the found vehicle's [rating] with the picked [options], split by their positive flag as
     * the sheet lists them; [sending] is true meanwhile. Nothing is sent before a vehicle is found.
     */
    suspend fun sendFeedback(rating: Int, options: List<FeedbackOption>) {
        val transportId = transport.value?.id ?: return
        sending.value = true
        try {
            val positive = options.filter { it.positive == true }.mapNotNull { it.id }.toSet()
            val negative = options.filter { it.positive != true }.mapNotNull { it.id }.toSet()
            transportRepository.sendFeedback(FeedbackRequest(transportId, rating, positive, negative))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            getErrorHandler().prependError(e)
        } finally {
            sending.value = false
        }
    }

    /**
     * Looks up the vehicle by its register number and loads the rating options once; a failed
     * lookup clears [scanResult], so that the next scanned code is looked up.
     */
    fun loadTransport(regNumber: String) {
        scanResult.value = regNumber
        launchWithLoading {
            try {
                val info = transportRepository.getTransportDetails(regNumber)
                if (options.value.isEmpty()) options.value = transportRepository.getRateOptions()
                transport.value = info
                (effects as MutableSharedFlow<TransportInfo>).tryEmit(info)
            } catch (e: Exception) {
                scanResult.value = null
                throw e
            }
        }
    }
}
