/*
 * Builds the content of a route picking sheet as a hand-expanded composition: an outer column
 * holding a header row with a title and close icon, a card with origin and destination text
 * fields, a weighted result list and a focus effect. Every layout node goes through the same
 * steps: compute its measure policy, folded key hash, locals and materialized modifier, then
 * create or reuse the node, write those four values, and close it with host.end(true). The state
 * holders passed in are shared by the fields, the clear and close actions and
 * TransportListContent, and originFocused drives both fields' clear icons and the effect key.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.flow

import androidx.compose.foundation.layout.FillElement
import app.checks.Checks
import app.common.AppTheme
import app.common.IconResources
import app.common.LazyListLayout
import app.common.StringResources
import app.common.TextUnits
import app.coroutines2.StateAction
import app.coroutines2.SwitchedSuspendLambda
import app.focus.FocusRequesterHolder
import app.fonts.AppFonts
import app.graphics.BasicShapes
import app.graphics.ColorValues
import app.graphics.SolidBrush
import app.graphics.TintFilter
import app.helpers.CompositeKeyUpdater
import app.layout.Arrangements
import app.layout.columnPolicy
import app.layout.rowPolicy
import app.layout.top
import app.layout.BoxPolicies
import app.layout.ColumnPolicies
import app.layout.InsetModifiers
import app.layout.RowPolicies
import app.layout.SheetContentScope
import app.lists.ListScrollState
import app.material.DividerLine
import app.scanner.codec.IconComposable
import app.scanner.codec.TextComposable
import app.scanner.codec.localTextStyle
import androidx.compose.ui.focus.FocusManager
import app.node.NodeOperations
import app.palette.Palette
import app.palette.iconTint
import app.railways.ActiveTicketsViewModel
import app.railways.TrainSearchViewModel
import app.runtime.ComposeHost
import app.runtime.ComposeHostImpl
import app.runtime.ComposerMarkers
import app.runtime.NodeUpdates
import app.runtime.ObservedState
import app.runtime.StateHolder
import app.ui.StateSetter
import app.shapes.Shapes
import app.shapes.rounded
import app.text.TextWeight
import app.textinput.TextInputs
import app.typography.TextStyleSpec
import app.typography.copy
import app.ui.Alignments
import app.ui.ModifierMaterializer
import app.ui.ModifierRoot
import app.weights.WeightModifiers
import app.widgets.ClipModifiers
import app.widgets.ImageComposable
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import uz.atto.android.core.models.railways.TransportType
import uz.genesis.asop.R

/**
 * Holds the state the sheet body reads and forwards; invoke casts the text holders' values to
 * String and originFocused's value to Boolean, so those holders must carry non-null values of
 * those types or the casts throw.
 */
