package app.auth.ui

import app.base.ErrorQueue
import app.base.LoadingHandler
import app.base.UseCaseViewModel
import app.flow2.StateHolder
import app.mvi.IntentScope
import app.remote.AuthRepository
import app.ui2.createStore

class PhoneInputViewModel(
    private val loadingHandler: LoadingHandler,
    errorHandler: ErrorQueue,
    private val authRepo: AuthRepository,
) : UseCaseViewModel() {

    override val errorHandler: ErrorQueue = errorHandler

    /**
     * The store starts with an empty phone, empty newPassword and zero expiry. flowProvider
     * exposes this same store.
     */
    val state = createStore(
        this,
        initialState = AuthUiState2(
            phoneNumber = "",
            smsExpireTime = 0L
        )
    )

    override val defaultLoadingHandler: LoadingHandler get() = loadingHandler
    override val flowProvider: StateHolder get() = state

    /**
     * The restore step's number (RestorePasswordPhoneNumberRoute): a restore code is texted to
     * [phoneNumber], its expiry three minutes on; ExtendedBaseRoute has the sheet push the SMS code
     * step (SwitchedSuspendLambda kind 12).
     */
    fun sendRestorePasswordSms(phoneNumber: String) = launchWithLoading {
        authRepo.requestPasswordResetByPhone(phoneNumber)
        state.runInScope {
            val owner = this as IntentScope
            owner.reduce { (state as AuthUiState2).copy(phoneNumber = phoneNumber, smsExpireTime = System.currentTimeMillis() + 180000) }
            owner.postSideEffect(ExtendedBaseRoute())
        }
    }

    /**
     * The restore SMS code step (RestorePasswordSmsCodeRoute): [code] sets [newPassword] for the
     * state's number; CompletedBaseRoute takes the sheet back to the login step.
     */
    fun restorePassword(code: String, newPassword: String) = launchWithLoading {
        authRepo.restorePassword(state.state.value.phoneNumber, code, newPassword)
        state.runInScope {
            val owner = this as IntentScope
            owner.reduce { (state as AuthUiState2).copy(newPassword = newPassword) }
            owner.postSideEffect(CompletedBaseRoute())
        }
    }
}
