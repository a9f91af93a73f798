package parking

import app.api.ApiCallHandler
import app.remote.CardPollLambda
import app.remote.UserRepository
import uz.atto.android.core.models.parking.PaymentDetails
import uz.atto.android.core.models.user.UserInfo

/**
 * A page of the parking history (CardPollLambda kind 0) through the handler's envelope call: the
 * page's payments.
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun ApiCallHandler.executeCall(poll: CardPollLambda): List<PaymentDetails> =
    executeCall<Any?> { poll() } as List<PaymentDetails>

/** The signed-in user's profile (loadUserInfo), under the name the parking view model calls it. */
suspend fun UserRepository.requestWithHelper(): UserInfo = loadUserInfo()

/** `continueWith(executor, continuation)` under its R8 name. */
fun <T, R> com.google.android.gms.tasks.Task<T>.h(
    executor: java.util.concurrent.Executor,
    continuation: com.google.android.gms.tasks.Continuation<in T, R>,
): com.google.android.gms.tasks.Task<R> = continueWith(executor, continuation as com.google.android.gms.tasks.Continuation<T, R>)

/** StateUpdateLambda in R8's suspend-lambda form (view model, no continuation, branch), as CardActionHandler builds it. */
@Suppress("UNUSED_PARAMETER")
fun StateUpdateLambda(viewModel: NearbyParkingViewModel, continuation: Any?, branch: Int): StateUpdateLambda =
    StateUpdateLambda(viewModel, branch)