class RouteSearchSheet(
    @JvmField val listState: ListScrollState,
    @JvmField val sheetVisible: StateHolder,
    @JvmField val originText: StateHolder,
    @JvmField val originFocusRequester: FocusRequesterHolder,
    @JvmField val originFocused: StateHolder,
    @JvmField val destinationText: StateHolder,
    @JvmField val destinationFocusRequester: FocusRequesterHolder,
    @JvmField val transportType: TransportType,
    @JvmField val resultsState: ObservedState,
    @JvmField val scope: CoroutineScope,
    @JvmField val searchViewModel: TrainSearchViewModel,
    @JvmField val selectionRef: kotlin.jvm.internal.Ref.BooleanRef,
    @JvmField val navController: FocusManager,
    @JvmField val loading: StateHolder,
    @JvmField val locale: Locale,
    @JvmField val ticketsViewModel: ActiveTicketsViewModel,
) : Function3<SheetContentScope, ComposeHost, Int, Unit> {

    /**
     * Emits the whole sheet in one pass, opening and closing nodes in strict nesting order:
     * column, then header row, then a card with two boxes, then list and effect. Each
     * host.end(true) closes the most recently opened node, so moving a block across an end call
     * changes which parent it lands in.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(sheetScope: SheetContentScope, composer: ComposeHost, changed: Int) {
        val centerEnd = Alignments.centerEnd
        // With changed = 16, 16 and 0x11 is 16, so notSkipped is false and changedBit is 0; with
        // changed = 17 the result is 17, so notSkipped is true and changedBit is 1. shouldRun gets
        // both values to decide whether to emit or skip.
        val notSkipped = (changed and 0x11) != 16
        val changedBit = changed and 1
        // The cast requires the ComposeHostImpl implementation; any other ComposeHost fails here
        // with ClassCastException.
        val host = composer as ComposeHostImpl
        if (host.shouldRun(changedBit, notSkipped)) {
            // Sheet content column
            val columnModifier = InsetModifiers.keyboardPadding(
                InsetModifiers.navigationPadding(androidx.compose.foundation.layout.c_2.c)
            )
            // Children of the outer column stack from the top and align to the start edge; the
            // card below uses an identical policy.
            val top = Arrangements.top
            val start = Alignments.start
            val columnPolicy = ColumnPolicies.columnPolicy(top, start, host, 0)
            val columnKey = host.compoundKey
            // Folds the 64-bit compound key into an Int by xoring its high half into the low half;
            // a key of 0x1_00000002 gives 1 xor 2 = 3.
            val columnHash = (columnKey xor (columnKey ushr 32)).toInt()
            val columnLocals = host.currentLocals()
            val columnMaterialized = ModifierMaterializer.materialize(host, columnModifier)
            val nodeConstructor = NodeOperations.constructor
            // On the first composition inserting is true and a fresh node is made with the shared
            // constructor; later passes reuse the node already in the slot.
            host.startReusableNode()
            if (host.inserting) {
                host.createNode(nodeConstructor)
            } else {
                host.useNode()
            }
            val setMeasurePolicy = NodeOperations.setMeasurePolicy
            // Each property is written with its own setter from NodeOperations, and the same four
            // setters are reused for every node below.
            NodeUpdates.set(host, columnPolicy, setMeasurePolicy)
            val setLocals = NodeOperations.setLocals
            NodeUpdates.set(host, columnLocals, setLocals)
            val setCompositeKeyHash = NodeOperations.setCompositeKeyHash
            // The key hash is written only on insertion or when the remembered hash differs, so an
            // unchanged hash is not rewritten on recomposition.
            if (host.inserting || host.rememberedValue() != columnHash) {
                CompositeKeyUpdater.update(columnHash, host, columnHash, setCompositeKeyHash)
            }
            val setModifier = NodeOperations.setModifier
            NodeUpdates.set(host, columnMaterialized, setModifier)

            // Header row: title and close button
            val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
            // This 16f is shared: it goes to the header modifier, the card's corner shape, both
            // fields, both hints and the list modifier, so changing it changes all of them at
            // once.
            val spacing = 16f
            val headerModifier = androidx.compose.foundation.layout.a_2.q(fillWidth, spacing, 6f, spacing, spacing)
            // spaceBetween with vertical centering places the title at the start and the close
            // icon at the end of the row, both centered on one line.
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.spaceBetween, Alignments.centerVertically, host, 54)
            val rowKey = host.compoundKey
            val rowHash = (rowKey xor (rowKey ushr 32)).toInt()
            val rowLocals = host.currentLocals()
            val rowMaterialized = ModifierMaterializer.materialize(host, headerModifier)
            host.startReusableNode()
            if (host.inserting) {
                host.createNode(nodeConstructor)
            } else {
                host.useNode()
            }
            NodeUpdates.set(host, rowPolicy, setMeasurePolicy)
            NodeUpdates.set(host, rowLocals, setLocals)
            if (host.inserting || host.rememberedValue() != rowHash) {
                CompositeKeyUpdater.update(rowHash, host, rowHash, setCompositeKeyHash)
            }
            NodeUpdates.set(host, rowMaterialized, setModifier)
            // The title, the hints and both fields use the same weight and family taken here; only
            // color and size differ between them.
            val title = StringResources.string(host, R.string.choose_destination)
            val titleColor = AppTheme.colors(host).text.primary
            val titleSize = TextUnits.sp(host, 16)
            val weight = TextWeight.standard
            val family = AppFonts.primary
            TextComposable.text(
                title, null, titleColor, titleSize, weight, family, 0L, null, 0L, 0, false, 0, 0, null,
                host, 1572864, 0, 261930
            )
            val closePainter = IconResources.painter(R.drawable.ic_close, 0, host)
            val emptyModifier = ModifierRoot.instance
            val closeSized = androidx.compose.foundation.layout.c_2.p(emptyModifier, 32f)
            val circle = Shapes.circle
            val closeClipped = ClipModifiers.clip(closeSized, circle)
            val closeBackground = AppTheme.colors(host).iconButton.container
            val rectangle = BasicShapes.rectangle
            val closeWithBackground = androidx.compose.foundation.a_2.b(closeClipped, closeBackground, rectangle)
            // Remembered without a changed check: the StateAction bound to sheetVisible is built
            // on the first composition and kept afterwards, even if a different sheetVisible
            // holder is passed later.
            var onClose = host.rememberedValue()
            val sheetVisible = this.sheetVisible
            val empty = ComposerMarkers.empty
            if (onClose === empty) {
                onClose = StateAction(sheetVisible, 27)
                host.updateRememberedValue(onClose)
            }
            val closeModifier = androidx.compose.foundation.layout.a_2.n(
                androidx.compose.foundation.a_2.e(closeWithBackground, false, null, onClose as Function0<Unit>, 15),
                10f
            )
            val closeTint = AppTheme.colors(host).iconButton.content
            ImageComposable.image(closePainter, null, closeModifier, null, null, 0.0f, TintFilter(5, closeTint), host, 48, 56)
            // Closes the header row; the outer column stays open until the final end(true).
            host.end(true)

            // Card holding the origin and destination inputs
            val smallSpacing = 12f
            // Card body: its corners are rounded with the same 16f as spacing, and it is filled
            // with the theme's primary surface color.
            val cardModifier = androidx.compose.foundation.a_2.b(
                ClipModifiers.clip(
                    androidx.compose.foundation.layout.a_2.p(emptyModifier, smallSpacing, 0.0f, 2),
                    Shapes.rounded(spacing)
                ),
                AppTheme.colors(host).surface.primary,
                rectangle
            )
            val cardPolicy = ColumnPolicies.columnPolicy(top, start, host, 0)
            val cardKey = host.compoundKey
            val cardHash = (cardKey xor (cardKey ushr 32)).toInt()
            val cardLocals = host.currentLocals()
            val cardMaterialized = ModifierMaterializer.materialize(host, cardModifier)
            host.startReusableNode()
            if (host.inserting) {
                host.createNode(nodeConstructor)
            } else {
                host.useNode()
            }
            NodeUpdates.set(host, cardPolicy, setMeasurePolicy)
            NodeUpdates.set(host, cardLocals, setLocals)
            if (host.inserting || host.rememberedValue() != cardHash) {
                CompositeKeyUpdater.update(cardHash, host, cardHash, setCompositeKeyHash)
            }
            NodeUpdates.set(host, cardMaterialized, setModifier)

            // Origin input
            val topStart = Alignments.topStart
            // Each field sits in its own top-start box, so the hint text and clear icon overlay
            // the input instead of stacking under it.
            val originBoxPolicy = BoxPolicies.boxPolicy(topStart, false)
            val originBoxKey = host.compoundKey
            val originBoxHash = (originBoxKey xor (originBoxKey ushr 32)).toInt()
            val originBoxLocals = host.currentLocals()
            val originBoxMaterialized = ModifierMaterializer.materialize(host, emptyModifier)
            host.startReusableNode()
            if (host.inserting) {
                host.createNode(nodeConstructor)
            } else {
                host.useNode()
            }
            NodeUpdates.set(host, originBoxPolicy, setMeasurePolicy)
            NodeUpdates.set(host, originBoxLocals, setLocals)
            if (host.inserting || host.rememberedValue() != originBoxHash) {
                CompositeKeyUpdater.update(originBoxHash, host, originBoxHash, setCompositeKeyHash)
            }
            NodeUpdates.set(host, originBoxMaterialized, setModifier)
            val originText = this.originText
            // The value is read with a non-null cast, so a null or non-String value in originText
            // throws here.
            val originValue = originText.value as String
            // Unlike the close action, this setter is rebuilt whenever host.changed reports a
            // different originText holder than last time, so the field writes into the current
            // holder.
            val originChanged = host.changed(originText)
            var onOriginChange = host.rememberedValue()
            if (originChanged || onOriginChange === empty) {
                onOriginChange = StateSetter(originText, 10)
                host.updateRememberedValue(onOriginChange)
            }
            val originChangeHandler = onOriginChange as Function1<Any?, Unit>
            val originPadded = androidx.compose.foundation.layout.a_2.n(fillWidth, spacing)
            val originFocusRequester = this.originFocusRequester
            val originRequesterModifier = androidx.compose.ui.focus.a_2.a(originPadded, originFocusRequester)
            // The focus callback is remembered once and bound to originFocused; it is not rebuilt
            // if that holder changes.
            var onOriginFocus = host.rememberedValue()
            val originFocused = this.originFocused
            if (onOriginFocus === empty) {
                onOriginFocus = StateSetter(originFocused, 11)
                host.updateRememberedValue(onOriginFocus)
            }
            val originFieldModifier = androidx.compose.ui.focus.a_2.b(
                originRequesterModifier,
                onOriginFocus as Function1<Any?, Unit>
            )
            // The field text style is the ambient text style copied with primary color, 14sp and
            // the shared weight and family; the cursor is painted with a solid brush of the
            // default cursor color.
            val localTextStyle = TextComposable.localTextStyle
            val cursorColor = ColorValues.cursorDefault
            TextInputs.basicField(
                originValue, originChangeHandler, originFieldModifier, false,
                TextStyleSpec.copy(
                    host.consume(localTextStyle) as TextStyleSpec, AppTheme.colors(host).text.primary,
                    TextUnits.sp(host, 14), weight, family, 0L, 0L, null, null, 16777176
                ),
                null, null, true, 0, 0, null, null, null, SolidBrush(cursorColor), null, host, 100663296, 24576,
                48856
            )
            // The hint is drawn only while the origin text is empty; the non-empty branch opens an
            // empty replace group, so both branches reach the single end(false) below with
            // balanced groups.
            if ((originText.value as String).length == 0) {
                host.startReplaceGroup(1624728170)
                TextComposable.text(
                    StringResources.string(host, R.string.origin_hint),
                    androidx.compose.foundation.layout.a_2.n(emptyModifier, spacing), AppTheme.colors(host).text.secondary,
                    TextUnits.sp(host, 14), weight, family, 0L, null, 0L, 0, false, 0, 0, null, host, 1572912, 0,
                    261928
                )
            } else {
                host.startReplaceGroup(1607701048)
            }
            host.end(false)
            val originHasFocus = originFocused.value as Boolean
            val boxScope = androidx.compose.foundation.layout.b_2.a
            // Clear button is shown for the focused, non-empty field
            if (originHasFocus && (originText.value as String).length > 0) {
                host.startReplaceGroup(1625293238)
                val clearPainter = IconResources.painter(R.drawable.ic_close, 0, host)
                val clearModifier = ClipModifiers.clip(
                    androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.a_2.r(
                            boxScope.a(emptyModifier, centerEnd), 0.0f, 0.0f, smallSpacing, 0.0f, 11
                        ),
                        20f
                    ),
                    circle
                )
                // The clear action is rebuilt when the originText holder changes, like the change
                // handler above.
                val clearChanged = host.changed(originText)
                var onClear = host.rememberedValue()
                if (clearChanged || onClear === empty) {
                    onClear = StateAction(originText, 28)
                    host.updateRememberedValue(onClear)
                }
                IconComposable.icon(
                    clearPainter, null,
                    androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.e(clearModifier, false, null, onClear as Function0<Unit>, 15),
                        4f
                    ),
                    Palette.iconTint, host, 48, 0
                )
                host.end(false)
            } else {
                host.startReplaceGroup(1607701048)
                host.end(false)
            }
            // Closes the origin box; the divider that follows is a sibling inside the card, drawn
            // between the two fields.
            host.end(true)
            DividerLine.horizontal(null, 0.0f, AppTheme.colors(host).border.primary, host, 0, 3)

            // Destination input
            val destinationBoxPolicy = BoxPolicies.boxPolicy(topStart, false)
            // The destination box repeats the origin box steps with its own holders and group
            // keys.
            val destinationBoxKey = host.compoundKey
            val destinationBoxHash = (destinationBoxKey xor (destinationBoxKey ushr 32)).toInt()
            val destinationBoxLocals = host.currentLocals()
            val destinationBoxMaterialized = ModifierMaterializer.materialize(host, emptyModifier)
            host.startReusableNode()
            if (host.inserting) {
                host.createNode(nodeConstructor)
            } else {
                host.useNode()
            }
            NodeUpdates.set(host, destinationBoxPolicy, setMeasurePolicy)
            NodeUpdates.set(host, destinationBoxLocals, setLocals)
            if (host.inserting || host.rememberedValue() != destinationBoxHash) {
                CompositeKeyUpdater.update(destinationBoxHash, host, destinationBoxHash, setCompositeKeyHash)
            }
            NodeUpdates.set(host, destinationBoxMaterialized, setModifier)
            val destinationText = this.destinationText
            val destinationValue = destinationText.value as String
            val destinationChanged = host.changed(destinationText)
            var onDestinationChange = host.rememberedValue()
            if (destinationChanged || onDestinationChange === empty) {
                onDestinationChange = StateSetter(destinationText, 12)
                host.updateRememberedValue(onDestinationChange)
            }
            val destinationChangeHandler = onDestinationChange as Function1<Any?, Unit>
            val destinationPadded = androidx.compose.foundation.layout.a_2.n(fillWidth, spacing)
            val destinationFocusRequester = this.destinationFocusRequester
            val destinationRequesterModifier =
                androidx.compose.ui.focus.a_2.a(destinationPadded, destinationFocusRequester)
            var onDestinationFocus = host.rememberedValue()
            if (onDestinationFocus === empty) {
                // Built over originFocused rather than a separate destination flag, so focus
                // events from both fields go through one holder; the destination clear icon below
                // tests that flag negated.
                onDestinationFocus = StateSetter(originFocused, 9)
                host.updateRememberedValue(onDestinationFocus)
            }
            TextInputs.basicField(
                destinationValue, destinationChangeHandler,
                androidx.compose.ui.focus.a_2.b(destinationRequesterModifier, onDestinationFocus as Function1<Any?, Unit>),
                false,
                TextStyleSpec.copy(
                    host.consume(localTextStyle) as TextStyleSpec, AppTheme.colors(host).text.primary,
                    TextUnits.sp(host, 14), weight, family, 0L, 0L, null, null, 16777176
                ),
                null, null, true, 0, 0, null, null, null, SolidBrush(cursorColor), null, host, 100663296, 24576,
                48856
            )
            if ((destinationText.value as String).length == 0) {
                host.startReplaceGroup(1383413582)
                TextComposable.text(
                    StringResources.string(host, R.string.destination_hint),
                    androidx.compose.foundation.layout.a_2.n(emptyModifier, spacing), AppTheme.colors(host).text.secondary,
                    TextUnits.sp(host, 14), weight, family, 0L, null, 0L, 0, false, 0, 0, null, host, 1572912, 0,
                    261928
                )
            } else {
                host.startReplaceGroup(1363807105)
            }
            host.end(false)
            // Shown when originFocused is false and the destination text is non-empty; with origin
            // focused and destination "ab", no destination clear icon appears.
            if (!(originFocused.value as Boolean) && (destinationText.value as String).length > 0) {
                host.startReplaceGroup(1383989624)
                val clearPainter = IconResources.painter(R.drawable.ic_close, 0, host)
                val clearModifier = ClipModifiers.clip(
                    androidx.compose.foundation.layout.c_2.p(
                        androidx.compose.foundation.layout.a_2.r(
                            boxScope.a(emptyModifier, centerEnd), 0.0f, 0.0f, smallSpacing, 0.0f, 11
                        ),
                        20f
                    ),
                    circle
                )
                val clearChanged = host.changed(destinationText)
                var onClear = host.rememberedValue()
                if (clearChanged || onClear === empty) {
                    onClear = StateAction(destinationText, 26)
                    host.updateRememberedValue(onClear)
                }
                IconComposable.icon(
                    clearPainter, null,
                    androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.e(clearModifier, false, null, onClear as Function0<Unit>, 15),
                        4f
                    ),
                    Palette.iconTint, host, 48, 0
                )
                host.end(false)
            } else {
                host.startReplaceGroup(1363807105)
                host.end(false)
            }
            // The first end closes the destination box and the second closes the card, leaving the
            // outer column open for the list.
            host.end(true)
            host.end(true)

            // Result list filling the remaining height
            if (!(1.0f > 0.0)) {
                Checks.invalidArgument("invalid weight; must be greater than zero")
            }
            // Weight 1.0f with fill true gives the list all the height left in the column after
            // the header and the card.
            val listModifier = androidx.compose.foundation.layout.a_2.r(
                WeightModifiers.weighted(1.0f, true, fillWidth), spacing, 20f, spacing, 0.0f, 8
            )
            // The list content gets the same holders and view models, so it works on the same
            // texts, focus flag, sheet visibility and loading state as the fields above.
            val listContent = TransportListContent(
                transportType, resultsState, scope, searchViewModel, selectionRef, navController, originFocused,
                originText, destinationText, sheetVisible, loading, locale, ticketsViewModel
            )
            // Scroll position lives in listState, which the caller owns, so it survives
            // recomposition of this sheet.
            LazyListLayout.list(listModifier, this.listState, null, null, null, null, false, null, listContent, host, 0, 508)

            // Focus handling restarts whenever the origin focus flag changes
            val focusKey = originFocused.value as Boolean
            var focusEffect = host.rememberedValue()
            if (focusEffect === empty) {
                focusEffect = SwitchedSuspendLambda(originFocusRequester, destinationFocusRequester, originFocused, null, 4)
                host.updateRememberedValue(focusEffect)
            }
            NodeUpdates.launchedEffect(host, focusKey, focusEffect as Function2<Any?, Any?, Any?>)
            // Closes the outer column opened at the start.
            host.end(true)
        } else {
            // When shouldRun says no, the whole group is skipped and the previously emitted tree
            // stays as it was.
            host.skipToGroupEnd()
        }
    }
}
