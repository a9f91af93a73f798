/*
 * Finishes an auth step for AuthViewModel. Variant 0 signs in with the state's phone number and
 * password. Any other variant stores the AuthResponse already held in AuthUiState as user
 * settings. AuthViewModel.login and runIntent use variant 1, after a step has put a response into
 * the state.
 */
package app.auth.ui

import mvi.CoroutineOwner
import viewmodel.ContainerLambda

internal class SaveSessionLambda(
    private val viewModel: AuthViewModel,
    private val variant: Int,
) : suspend (CoroutineOwner) -> Unit {
    override suspend fun invoke(owner: CoroutineOwner) {
        if (variant == 0) {
            // Verifikasi kode; hanya pengguna baru yang menyimpan respons ke state
            if ((owner.currentState() as AuthUiState).isRegistered) {
                val authRepo = viewModel.authRepo
                val phoneNumber = (owner.currentState() as AuthUiState).phoneNumber
                val code = (owner.currentState() as AuthUiState).password
                authRepo.loginByPhone(phoneNumber, code)
            } else {
                val authRepo = viewModel.authRepo
                val phoneNumber = (owner.currentState() as AuthUiState).phoneNumber
                val code = (owner.currentState() as AuthUiState).password
                val response = authRepo.loginWithDeviceId(phoneNumber, code)
                owner.send(AuthSuccessUpdater(response, 3))
            }
            // ContainerLambda(25) is sent whichever branch ran.
            owner.send(ContainerLambda(25))
        } else {
            // Simpan token sesi dari state, lalu teruskan user id yang tersimpan
            val settings = viewModel.userSettings
            // With no stored response, the method returns before saving, registering the FCM token
            // or emitting SessionSavedEvent.
            val response = (owner.currentState() as AuthUiState).authResponse ?: return
            settings.saveString(response.userId, "user_id")
            settings.saveString(response.accessToken, "access_token")
            settings.saveString(response.refreshToken, "refresh_token")
            // The id is read back from preferences under the same key instead of taken from the
            // response, so the worker gets whatever the store returns.
            val userId = settings.preferences().getString("user_id", null)
            if (userId != null) {
                // Kirim user id lewat antrean pekerja pustaka
                val core = crashreports.CrashReporter.getInstance().core
                core.workers.diskWorker.submit(runnables.SwitchRunnable(20, core, userId))
            }
            viewModel.userRepo.registerFcmToken()
            owner.emit(SessionSavedEvent)
        }
    }
}
