package app.tasks

import androidx.compose.runtime.MutableState
import app.auth.ui.AuthDestination
import app.auth.ui.CheckPassedEvent
import app.auth.ui.EventEnqueuer
import app.auth.ui.NavigationEvent
import app.auth.ui.SessionSavedEvent

/**
 * The sign-in screen's handler of its view model's events (CollectEvents calls it as a suspend
 * function of the event; nothing in it suspends): an already-registered number opens the phone
 * dialog, an unregistered one the reset-password dialog; a sign-in goes on to setting the PIN, and
 * a saved session ends the screen. [navStack] is the screen's step stack; the dialogs reset it.
 */
class AuthEventHandler(
    private val onSetPinLock: () -> Unit,
    private val onSuccessFinish: () -> Unit,
    private val isResetPasswordDialogVisible: MutableState<Boolean>,
    private val isPhoneDialogVisible: MutableState<Boolean>,
    val navStack: MutableState<List<AuthDestination>>,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(event: Any?, completion: Any?): Any? {
        when (event) {
            CheckPassedEvent -> isPhoneDialogVisible.value = true
            NavigationEvent -> isResetPasswordDialogVisible.value = true
            EventEnqueuer -> onSetPinLock()
            SessionSavedEvent -> onSuccessFinish()
        }
        return Unit
    }
}
