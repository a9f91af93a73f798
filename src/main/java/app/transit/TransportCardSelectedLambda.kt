package app.transit

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Links another transport card to the user's biometric payment: variant 0 (TransportCardSelected)
 * moves face pay to the card, any other variant (TransportCardRemoved) palm pay; the events carry
 * the card's number and the face-pay or palm-pay id. A linked card reloads the profile, which
 * holds the link.
 */
class TransportCardSelectedLambda(
    private val viewModel: MainViewModel,
    private val id: Long,
    private val cardNumber: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val linked = when (variant) {
                0 -> viewModel.facePayRepo.registerFacePayCard(id, cardNumber)
                else -> viewModel.jalreVoRepo.requestJalreVo(id, cardNumber)
            }
            if (linked) viewModel.retry()
        } catch (e: Exception) {
            viewModel.errorHandler.handle(e)
        } finally {
            viewModel.loadingHandler.hide()
        }
    }
}
