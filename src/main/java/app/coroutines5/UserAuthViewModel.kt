package app.coroutines5

import app.base.UseCaseViewModel
import app.flow2.StateHolder
import app.flow4.MutableStateFlow
import app.remote.AuthRepository
import app.remote.UserRepository
import app.ui2.ChannelFactory
import app.ui2.createStore
import kotlinx.coroutines.flow.StateFlow
import uz.atto.android.core.models.auth.ChangePasswordRequest
import app.flow4.FlowKt

class UserAuthViewModel(
    private val userRepo: UserRepository,
    private val authRepo: AuthRepository,
) : UseCaseViewModel() {

    /**
     * The store holds Unit; the screen's values live in the separate flows below.
     */
    private val scope = this.createStore(Unit)

    private val events = ChannelFactory.create(0, 7, null)
    val eventsFlow = FlowKt.k(events)

    /** The events, under the name the change-password screen's collector (SuspendActionLambda kind 9) reads them by. */
    val results get() = eventsFlow

    /**
     * Mutable flows stay private and only the derived flows are public. They start at an empty
     * query, not loading, and zero.
     */
    private val query = MutableStateFlow(value = "")
    val queryFlow = FlowKt.b(query)

    private val loading = MutableStateFlow(value = false)
    val loadingFlow = FlowKt.b(loading)

    private val count = MutableStateFlow(value = 0L)
    val countFlow = FlowKt.b(count)

    override val flowProvider: StateHolder get() = scope

    /** The change-password screen's first step is done: the SMS code went out (the loading flag above). */
    val isSmsSent: StateFlow<Boolean> get() = loadingFlow

    /**
     * First step of a password change: the request without a code makes the server send one by
     * SMS. The masked phone it went to becomes the query; resending is allowed after a minute.
     */
    fun sendSms(currentPassword: String, newPassword: String) = launchAction {
        val phone = authRepo.apiHelper.handleInternal {
            authRepo.authApi.updatePassword(ChangePasswordRequest(currentPassword, newPassword))
        }
        query.value = phone.phone.orEmpty()
        loading.value = true
        count.value = System.currentTimeMillis() + 60_000L
    }

    /** Second step: the same request with the received code changes the password; the screen hears of it on the events. */
    fun changePassword(currentPassword: String, newPassword: String, code: String) = launchAction {
        authRepo.apiHelper.handleInternal {
            authRepo.authApi.updatePassword(ChangePasswordRequest(currentPassword, newPassword, code))
        }
        events.send(PassThroughValue)
    }

    /**
     * Rechecks the user's standing with the server each time the change-password screen shows
     * (ChangePasswordActivity.onStart): the user's info is loaded again, and a refusal (a blocked
     * or signed-out user) reaches the screen through the error handler like any failed request.
     */
    fun checkUserBlockType() = launchAction {
        userRepo.loadUserInfo()
    }

}
