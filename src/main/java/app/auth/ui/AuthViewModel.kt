package app.auth.ui

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.ErrorQueue
import app.base.LoadingHandler
import app.base.UseCaseViewModel
import app.flow2.StateHolder
import app.mvi.IntentScope
import app.remote.AuthRepository
import app.remote.UserRepository
import com.google.android.gms.internal.mlkit_vision_face_bundled.uc_2
import crashreports.CrashReporter
import runnables.SwitchRunnable
import settings.UserSettings
import kotlinx.coroutines.flow.StateFlow
import tasks.Deferred
import viewmodel.ContainerLambda
import viewmodel.StateContainer

class AuthViewModel(
    savedStateHandle: SavedStateHandle,
    private val loadingHandler: LoadingHandler,
    errorHandler: ErrorQueue,
    val userSettings: UserSettings,
    val authRepo: AuthRepository,
    val userRepo: UserRepository,
) : UseCaseViewModel() {

    var job: Deferred? = null

    override val errorHandler: ErrorQueue = errorHandler

    private val stateHolder: StateContainer

    init {
        // State yang tersimpan di "state" didahulukan dari state awal
        val initialState: Parcelable = AuthUiState(false, "", "", null, null, 0L)
        val buildSettings = ContainerLambda(0)
        // Whatever is restored under "state" must be an AuthUiState, because the flow lambdas cast
        // currentState() to it.
        val restoredState = savedStateHandle.get<Parcelable>("state") ?: initialState
        val container = uc_2.a(viewModelScope, restoredState, buildSettings)
        // stateHolder must be assigned here, since flowProvider returns it for the lifetime of the
        // view model.
        stateHolder = StateContainer(container, savedStateHandle)
    }

    override val defaultLoadingHandler: LoadingHandler get() = loadingHandler
    override val flowProvider: StateHolder get() = stateHolder

    /** The phone step (StartRoute): keeps the number for the steps after it. */
    fun setPhoneNumber(phoneNumber: String) {
        stateHolder.createAction { (it as IntentScope).reduce { (state as AuthUiState).copy(phoneNumber = phoneNumber) } }
    }

    /**
     * The password step (LoginRoute): signs the state's number in with [password] through authRepo
     * (digits only, with this device's id, as AuthFlowLambda variant 1 asks), keeps the answer in
     * the state (as AuthResponseUpdater mode 0) and saves the session.
     */
    fun login(password: String) = launchWithLoading {
        val phoneNumber = ((stateHolder.coroutineScope as StateFlow<*>).value as AuthUiState).phoneNumber
        val response = authRepo.loginWithDeviceId(phoneNumber, password)
        stateHolder.createAction {
            val owner = it as IntentScope
            owner.reduce { (state as AuthUiState).copy(password = password, authResponse = response) }
            saveSession(owner)
        }
    }

    /**
     * SaveSessionLambda variant 1: the answer's user id and tokens into UserSettings, the user id to
     * the crash reports (as MainViewModel.saveUserId hands it), the push token registered, then
     * SessionSavedEvent.
     */
    private suspend fun saveSession(owner: IntentScope) {
        val response = (owner.state as AuthUiState).authResponse ?: return
        userSettings.saveString(response.userId, "user_id")
        userSettings.saveString(response.accessToken, "access_token")
        userSettings.saveString(response.refreshToken, "refresh_token")
        val userId = userSettings.preferences().getString("user_id", null)
        if (userId != null) {
            val reporterCore = CrashReporter.getInstance().core
            reporterCore.workers.diskWorker.submit(SwitchRunnable(20, reporterCore, userId))
        }
        userRepo.registerFcmToken()
        owner.postSideEffect(SessionSavedEvent)
    }
}
