/*
 * Implements a no-argument callback whose behaviour is chosen by a kind tag that one of two
 * constructors sets, so the same eight fields hold different objects in each kind. In kind 0, the
 * stored code-sent flag decides the path: either the current old password, new password and SMS
 * code go to UseCaseViewModel.launch, or a lambda holding the view model, UI state and both
 * password states goes through the caller's scope. In kind 1, invoke writes the brand and model
 * missing flags into two mutable states, then sends a BottomSheetAction or a RegisterCar action
 * through the callback once every check passes.
 */
package app.devices

import app.coroutines2.PaymentCoroutineLambda

import app.coroutines4.MultiCaseSuspendLambda

import app.dispatch2.MutableState

import d5.TextFieldValue

import app.coroutines5.UserAuthViewModel

import k1.UiState

import kotlin.jvm.internal.c0_2

import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.CoroutineScope

import actions.BottomSheetAction
import parking.UiState as CarUiState
import parking.RegisterCar

import uz.atto.android.core.models.parking.CarBrand
import uz.atto.android.core.models.parking.CarModel

import app.hybrid.InputValidator

import app.base.UseCaseViewModel

/**
 * Click handler shared by two screens: kind 0 confirms a password change,
 * kind 1 validates the car registration form.
 */
@Suppress("UNCHECKED_CAST")
class ChangePasswordAction : Function0<Any> {
    /**
     * Set only by the constructor: 0 for the password flow, 1 for the car form. Invoke treats any
     * value other than 0 as the car form.
     */
    val kind: Int
    /**
     * Every shared field is typed loosely and cast back inside invoke. If kind and the stored
     * objects don't match, a ClassCastException is thrown there, not at construction.
     */
    val viewModelOrUiState: Any?
    val scopeOrCallback: Any?
    val codeSentOrBrandError: MutableState<Any?>
    /**
     * In kind 1, invoke writes this state and the brand state on every call; in kind 0 it only
     * reads them.
     */
    val oldPasswordOrModelError: MutableState<Any?>
    val newPasswordOrFirstText: MutableState<Any?>
    val smsCodeOrSecondText: MutableState<Any?>
    val uiStateOrFirstValidator: Any?
    val refOrSecondValidator: Any?

    constructor(
        viewModel: UserAuthViewModel,
        scope: CoroutineScope,
        isCodeSent: MutableState<Any?>,
        oldPassword: MutableState<Any?>,
        newPassword: MutableState<Any?>,
        smsCode: MutableState<Any?>,
        uiState: UiState,
        ref: c0_2
    ) {
        kind = 0
        viewModelOrUiState = viewModel
        scopeOrCallback = scope
        codeSentOrBrandError = isCodeSent
        oldPasswordOrModelError = oldPassword
        newPasswordOrFirstText = newPassword
        smsCodeOrSecondText = smsCode
        uiStateOrFirstValidator = uiState
        refOrSecondValidator = ref
    }

    /**
     * Always returns Unit; the Any result type exists only to satisfy Function0<Any>.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val viewModel = viewModelOrUiState as UserAuthViewModel
                val scope = scopeOrCallback as CoroutineScope
                val uiState = uiStateOrFirstValidator as UiState
                val ref = refOrSecondValidator as c0_2
                // The cast throws if the state holds null or a non-Boolean, so the caller must
                // keep it set to a Boolean.
                val isCodeSent = codeSentOrBrandError.value as Boolean
                val oldPasswordState = oldPasswordOrModelError
                val newPasswordState = newPasswordOrFirstText
                // When the code was already sent, the three texts are read now and passed as plain
                // strings, so later edits to the states don't reach the launched work. The other
                // branch passes the password states themselves.
                if (isCodeSent) {
                    val oldPassword = oldPasswordState.value as String
                    val newPassword = newPasswordState.value as String
                    val smsCode = smsCodeOrSecondText.value as String
                    UseCaseViewModel.launch(
                        viewModel,
                        null,
                        PaymentCoroutineLambda(viewModel, oldPassword, newPassword, smsCode, null, 4),
                        3
                    )
                } else {
                    // This branch goes through the caller's scope rather than
                    // UseCaseViewModel.launch, and it also carries the UI state and the reference
                    // object.
                    BuildersKt.c(
                        scope,
                        null,
                        null,
                        MultiCaseSuspendLambda(viewModel, uiState, ref, oldPasswordState, newPasswordState, null, 9),
                        3
                    )
                }
                return Unit
            }
            else -> {
                val uiState = viewModelOrUiState as CarUiState
                val onAction = scopeOrCallback as Function1<Any?, Any?>
                val firstValidator = uiStateOrFirstValidator as InputValidator
                val secondValidator = refOrSecondValidator as InputValidator
                val brandOption = uiState.brand
                val modelOption = uiState.model
                // Both error flags are written on every click before any check, so a flag set
                // earlier clears as soon as that field has a selection.
                val brandMissing = brandOption.selected == null
                val brandError = codeSentOrBrandError
                brandError.value = brandMissing
                val modelMissing = modelOption.selected == null
                val modelError = oldPasswordOrModelError
                modelError.value = modelMissing
                // With an existing car, only brand and model are checked; the two text fields and
                // the validators are ignored.
                if (uiState.existingCar != null) {
                    // Reads back the flags just written, so these values equal brandMissing and
                    // modelMissing.
                    if (!(brandError.value as Boolean) && !(modelError.value as Boolean)) {
                        onAction.invoke(BottomSheetAction)
                    }
                } else {
                    val firstText = newPasswordOrFirstText
                    // Both validators always run in this branch, even when brand or model is
                    // missing, because nothing returns early before the final condition.
                    val firstValid =
                        firstValidator.isValid((firstText.value as TextFieldValue).annotatedString.text)
                    val secondText = smsCodeOrSecondText
                    val secondValid =
                        secondValidator.isValid((secondText.value as TextFieldValue).annotatedString.text)
                    if (!(brandError.value as Boolean) && !(modelError.value as Boolean) && firstValid && secondValid) {
                        // Brand is read again through uiState.brand, while model comes from the
                        // captured modelOption. Both are non-null here because their missing flags
                        // are false; the texts are read again from their states.
                        onAction.invoke(
                            RegisterCar(
                                uiState.brand.selected as CarBrand,
                                modelOption.selected as CarModel,
                                (firstText.value as TextFieldValue).annotatedString.text,
                                (secondText.value as TextFieldValue).annotatedString.text
                            )
                        )
                    }
                }
                return Unit
            }
        }
    }

    /**
     * The argument order differs from the field order; for example, firstValidator lands in
     * uiStateOrFirstValidator and brandError in codeSentOrBrandError.
     */
    constructor(
        uiState: CarUiState,
        onAction: Function1<Any?, Any?>,
        firstValidator: InputValidator,
        secondValidator: InputValidator,
        brandError: MutableState<Any?>,
        modelError: MutableState<Any?>,
        firstText: MutableState<Any?>,
        secondText: MutableState<Any?>
    ) {
        kind = 1
        viewModelOrUiState = uiState
        scopeOrCallback = onAction
        uiStateOrFirstValidator = firstValidator
        refOrSecondValidator = secondValidator
        codeSentOrBrandError = brandError
        oldPasswordOrModelError = modelError
        newPasswordOrFirstText = firstText
        smsCodeOrSecondText = secondText
    }
}
