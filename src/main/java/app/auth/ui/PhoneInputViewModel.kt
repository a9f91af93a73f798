package app.auth.ui

import app.base.ErrorQueue
import app.base.LoadingHandler
import app.base.UseCaseViewModel
import app.flow2.StateHolder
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
}
