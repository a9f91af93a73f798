/*
 * Composes the trip feedback screen: a column with a title, a caption, a camera scanner view with
 * two round icon buttons over it, and a cancel button, followed by a modal feedback sheet, a
 * transport info sheet and, while a remembered visibility flag is true, a bottom dialog. Feedback
 * options are split into positive and negative lists, each with a map of per-option selection
 * states. These maps, a rating holder, a coroutine scope and both sheet states are remembered here
 * and handed to the content and dialog lambdas, so both work on the same state. Remembered slots
 * are read back in call order, so the sequence of rememberedValue calls must stay the same on
 * every composition.
 */
package feedback

import androidx.compose.foundation.layout.LayoutWeightElement
import barcode.BarcodeCallback
import border.Borders
import checks.Preconditions
import colors.Palette
import app.common.StringResources
import components.Buttons
import components.Sheets
import content.FeedbackContentLambda
import dialogs.FeedbackDialogLambda
import dimens.Dimens
import flow.ReadonlyFlow
import functions.ComposableFunction
import graphics.Shapes
import keys.CompositeKeys
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import lambda.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.Insets
import app.ui5.AppTextStyles
import material.ColorLocals
import material.ColorPalette
import material.IconButtons
import material.SheetPosition
import app.ui5.TextComposable
import app.ui5.TypographyLocal
import node.NodeSetters
import observers.SheetObserverEffect
import restarts.FeedbackSheetRestart
import app.dispatch2.*
import app.dispatch2.ComposeUtils
import androidx.compose.runtime.Composer
import app.dispatch2.ComposerConstants
import app.dispatch2.IntHolder
import androidx.compose.runtime.MutableState
import scanner.ScannerUpdateLambda
import shape.RoundedShapes
import sheets.SheetStateEffect
import state.FlowStates
import text.TextAppearance
import app.fenrafen.ToggleAction
import app.http2.Alignments
import app.http2.EmptyModifier
import app.http2.ModifierMaterializer
import app.http2.UiModifier
import uz.atto.android.core.models.feedback.FeedbackOption
import uz.atto.android.core.models.feedback.TransportInfo
import uz.genesis.asop.R
import views.ViewFactoryLambda
import widgets.Clips
import widgets.Dialogs

