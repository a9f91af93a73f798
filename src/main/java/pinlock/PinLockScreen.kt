/*
 * Renders the pin lock UI from the current PinLockUiState and wires the screens' callbacks to the
 * activity and its view model.
 */
package pinlock

import app.scanner.codec.ErrorAction
import app.dispatch2.StateValue2
import composition.UiComposer
import continuations.FacePayUploadContinuation
import functions.ComposableFunction
import app.core2.PinScreen
import screens.showAlternativeMethods
import uz.genesis.asop.ui.pinlock.PinLockActivity

// kind 0 shows the PIN screen, any other value the alternative methods screen
class PinLockScreen(
    private val activity: PinLockActivity,
    private val uiState: StateValue2<*>,
    private val kind: Int,
) : ComposableFunction {
    /**
     * The composer must be a UiComposer and uiState must hold a PinLockUiState, or the casts
     * throw; scope, entry and changed are not used.
     */
    override fun invoke(scope: Any?, entry: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                // Biometric scan clicks go to the activity, and each submitted PIN goes to the
                // view model's onSubmitPinCode.
                PinScreen(
                    0,
                    composer as UiComposer,
                    activity::onScanBioClick,
                    activity.viewModel::onSubmitPinCode,
                    null,
                    uiState.value as PinLockUiState,
                )
            }
            else -> {
                // Both callbacks are built anew on every call, one capturing the activity and the
                // state holder, the other only the activity.
                showAlternativeMethods(
                    0,
                    composer as UiComposer,
                    FacePayUploadContinuation(10, activity, uiState),
                    ErrorAction(9, activity),
                    null,
                    uiState.value as PinLockUiState,
                )
            }
        }
        return Unit
    }
}
