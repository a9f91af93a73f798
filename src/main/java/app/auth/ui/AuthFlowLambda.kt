/*
 * Runs one auth step inside an MVI intent scope, chosen by variant. It reads the current
 * AuthUiState through owner.currentState(), calls AuthRepository, and passes results on with send
 * for the state and emit for one-off events. Variants 0 and 3 check a number with opposite
 * outcomes. Variant 2 starts a fresh step 1 or 4 through AuthViewModel.runIntent. Variants 1 and 4
 * build and execute an AuthRequest. The state must be an AuthUiState, or the casts throw.
 */
package app.auth.ui

import app.common.DeviceInfo
import app.remote.AuthRequestLambda
import lambdas.AuthFlowHandler
import mvi.CoroutineOwner
import uz.atto.android.core.models.auth.AuthRequest
import uz.atto.android.core.models.auth.AuthResponse

internal class AuthFlowLambda(
    private val viewModel: AuthViewModel,
    private val phone: String,
    private val variant: Int,
) : suspend (CoroutineOwner) -> Unit {
    override suspend fun invoke(owner: CoroutineOwner) {
        // variant memilih langkah alur; selain 0..3 dianggap langkah 4
        when (variant) {
            0 -> {
                owner.send(AuthFlowHandler(phone, 2))
                // NavigationEvent is emitted only when registerWithPhone returns false; variant 3
                // emits its event only on true.
                if (!viewModel.authRepo.registerWithPhone(phone)) {
                    owner.emit(NavigationEvent)
                }
            }
            1 -> {
                val phoneNumber = (owner.currentState() as AuthUiState).phoneNumber
                // AuthRequest's first field is the full name, its third the password.
                val code = (owner.currentState() as AuthUiState).password
                val password = (owner.currentState() as AuthUiState).fullName
                val authRepo = viewModel.authRepo
                // The number keeps only its digits, so "+998 90 123" is sent as "99890123". The
                // last field is this step's phone, which confirmSmsCode fills with the SMS code.
                val request = AuthRequest(
                    password,
                    phoneNumber.filter { it.isDigit() },
                    code,
                    DeviceInfo.deviceId(),
                    "ANDROID",
                    authRepo.appVersion,
                    true,
                    phone,
                )
                val response: AuthResponse =
                    authRepo.apiHelper.executeCall(AuthRequestLambda(authRepo, request, null, 2))
                owner.send(AuthSuccessUpdater(response, 0))
                owner.emit(EventEnqueuer)
            }
            2 -> {
                // Pengguna terdaftar memakai langkah 1, selain itu langkah 4
                if ((owner.currentState() as AuthUiState).isRegistered) {
                    // This is launched as a separate intent instead of running in this owner, so
                    // runIntent then also runs SaveSessionLambda variant 1 on the state the step
                    // leaves.
                    viewModel.runIntent(AuthFlowLambda(viewModel, phone, 1))
                } else {
                    viewModel.runIntent(AuthFlowLambda(viewModel, phone, 4))
                }
            }
            3 -> {
                owner.send(AuthFlowHandler(phone, 3))
                if (viewModel.authRepo.registerWithPhone(phone)) {
                    owner.emit(CheckPassedEvent)
                }
            }
            else -> {
                val phoneNumber = (owner.currentState() as AuthUiState).phoneNumber
                val code = (owner.currentState() as AuthUiState).password
                val authRepo = viewModel.authRepo
                // This is the same request as variant 1, but it has no full name in the first
                // field.
                val request = AuthRequest(
                    null,
                    phoneNumber.filter { it.isDigit() },
                    code,
                    DeviceInfo.deviceId(),
                    "ANDROID",
                    authRepo.appVersion,
                    true,
                    phone,
                )
                val response: AuthResponse =
                    authRepo.apiHelper.executeCall(AuthRequestLambda(authRepo, request, null, 3))
                // As in variant 1, the response goes to the state before EventEnqueuer is emitted.
                owner.send(AuthSuccessUpdater(response, 2))
                owner.emit(EventEnqueuer)
            }
        }
    }
}