fun FeedbackSheet(
    flowTransportInfo: ReadonlyFlow,
    enabled: Boolean,
    showSheet: Boolean,
    barcodeCallback: BarcodeCallback,
    feedbackOptions: List<FeedbackOption>,
    onEnterRegNumberClick: () -> Unit,
    onDismissFeedbackBottomSheet: () -> Unit,
    onSendFeedback: ComposableFunction,
    onCancelClick: () -> Unit,
    modifier: UiModifier,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer
    composerImpl.startRestartGroup(-383591142)
    // Each parameter contributes a "changed" / "unchanged" bit pair to the skip mask.
    val unmaskedChanged = changed or (if (composerImpl.changedInstance(flowTransportInfo)) 4 else 2) or (if (composerImpl.changedValue(enabled)) 32 else 16) or (if (composerImpl.changedValue(showSheet)) 256 else 128) or (if (composerImpl.changedInstance(barcodeCallback)) 2048 else 1024) or (if (composerImpl.changedInstance(feedbackOptions)) 16384 else 8192) or (if (composerImpl.changedInstance(onEnterRegNumberClick)) 131072 else 65536) or (if (composerImpl.changedInstance(onDismissFeedbackBottomSheet)) 1048576 else 524288) or (if (composerImpl.changedInstance(onSendFeedback)) 8388608 else 4194304) or (if (composerImpl.changedInstance(onCancelClick)) 67108864 else 33554432) or (if (composerImpl.changed(modifier)) 536870912 else 268435456)
    // 306783379 selects bit 0 plus every parameter's unchanged bit (2, 16, 128 up to 268435456).
    // The masked value equals 306783378 only when bit 0 is clear and every parameter reported
    // unchanged, which is the one case where the body may be skipped. For example, if only enabled
    // changed, bit 32 is set instead of 16, the masked value becomes 306783362, and the body runs.
    if (composerImpl.shouldExecute(unmaskedChanged and 1, (unmaskedChanged and 306783379) != 306783378)) {
        // The sentinel empty marks a slot never written, so each of these plain slots is
        // initialised once and then reused on every recomposition.
        var rememberedSheetVisible = composerImpl.rememberedValue()
        val empty = ComposerConstants.empty
        if (rememberedSheetVisible === empty) {
            rememberedSheetVisible = ComposeUtils.stateOf(false)
            composerImpl.updateRememberedValue(rememberedSheetVisible)
        }
        // This flag decides whether the bottom dialog is composed, and it is also handed to the
        // sheet observer, the dismiss action and the dialog content.
        val feedbackSheetVisible = rememberedSheetVisible as MutableState<Boolean>
        var rememberedRating = composerImpl.rememberedValue()
        if (rememberedRating === empty) {
            // The rating holder starts at 0 and is shared by the sheet content and the dialog
            // content.
            rememberedRating = IntHolder(0)
            composerImpl.updateRememberedValue(rememberedRating)
        }
        val ratingState = rememberedRating as IntHolder
        var rememberedToggle = composerImpl.rememberedValue()
        if (rememberedToggle === empty) {
            rememberedToggle = ComposeUtils.stateOf(false)
            composerImpl.updateRememberedValue(rememberedToggle)
        }
        // Read by the scanner update lambda, the toggle action and the toggle button's background
        // choice.
        val scannerToggle = rememberedToggle as MutableState<Boolean>
        val hidden = SheetPosition.Hidden
        // Both sheets start Hidden but keep separate states: one for the feedback sheet, one for
        // the transport info sheet.
        val feedbackSheetState = androidx.compose.material.a_2.c(hidden, composerImpl, 3078, 6)
        val transportSheetState = androidx.compose.material.a_2.c(hidden, composerImpl, 3078, 6)
        // Recomputed whenever feedbackOptions changes. Only options whose positive flag is exactly
        // true go here; false and null both fall to the negative list, e.g. [A(true), B(false),
        // C(null)] gives positive [A] and negative [B, C].
        val positiveChanged = composerImpl.changed(feedbackOptions)
        var rememberedPositive = composerImpl.rememberedValue()
        if (positiveChanged || rememberedPositive === empty) {
            val positive = ArrayList<FeedbackOption>()
            rememberedPositive = positive
            for (option in feedbackOptions) {
                if (option.positive == true) {
                    positive.add(option)
                }
            }
            composerImpl.updateRememberedValue(rememberedPositive)
        }
        val positiveOptions = rememberedPositive as List<FeedbackOption>
        // A second changed call is needed because each call records the value in its own slot.
        val negativeChanged = composerImpl.changed(feedbackOptions)
        var rememberedNegative = composerImpl.rememberedValue()
        if (negativeChanged || rememberedNegative === empty) {
            val negative = ArrayList<FeedbackOption>()
            rememberedNegative = negative
            for (option in feedbackOptions) {
                if (option.positive != true) {
                    negative.add(option)
                }
            }
            composerImpl.updateRememberedValue(rememberedNegative)
        }
        val negativeOptions = rememberedNegative as List<FeedbackOption>
        // Each selection map holds one state per option, starting false. It is rebuilt, dropping
        // earlier choices, whenever its option list changes.
        val positiveSelectionsChanged = composerImpl.changed(positiveOptions)
        var rememberedPositiveSelections = composerImpl.rememberedValue()
        if (positiveSelectionsChanged || rememberedPositiveSelections === empty) {
            val selections = positiveOptions.associateWith { ComposeUtils.stateOf(false) }
            composerImpl.updateRememberedValue(selections)
            rememberedPositiveSelections = selections
        }
        val positiveSelections = rememberedPositiveSelections as Map<*, *>

        val negativeSelectionsChanged = composerImpl.changed(negativeOptions)
        var rememberedNegativeSelections = composerImpl.rememberedValue()
        if (negativeSelectionsChanged || rememberedNegativeSelections === empty) {
            val selections = negativeOptions.associateWith { ComposeUtils.stateOf(false) }
            rememberedNegativeSelections = selections
            composerImpl.updateRememberedValue(rememberedNegativeSelections)
        }
        val negativeSelections = rememberedNegativeSelections as Map<*, *>
        // Created once and reused, so the sheet and dialog lambdas launch their work in one shared
        // scope.
        var rememberedScope = composerImpl.rememberedValue()
        if (rememberedScope === empty) {
            rememberedScope = ComposeUtils.createScope(EmptyCoroutineContext, composerImpl)
            composerImpl.updateRememberedValue(rememberedScope)
        }
        val coroutineScope = rememberedScope as CoroutineScope
        // Masking with 14 forwards only flowTransportInfo's bit pair to the collector.
        val transportInfoState = FlowStates.collectState(flowTransportInfo, null, composerImpl, unmaskedChanged and 14, 7)
        // Bits 896 hold showSheet's pair and 256 is its changed bit, so the effect is rebuilt when
        // showSheet changes or a new sheet state instance appears; showSheet is also passed to the
        // effect call with it.
        val showSheetChanged = ((unmaskedChanged and 896) == 256) or composerImpl.changedInstance(feedbackSheetState)
        var rememberedShowEffect = composerImpl.rememberedValue()
        if (showSheetChanged || rememberedShowEffect === empty) {
            rememberedShowEffect = SheetStateEffect(showSheet, feedbackSheetState, null, 3)
            composerImpl.updateRememberedValue(rememberedShowEffect)
        }
        ComposeUtils.launchedEffect(composerImpl, showSheet, rememberedShowEffect as Function2<*, *, *>)
        val unit = Unit
        val sheetStateChanged = composerImpl.changedInstance(feedbackSheetState)
        var rememberedObserver = composerImpl.rememberedValue()
        if (sheetStateChanged || rememberedObserver === empty) {
            // Rebuilt only for a new sheet state instance; it receives the visibility flag that
            // gates the dialog.
            rememberedObserver = SheetObserverEffect(feedbackSheetState, feedbackSheetVisible, null, 16)
            composerImpl.updateRememberedValue(rememberedObserver)
        }
        // Unit is passed with this effect, a value that never differs between compositions.
        ComposeUtils.launchedEffect(composerImpl, unit, rememberedObserver as Function2<*, *, *>)
        val fullModifier = modifier.then(androidx.compose.foundation.layout.c_2.c)
        val colorsLocal = ColorLocals.localColors
        // The outer box gets the palette background in a rectangle shape, then system padding.
        val backgroundModifier = Insets.systemPadding(androidx.compose.foundation.a_2.b(fullModifier, (composerImpl.consume(colorsLocal) as ColorPalette).background(), Shapes.rectangle))
        val topStart = Alignments.topStart
        val boxPolicy = BoxPolicies.boxPolicy(topStart, false)
        val boxHashLong = composerImpl.compoundKeyHash
        // The 64-bit compound key is folded into an Int by XOR-ing its high and low halves; e.g.
        // high half 0x1 and low half 0x2 give 0x3.
        val boxKeyHash = (boxHashLong xor (boxHashLong ushr 32)).toInt()
        val boxLocalMap = composerImpl.currentLocalMap()
        val boxModifier = ModifierMaterializer.materialize(composerImpl, backgroundModifier)
        val nodeFactory = NodeSetters.nodeFactory
        // Each of the three nodes in this layout is created on first insertion and reused
        // afterwards. They are closed by the endGroup(true) calls after the toggle button, after
        // the cancel button and right after that.
        composerImpl.startNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = NodeSetters.setMeasurePolicy
        ComposeUtils.setNodeValue(composerImpl, boxPolicy, setMeasurePolicy)
        val setLocalMap = NodeSetters.setLocalMap
        ComposeUtils.setNodeValue(composerImpl, boxLocalMap, setLocalMap)
        val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
        // The key hash is written only on insertion or when it differs from the stored one, which
        // avoids redundant node updates.
        if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
            CompositeKeys.update(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
        }
        val setModifier = NodeSetters.setModifier
        ComposeUtils.setNodeValue(composerImpl, boxModifier, setModifier)
        val centerHorizontally = Alignments.centerHorizontally
        // The column stacks its children from the top and centres them horizontally.
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, centerHorizontally, composerImpl, 48)
        val columnHashLong = composerImpl.compoundKeyHash
        val columnKeyHash = (columnHashLong xor (columnHashLong ushr 32)).toInt()
        val columnLocalMap = composerImpl.currentLocalMap()
        val emptyModifier = EmptyModifier.instance
        val columnModifier = ModifierMaterializer.materialize(composerImpl, emptyModifier)
        composerImpl.startNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeUtils.setNodeValue(composerImpl, columnPolicy, setMeasurePolicy)
        ComposeUtils.setNodeValue(composerImpl, columnLocalMap, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
            CompositeKeys.update(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        ComposeUtils.setNodeValue(composerImpl, columnModifier, setModifier)
        val title = StringResources.string(composerImpl, R.string.leave_feedback)
        val screenPadding = Dimens.screenPadding
        val titleModifier = androidx.compose.foundation.layout.a_2.r(emptyModifier, screenPadding, screenPadding, screenPadding, 0.0f, 8)
        val typographyLocal = TypographyLocal.localTypography
        TextComposable.text(title, titleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (composerImpl.consume(typographyLocal) as AppTextStyles).headline, composerImpl, 48, 0, 65532)
        val subtitle = StringResources.string(composerImpl, R.string.scan_qr_with_your_camera)
        val subtitleModifier = androidx.compose.foundation.layout.a_2.r(emptyModifier, screenPadding, 4f, screenPadding, 0.0f, 8)
        val captionStyle = (composerImpl.consume(typographyLocal) as AppTextStyles).caption
        // accentColor is a var: the caption reads it here, before the toggle branch may replace
        // it, so only the toggle button's colour follows the toggle.
        var accentColor = Palette.accent
        TextComposable.text(subtitle, subtitleModifier, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, TextAppearance.copy(captionStyle, accentColor, 0L, null, null, 0L, 0L, null, null, 16777214), composerImpl, 48, 0, 65532)
        if (!(1.0f > 0.0)) {
            Preconditions.illegalArgument("invalid weight; must be greater than zero")
        }
        // Weight 1 with fill true makes the scanner box take the height left between the captions
        // and the cancel button.
        val scannerBoxModifier = androidx.compose.foundation.layout.a_2.o(LayoutWeightElement(1.0f, true), 10f, 20f)
        val scannerBoxPolicy = BoxPolicies.boxPolicy(topStart, false)
        val scannerHashLong = composerImpl.compoundKeyHash
        val scannerKeyHash = (scannerHashLong xor (scannerHashLong ushr 32)).toInt()
        val scannerLocalMap = composerImpl.currentLocalMap()
        val scannerModifierMaterialized = ModifierMaterializer.materialize(composerImpl, scannerBoxModifier)
        composerImpl.startNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(nodeFactory)
        } else {
            composerImpl.useNode()
        }
        ComposeUtils.setNodeValue(composerImpl, scannerBoxPolicy, setMeasurePolicy)
        ComposeUtils.setNodeValue(composerImpl, scannerLocalMap, setLocalMap)
        if (composerImpl.inserting || composerImpl.rememberedValue() != scannerKeyHash) {
            CompositeKeys.update(scannerKeyHash, composerImpl, scannerKeyHash, setCompositeKeyHash)
        }
        ComposeUtils.setNodeValue(composerImpl, scannerModifierMaterialized, setModifier)
        // The view factory is remembered once and never rebuilt; later changes reach the view only
        // through the update lambda.
        var rememberedFactory = composerImpl.rememberedValue()
        if (rememberedFactory === empty) {
            rememberedFactory = ViewFactoryLambda(5)
            composerImpl.updateRememberedValue(rememberedFactory)
        }
        val viewFactory = rememberedFactory as Function1<*, *>
        val scannerModifier = Clips.clip(emptyModifier, RoundedShapes.rounded(16))
        // Bits 112 hold enabled's pair and 32 is its changed bit. The update lambda is rebuilt
        // when enabled or the callback instance changes, and it also captures scannerToggle.
        val enabledChanged = (unmaskedChanged and 112) == 32
        val scannerUpdateChanged = composerImpl.changedInstance(barcodeCallback) or enabledChanged
        var rememberedScannerUpdate = composerImpl.rememberedValue()
        if (scannerUpdateChanged || rememberedScannerUpdate === empty) {
            rememberedScannerUpdate = ScannerUpdateLambda(3, barcodeCallback, scannerToggle, enabled)
            composerImpl.updateRememberedValue(rememberedScannerUpdate)
        }
        // Hosts the factory's view clipped to rounded corners of 16 and applies the update lambda
        // to it.
        androidx.compose.ui.viewinterop.a_2.a(viewFactory, scannerModifier, rememberedScannerUpdate as Function1<*, *>, composerImpl, 6, 0)
        val iconButtonSize = 24f
        val regNumberSize = androidx.compose.foundation.layout.a_2.n(emptyModifier, iconButtonSize)
        val buttonBackground = Palette.buttonBackground
        val circle = RoundedShapes.circle
        val regNumberBackground = androidx.compose.foundation.a_2.b(regNumberSize, buttonBackground, circle)
        val borderWidth = 1f
        val outline = Palette.outline
        // Both overlaid buttons are 24 in size, with a circular background and a 1-wide outline
        // border.
        val regNumberModifier = Borders.border(regNumberBackground, borderWidth, outline, circle)
        val regNumberAlignment = Alignments.regNumberButtonAlignment
        val boxScope = androidx.compose.foundation.layout.b_2.a
        // Shifting by 15 and masking with 14 moves onEnterRegNumberClick's bit pair (65536 or
        // 131072) down to 2 or 4, the slot of iconButton's first parameter, which is the same
        // lambda.
        IconButtons.iconButton(onEnterRegNumberClick, boxScope.a(regNumberModifier, regNumberAlignment), false, FeedbackComposables.enterRegNumberContent, composerImpl, ((unmaskedChanged shr 15) and 14) or 0x6000, 12)
        var rememberedToggleAction = composerImpl.rememberedValue()
        if (rememberedToggleAction === empty) {
            // Remembered once, because the captured MutableState keeps its identity for the life
            // of the composition.
            rememberedToggleAction = ToggleAction(scannerToggle, 23)
            composerImpl.updateRememberedValue(rememberedToggleAction)
        }
        val toggleClick = rememberedToggleAction as Function0<*>
        val toggleSize = androidx.compose.foundation.layout.a_2.n(emptyModifier, iconButtonSize)
        // The toggle button keeps the accent background while switched on.
        if (scannerToggle.value) {
            // The two branches use distinct replace-group keys so the slot table stays consistent
            // whichever branch runs.
            composerImpl.startReplaceGroup(1397645574)
            composerImpl.endGroup(false)
        } else {
            composerImpl.startReplaceGroup(1397646755)
            // With the toggle off, the background switches to the palette's secondary colour.
            accentColor = (composerImpl.consume(colorsLocal) as ColorPalette).secondary()
            composerImpl.endGroup(false)
        }
        IconButtons.iconButton(toggleClick, boxScope.a(Borders.border(androidx.compose.foundation.a_2.b(toggleSize, accentColor, circle), borderWidth, outline, circle), Alignments.toggleButtonAlignment), false, FeedbackComposables.toggleContent, composerImpl, 24582, 12)
        composerImpl.endGroup(true)
        // Shifting by 21 and masking with 112 moves onCancelClick's bit pair (33554432 or
        // 67108864) to 16 or 32, the slot of the button's second parameter, which receives
        // onCancelClick.
        Buttons.secondaryButton(
            StringResources.string(composerImpl, R.string.cancel),
            onCancelClick,
            androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.c_2.a, screenPadding, 0.0f, screenPadding, screenPadding, 2),
            false,
            false,
            null,
            composerImpl,
            ((unmaskedChanged shr 21) and 112) or 0x180,
            120
        )
        // The first call closes the column and the second closes the outer box.
        composerImpl.endGroup(true)
        composerImpl.endGroup(true)
        // The sheet content gets the same selection maps, rating holder and scope as the dialog
        // below. It also gets the transport sheet state and onSendFeedback, so feedback can be
        // sent from inside the sheet.
        Sheets.modalSheet(
            ComposableLambdas.rememberLambda(
                1997912114,
                FeedbackContentLambda(positiveOptions, negativeOptions, positiveSelections, negativeSelections, coroutineScope, transportSheetState, onSendFeedback, transportInfoState, ratingState, 1),
                composerImpl
            ),
            null,
            feedbackSheetState,
            null,
            0.0f,
            (composerImpl.consume(colorsLocal) as ColorPalette).background(),
            0L,
            0L,
            composerImpl,
            100663814
        )
        // The transport sheet reads the collected value on each composition; the cast allows null.
        FeedbackComposables.TransportInfoSheet(transportInfoState.value as TransportInfo?, transportSheetState, null, composerImpl, 64)
        // The dialog exists only while the visibility flag is true. Both branches open a replace
        // group, and the endGroup after the if/else closes whichever one ran.
        if (feedbackSheetVisible.value) {
            composerImpl.startReplaceGroup(1351852384)
            // The dismiss action is rebuilt when the scope or sheet state instance changes; it
            // captures the visibility flag as well.
            val dismissChanged = composerImpl.changedInstance(coroutineScope) or composerImpl.changedInstance(feedbackSheetState)
            var rememberedDismiss = composerImpl.rememberedValue()
            if (dismissChanged || rememberedDismiss === empty) {
                rememberedDismiss = SheetDismissAction(coroutineScope, feedbackSheetState, feedbackSheetVisible, 0)
                composerImpl.updateRememberedValue(rememberedDismiss)
            }
            Dialogs.bottomDialog(
                rememberedDismiss as Function0<*>,
                ComposableLambdas.rememberLambda(
                    1207580141,
                    FeedbackDialogLambda(coroutineScope, feedbackSheetState, positiveSelections, negativeSelections, onDismissFeedbackBottomSheet, feedbackSheetVisible, ratingState),
                    composerImpl
                ),
                null,
                null,
                FeedbackComposables.dialogHeader,
                null,
                0L,
                0L,
                null,
                composerImpl,
                24624,
                492
            )
        } else {
            composerImpl.startReplaceGroup(1341423240)
        }
        composerImpl.endGroup(false)
    } else {
        // When nothing relevant changed, the previously composed output is kept.
        composerImpl.skipToGroupEnd()
    }
    // A non-null scope means something here was read as state. The update block re-invokes this
    // function with the same arguments, so it can be recomposed on its own.
    val restartScope = composerImpl.endRestartGroup()
    if (restartScope != null) {
        restartScope.updateBlock = FeedbackSheetRestart(
            flowTransportInfo,
            enabled,
            showSheet,
            barcodeCallback,
            feedbackOptions,
            onEnterRegNumberClick,
            onDismissFeedbackBottomSheet,
            onSendFeedback,
            onCancelClick,
            modifier,
            changed
        )
    }
}
