/*
 * Implements a three-argument composable callback (receiver, composer, changed flags) whose kind
 * tag chooses between two UI bodies built from the same ten constructor slots. Kind 0 emits a
 * full-width column node by hand through ComposerImpl and fills it with a divider, a code input
 * field, the phone number, a hint line and a clickable timer text. Kind 1 first checks the changed
 * flags to decide whether to run, then remembers a selection callback and a dismiss callback and
 * passes them, with the lists, maps, transport info and selected index, to
 * TransportFeedback.sheetContent. Both kinds read and update remembered values in a fixed
 * sequence, and each read pairs with the slot at its position, so reordering these steps changes
 * which stored value each read gets.
 */
package app.devices

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement

import app.ui.StateSetter

import app.coroutines2.ActionFunction
import app.coroutines2.ClickAction

import app.coroutines4.AuthState

import app.dispatch2.Composer
import app.dispatch2.ComposerDefaults
import app.dispatch2.ComposerImpl
import app.dispatch2.IntState
import app.dispatch2.MutableState
import app.dispatch2.NodeUpdater
import app.dispatch2.StateValue2

import c5.FontWeight

import co.AppColors

import app.ui.flow.ComposableContent

import actions.ScopeAction

import actionmode.CompositeKeys

import app.ui2.collections

import app.common.StringResources

import app.coroutines5.UserAuthViewModel

import j3.ComposableLambdas

import j5.TextAlign

import kotlinx.coroutines.CoroutineScope

import n3.Alignments
import n3.ModifierCompanion
import n3.Modifiers

import n4.ComposeUiNodes

import app.ui5.AppTextStyles
import app.ui5.DataRepository
import app.ui5.TextComposable
import app.ui5.TypographyLocal

import app.compose4.Arrangement
import app.compose4.MeasurePolicy
import app.compose4.PairMemo

import uz.atto.android.core.models.feedback.TransportInfo
import uz.genesis.asop.R

import feedback.TransportFeedback

import xk.FeedbackHandler

import app.text.saver.TextStyle

import app.cards5.ComposableScreens

/**
 * Composable content shared by two screens: kind 0 is the SMS confirmation code block,
 * kind 1 is the transport feedback bottom sheet body.
 */
