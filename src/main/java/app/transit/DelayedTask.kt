package app.transit

import app.api.JalreVoApi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Removes the user's biometric payment: variant 0 (TimestampDestination) deletes the face-pay id,
 * any other variant (DelayedDestination) the palm-pay (JalreVo) record; both events carry the id.
 * A removal reloads the profile, which holds the links, as linking does
 * (TransportCardSelectedLambda).
 */
class DelayedTask(
    private val viewModel: MainViewModel,
    private val id: Long,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val removed = when (variant) {
                0 -> viewModel.facePayRepo.deleteFacePayId(id)
                else -> viewModel.jalreVoRepo.run {
                    apiHelper.proceedSuspend { (api as JalreVoApi).deleteJalreVo(id) }.success == true
                }
            }
            if (removed) viewModel.retry()
        } catch (e: Exception) {
            viewModel.errorHandler.handle(e)
        } finally {
            viewModel.loadingHandler.hide()
        }
    }
}
