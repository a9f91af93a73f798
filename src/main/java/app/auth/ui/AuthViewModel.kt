package app.auth.ui

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.base.ErrorQueue
import app.base.LoadingHandler
import app.base.UseCaseViewModel
import app.flow2.StateHolder
import app.remote.AuthRepository
import app.remote.UserRepository
import com.google.android.gms.internal.mlkit_vision_face_bundled.uc_2
import settings.UserSettings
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
}
