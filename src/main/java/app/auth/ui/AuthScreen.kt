/*
 * Drives the sign-in, register and restore-password flow as a bottom sheet over a full-screen
 * background, showing one step at a time from a back stack of destinations kept in remembered
 * state. The stack and the two dialog flags are handed to the event handlers of both view models,
 * so events from those view models can open dialogs and move between steps. The screen's own
 * callbacks push steps, and BackHandler pops them. Whatever is last on the stack is what the sheet
 * animates to.
 */
package app.auth.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import app.base.ErrorSnackbar
import app.cards5.ServiceCategory
import app.flow3.CollectEvents
import app.flow3.collectAsStateWithLifecycle
import app.jobs.CallbackSuspendLambda
import app.tasks.AuthEventHandler
import app.theme.LocalAppTheme
import app.theme.ScreenBackground
import app.ui2.CloseButton
import app.ui2.PhoneNumberDialog
import app.ui2.ResetPasswordDialog
import app.ui2.withShape

@Composable
fun AuthScreen(
    viewModel: AuthViewModel,
    fpViewModel: FingerprintViewModel,
    appChapter: ServiceCategory,
    onSetPinLock: () -> Unit,
    onFinish: () -> Unit,
    onSuccessFinish: () -> Unit,
    onShowRestorePasswordSuccess: () -> Unit,
    modifier: Modifier
) {
    val state by viewModel.collectAsStateWithLifecycle()
    val colors = LocalAppTheme.current.colors

    // The first entry is the root of the stack and the last entry is the step on screen. Each
    // change assigns a new list instead of mutating the old one, so observers and the keyed
    // remember below see every change.
    val navStack = remember { mutableStateOf<List<AuthDestination>>(listOf(CarDetailScreen)) }
    val isPhoneDialogVisible = remember { mutableStateOf(false) }
    val isResetPasswordDialogVisible = remember { mutableStateOf(false) }

    if (isPhoneDialogVisible.value) {
        // On success, take(1) trims the stack back to its root entry, whatever depth the flow had
        // reached.
        PhoneNumberDialog(
            phoneNumber = state.phoneNumber,
            onDismiss = { isPhoneDialogVisible.value = false },
            onAuthSuccess = { navStack.value = navStack.value.take(1) },
            null,
            null,
        )
    }
    if (isResetPasswordDialogVisible.value) {
        ResetPasswordDialog(
            phoneNumber = state.phoneNumber,
            onDismiss = { isResetPasswordDialogVisible.value = false },
            onAuthSuccess = { navStack.value = navStack.value.take(1) },
            null,
            null,
        )
    }

    Box(modifier = modifier.fillMaxSize().background(ScreenBackground).statusBarsPadding()) {
        BackHandler {
            // Pops one step while more than the root remains and leaves the flow only from the
            // root. For example, back on [root, Login] gives [root], and back again calls
            // onFinish.
            if (navStack.value.size > 1) navStack.value = navStack.value.dropLast(1) else onFinish()
        }
        // Keyed on the callbacks, so the same handler instance survives recompositions and is
        // rebuilt only when a callback changes.
        CollectEvents(viewModel, null, remember(onSetPinLock, onSuccessFinish) {
            AuthEventHandler(
                onSetPinLock,
                onSuccessFinish,
                isResetPasswordDialogVisible,
                isPhoneDialogVisible,
                navStack,
                null
            )
        })
        // Keyed only on onShowRestorePasswordSuccess; navStack is the same remembered holder on
        // every composition, so it does not need to be a key.
        CollectEvents(fpViewModel, null, remember(onShowRestorePasswordSuccess) {
            CallbackSuspendLambda(onShowRestorePasswordSuccess, navStack, null, 12)
        })
        // A step's refusal (both view models queue theirs in the app's one error queue), at the top so
        // that it leaves the sheet's buttons free.
        ErrorSnackbar(viewModel, Modifier.align(Alignment.TopCenter))
        Column(modifier = Modifier.align(Alignment.BottomCenter)) {
            CloseButton { onFinish() }
            // Bottom sheet with rounded top corners that animates its size between steps
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .withShape(RoundedCornerShape(topStart = 40.dp, topEnd = 40.dp))
                    .background(colors.surface)
                    .navigationBarsPadding()
                    .animateContentSize(spring(stiffness = 1500f, visibilityThreshold = IntSize(1, 1)))
            ) {
                // Keyed on the list value; since every push or pop yields a new list, this
                // recomputes on each navigation.
                val currentScreen = remember(navStack.value) { navStack.value.last() }
                AnimatedContent(targetState = currentScreen) { screen ->
                    // The sign-in, register and restore steps.
                    when (screen) {
                        // The next step is pushed in the same callback that asks the view model to
                        // check the number, before any result of that check is known.
                        StartRoute.INSTANCE -> StartScreen(state.phoneNumber, { phone ->
                            viewModel.checkRegistered(phone)
                            navStack.value = navStack.value + LoginRoute.INSTANCE
                        }) { phone ->
                            viewModel.onCheckNotRegistered(phone)
                            navStack.value = navStack.value + RegisterRoute.INSTANCE
                        }
                        LoginRoute.INSTANCE -> LoginScreen(state.phoneNumber, { viewModel.login(it) }) {
                            navStack.value = navStack.value + RestorePasswordPhoneNumberRoute.INSTANCE
                        }
                        // The phone number comes from the auth state rather than from the register
                        // screen, so it is the one entered on the start step.
                        RegisterRoute.INSTANCE -> RegisterScreen(state.phoneNumber) { fullName, password ->
                            viewModel.register(fullName, state.phoneNumber, password)
                            navStack.value = navStack.value + ConfirmRoute.INSTANCE
                        }
                        // Nothing is pushed here, so leaving this step depends on an event from
                        // the view model.
                        ConfirmRoute.INSTANCE -> ConfirmScreen(state.phoneNumber) { viewModel.confirmSmsCode(it) }
                        // The restore steps' view model pushes the code step and, once the password is set, returns to login.
                        RestorePasswordPhoneNumberRoute.INSTANCE -> RestorePasswordPhoneNumberScreen(state.phoneNumber) {
                            fpViewModel.sendRestorePasswordSms(it)
                        }
                        // Reads the phone number from the restore view model's state value instead
                        // of the auth state, because the previous step sent it to that view model.
                        RestorePasswordSmsCodeRoute.INSTANCE -> RestorePasswordSmsCodeScreen(fpViewModel.state.state.value.phoneNumber) { code, password ->
                            fpViewModel.restorePassword(code, password)
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
