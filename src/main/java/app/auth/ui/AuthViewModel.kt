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
import settings.UserSettings
import kotlinx.coroutines.flow.StateFlow
import tasks.Deferred
import uz.atto.android.core.models.auth.AuthRequest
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

    /**
     * The password step (LoginRoute): signs the state's number in with [password] through authRepo
     * (digits only, with this device's id), keeps the answer in the state (as AuthResponseUpdater
     * mode 0) and saves the session (SaveSessionLambda variant 1).
     */
    fun login(password: String) = launchWithLoading {
        val phoneNumber = ((stateHolder.coroutineScope as StateFlow<*>).value as AuthUiState).phoneNumber
        val response = authRepo.loginWithDeviceId(phoneNumber, password)
        stateHolder.createAction {
            val owner = it as IntentScope
            owner.reduce { (state as AuthUiState).copy(password = password, authResponse = response) }
            SaveSessionLambda(this@AuthViewModel, 1).invoke(owner)
        }
    }

    /** The login step's check of [phone] (AuthFlowLambda variant 0): kept as a sign-in; an unregistered number is told. */
    fun checkRegistered(phone: String) = runStep(AuthFlowLambda(this, phone, 0))

    /** The register step's check of [phone] (AuthFlowLambda variant 3): kept as a registration; a registered number is told. */
    fun onCheckNotRegistered(phone: String) = runStep(AuthFlowLambda(this, phone, 3))

    /**
     * The register step: keeps the name, number and password and has the SMS code sent to the number
     * (AuthApi.sendCode, AuthRequestLambda's last case), its expiry three minutes on (as
     * AuthResponseUpdater mode 1 counts it); the code step then registers.
     */
    fun register(fullName: String, phoneNumber: String, password: String) = launchWithLoading {
        authRepo.apiHelper.executeCall<Any>(AuthRequestLambda(authRepo, AuthRequest(phoneNumber = phoneNumber.filter { it.isDigit() }), null, 4))
        stateHolder.runInScope {
            (this as IntentScope).reduce {
                (state as AuthUiState).copy(
                    phoneNumber = phoneNumber, password = password, fullName = fullName,
                    smsExpireTime = System.currentTimeMillis() + 180000
                )
            }
        }
    }

    /** The SMS code step (ConfirmRoute): AuthFlowLambda variant 2 registers or signs in with [code]. */
    fun confirmSmsCode(code: String) = runStep(AuthFlowLambda(this, code, 2))

    /**
     * Starts a sign-in step as an intent of its own (AuthFlowLambda variant 2 hands the request on so);
     * the answer it leaves in the state is then saved (SaveSessionLambda variant 1).
     */
    internal fun runIntent(step: AuthFlowLambda) = launchWithLoading {
        stateHolder.runInScope {
            step.invoke(this as IntentScope)
            SaveSessionLambda(this@AuthViewModel, 1).invoke(this)
        }
    }

    private fun runStep(step: AuthFlowLambda) = launchWithLoading {
        stateHolder.runInScope { step.invoke(this as IntentScope) }
    }
}