@Suppress("UNCHECKED_CAST")
class ConfirmationCodeContent(
    val codeChangeOrFirstList: Any?,
    val phoneOrSecondList: Any?,
    val viewModelOrFirstMap: Any?,
    val codeOrSecondMap: Any?,
    val focusOrScope: Any?,
    val timerOrSheetState: Any?,
    val resendOrHandler: Any?,
    stateOrTransport: MutableState<*>,
    val extraStateOrIndex: MutableState<*>,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any> {
    /**
     * The constructor parameter is kept as a StateValue2 under the same name. Kind 0 casts it back
     * to MutableState for the resend action, and kind 1 reads its value as TransportInfo.
     */
    val stateOrTransport: StateValue2<*> = stateOrTransport

    /**
     * Returns Unit in both kinds. The receiver is never used, and changedArg is read only in kind
     * 1.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        when (kind) {
            0 -> {
                val onCodeChange = codeChangeOrFirstList as Function1<Any?, Any?>
                val phoneNumber = phoneOrSecondList as String
                val viewModel = viewModelOrFirstMap as UserAuthViewModel
                // The code, timer and resend states are held as StateValue2, so the later .value
                // reads go through that type.
                val code: StateValue2<*> = codeOrSecondMap as MutableState<*>
                val focusState = focusOrScope as MutableState<*>
                val timerState: StateValue2<*> = timerOrSheetState as MutableState<*>
                val resendState: StateValue2<*> = resendOrHandler as MutableState<*>
                val extraState = stateOrTransport as MutableState<*>
                val composer = composerArg as Composer
                val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                val measurePolicy: MeasurePolicy =
                    PairMemo.columnMeasurePolicy(Arrangement.top, Alignments.start, composer, 0)

                // Emit the column layout node
                val composerImpl = composer as ComposerImpl
                // Folds the 64-bit compound key hash into an Int by xoring its high half into the
                // low half and keeping the low 32 bits. For example, 0x0000000100000002 becomes
                // 0x0000000100000003, and toInt gives 3.
                val keyHash = composerImpl.compoundKeyHash
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = composerImpl.currentCompositionLocalMap()
                val modifier = Modifiers.materialize(composer, fillMaxWidth)
                val nodeFactory = ComposeUiNodes.nodeFactory
                // Node emission keeps this order: start the reusable node, create it on first
                // insertion or reuse the existing one, then set the measure policy, locals, key
                // hash and modifier. The node is closed by end(true) only after all the children.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                NodeUpdater.set(composer, measurePolicy, ComposeUiNodes.setMeasurePolicy)
                NodeUpdater.set(composer, localMap, ComposeUiNodes.setCompositionLocals)
                val setKeyHash = ComposeUiNodes.setCompositeKeyHash
                // The key hash is written on insertion, or when the remembered value differs from
                // the new hash, which skips a redundant update on recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != hash) {
                    CompositeKeys.update(hash, composerImpl, hash, setKeyHash)
                }
                NodeUpdater.set(composer, modifier, ComposeUiNodes.setModifier)

                val modifierCompanion = ModifierCompanion
                // This one value serves both as the divider's padding argument and as the input
                // field's bottom padding argument.
                val spacing = 16f
                val dividerModifier =
                    androidx.compose.foundation.layout.a_2.r(modifierCompanion, 0.0f, spacing, 0.0f, 20f, 5)
                val mutedColor = AppColors.muted
                collections.divider(dividerModifier, mutedColor, 0.0f, 0.0f, composer, 6, 12)

                val codeText = code.value as String
                // The focus handler is built only when the slot holds the empty marker, so it is
                // created on the first composition and kept afterwards.
                var focusHandler = composerImpl.rememberedValue()
                val empty = ComposerDefaults.empty
                if (focusHandler === empty) {
                    focusHandler = StateSetter(focusState, 24)
                    composerImpl.updateRememberedValue(focusHandler)
                }
                // The field shows the current code text and sends edits to onCodeChange. The
                // remembered focus handler is applied to its full-width modifier.
                ComposableScreens.inputField(
                    codeText, onCodeChange,
                    androidx.compose.foundation.layout.a_2.r(
                        androidx.compose.ui.focus.a_2.b(fillMaxWidth, focusHandler as Function1<Any?, Any?>),
                        0.0f, 0.0f, 0.0f, spacing, 7
                    ), false, null,
                    StringResources.stringResource(composer, R.string.confirmation_code),
                    ComposableLambdas.remember(969775141, ComposableContent(focusState, 1), composer), null, false,
                    null, AuthState.of(0, 8, 7, 115), null,
                    false, 0, 0, null, null, null, composer, 100663296, 0, 1044088
                )

                val centerHorizontally = Alignments.centerHorizontally
                val centeredElement = HorizontalAlignElement(centerHorizontally)
                val typographyLocal = TypographyLocal.local
                TextComposable.text(
                    phoneNumber, centeredElement, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    (composerImpl.consume(typographyLocal) as AppTextStyles).title, composer,
                    0, 0, 65532
                )

                // The hint line reuses mutedColor from the divider and takes its body style from
                // the same typography local as the title above.
                val sentText = StringResources.stringResource(composer, R.string.sms_code_sent_to_number)
                val sentModifier =
                    androidx.compose.foundation.layout.a_2.n(HorizontalAlignElement(centerHorizontally), 8f)
                val sentStyle = TextStyle.derive(
                    (composerImpl.consume(typographyLocal) as AppTextStyles).body, mutedColor, 0L,
                    FontWeight.hintWeight, null, 0L, 0L, null, null, 16777210
                )
                TextComposable.text(
                    sentText, sentModifier, 0L, 0L, null, null, 0L, TextAlign(3), 0L, 0, false, 0, 0, null,
                    sentStyle, composer, 0, 0,
                    65020
                )

                val timerText = timerState.value as String
                val centeredTimer = HorizontalAlignElement(centerHorizontally)
                val timerSpacing = 18f
                val timerModifier =
                    androidx.compose.foundation.layout.a_2.r(centeredTimer, 0.0f, timerSpacing, 0.0f, 0.0f, 13)
                val resendEnabled = resendState.value as Boolean
                // Uses `or` rather than `||` so that both changed calls run on every pass and each
                // one consumes its own slot. The resend action is rebuilt whenever the view model
                // instance or the code state changes, because it captures both.
                val changed = composerImpl.changedInstance(viewModel) or composerImpl.changed(code)
                var onResend = composerImpl.rememberedValue()
                if (changed || onResend === empty) {
                    val action = ClickAction(viewModel, extraState, extraStateOrIndex, code, 7)
                    composerImpl.updateRememberedValue(action)
                    onResend = action
                }
                // resendEnabled and the remembered resend action both go to the modifier that
                // wraps the timer text, which is styled with the link color.
                TextComposable.text(
                    timerText,
                    androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.e(
                            timerModifier,
                            resendEnabled, null, onResend as Function0<Any?>, 14
                        ), timerSpacing
                    ), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0,
                    0, null,
                    TextStyle.derive(
                        (composerImpl.consume(typographyLocal) as AppTextStyles).body, AppColors.link, 0L, null,
                        null, 0L, 0L, null, null, 16777214
                    ), composer, 0,
                    0, 65532
                )
                // Closes the node opened by startReusableNode. Without this call the composer's
                // group structure would be left unbalanced.
                composerImpl.end(true)
                return Unit
            }
            else -> {
                val firstList = codeChangeOrFirstList as List<*>
                val secondList = phoneOrSecondList as List<*>
                val firstMap = viewModelOrFirstMap as Map<*, *>
                val secondMap = codeOrSecondMap as Map<*, *>
                val scope = focusOrScope as CoroutineScope
                val sheetState = timerOrSheetState as DataRepository
                val handler = resendOrHandler as FeedbackHandler
                val selectedIndex = extraStateOrIndex as IntState
                val composer = composerArg as Composer
                val changedFlags = changedArg as Int
                // Checks bits 0 and 4 of the changed flags: when they equal exactly 16, the body
                // may be skipped. For example, changed = 17 gives 17 and 0x11 = 17, which is not
                // 16, so notSkipped is true; changed = 16 gives 16, so it is false.
                val notSkipped = (changedFlags and 0x11) != 16
                val forceFlag = changedFlags and 1
                val composerImpl = composer as ComposerImpl
                // When shouldExecute declines, skipToGroupEnd keeps the previous output of this
                // group instead of emitting the sheet again.
                if (composerImpl.shouldExecute(forceFlag, notSkipped)) {
                    val transportInfo = stateOrTransport.value as TransportInfo
                    val index = selectedIndex.intValue()
                    var onSelect = composerImpl.rememberedValue()
                    val empty = ComposerDefaults.empty
                    // The selection callback captures only the IntState, so it is built once and
                    // never replaced.
                    if (onSelect === empty) {
                        onSelect = ActionFunction(selectedIndex, 8)
                        composerImpl.updateRememberedValue(onSelect)
                    }
                    val onSelectFunction = onSelect as Function1<Any?, Any?>
                    // The dismiss callback is rebuilt when the scope or the sheet state instance
                    // changes, since it captures both; `or` runs both checks every time.
                    val scopeChanged = composerImpl.changedInstance(scope) or composerImpl.changedInstance(sheetState)
                    var onDismiss = composerImpl.rememberedValue()
                    if (scopeChanged || onDismiss === empty) {
                        onDismiss = ScopeAction(scope, sheetState, 9)
                        composerImpl.updateRememberedValue(onDismiss)
                    }
                    // The selected index is passed as a plain Int read during composition, so a
                    // change to the IntState must recompose this body to reach the sheet content.
                    TransportFeedback.sheetContent(
                        firstList, secondList, firstMap, secondMap, transportInfo, index, onSelectFunction,
                        onDismiss as Function0<Any?>, handler, null, composerImpl, 1572864
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
