/*
 * Acts as a two-argument function object that, when invoked with a composer and changed bits, runs
 * one of about thirty composable calls chosen by kind. It reads its three untyped slots (primary,
 * secondary, tertiary) plus number as that call's arguments. Each constructor fills the slots in
 * its own order, and invoke casts each slot back to the type its branch expects, so the
 * constructor used and kind must agree. Most branches forward to another composable with flags
 * derived from number. Kinds 0, 8 and 19 draw their content inline through ComposeHostImpl: tab
 * rows and a two-button confirmation panel.
 */
package screens

import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.ZIndexElement
import androidx.lifecycle.Lifecycle
import booking.BookingItem
import colors.Colors
import com.google.android.gms.internal.mlkit_vision_face_bundled.ee_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.fb_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.je_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.wd_2
import effects.LifecycleEffects
import events.EventSource
import fonts.Fonts
import graphics.GraphicItem
import input.TextInput
import interaction.InteractionTracker
import java.util.Locale
import keyed.KeyedContent
import lambdas.ComposableBlock
import lambdas.ComposableLambdas
import language.LanguagePicker
import layout.BoxLayout
import layout.ColumnPolicies
import layout.RowPolicies
import layout.Spacing
import lazy.LazyHolder
import lazy.LazyItemContent
import lazy.LazyItems
import material.ButtonStyles
import material.TabItem
import material.TextLabel
import modifiers.Clipping
import modifiers.SheetLayout
import navigation.NavEntry
import node.NodeSetters
import overlay.OverlayState
import overlay.Overlays
import painting.PaintSpec
import panels.PanelState
import panels.Panels
import resources.Dimens
import resources.StringRes
import resources.ValueContent
import rowscope.RowScopeUtil
import runtime.ComposeHost
import runtime.ComposeHostImpl
import app.dispatch2.ComposeUtils
import runtime.Sentinels
import runtime.SnapshotState
import androidx.compose.runtime.MutableState
import saveable.StateProviderHost
import saveable.StateRegistry
import selection.ChipLabel
import selection.SelectionViews
import shapes.Shapes
import sheets.SheetState
import summary.SummaryTable
import textstyle.TextAlignment
import theme.AppColors
import theme.Palette
import trains.BookingRow
import trains.PassengerRow
import trains.TransportTabs
import typography.FontWeights
import app.http2.AlignmentDefaults
import app.http2.ModifierMaterializer
import app.http2.UiAlignment
import app.http2.UiModifier
import app.http2.UiModifierRoot
import uz.atto.android.core.models.railways.Passenger
import uz.atto.android.core.models.railways.TransportType
import uz.genesis.asop.R
import widgets.ComposableSingletons
import widgets.ComposeHelpers
import widgets.WidgetRenderer

/**
 * Restart lambda shared by several composables: [kind] selects which one is invoked again
 * with the captured arguments when it is recomposed.
 */
class RestartLambda : (Any?, Any?) -> Any? {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own branch; any other value falls
     * through to the else branch, which expects a LazyHolder in primary.
     */
    @JvmField val kind: Int
    /**
     * The first captured argument. Its type depends on kind: a LinkedHashSet for 0 and 1, a
     * TransportType for 4, and the cancel Function0 for 19.
     */
    @JvmField val primary: Any?
    @JvmField val secondary: Any?
    @JvmField val tertiary: Any?
    @JvmField val number: Int

    /**
     * Stores every value exactly as given. The caller must place arguments in the slots the
     * matching branch reads. For example, kind 4 expects the modifier in secondary and the
     * callback in tertiary, while kind 5 expects them the other way round.
     */
    constructor(mask: Int, number: Int, kind: Int, primary: Any?, secondary: Any?, tertiary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.number = number
    }

    /**
     * p1 is always the composer. p2 is cast to the changed-bit Int only by kinds 0, 8 and 19.
     * Every branch returns Unit, and a slot holding the wrong type for the kind throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Marks a remembered slot that has never been written. Kinds 0 and 8 compare against it by
        // identity to decide whether to create a value.
        val empty = Sentinels.EMPTY
        when (kind) {
            // Draws one tab per set element in iteration order, with number as the selected
            // position. With the set {"A","B","C"} and number 1, only "B" is colored with
            // primaryText. A number outside 0 until size selects nothing.
            0 -> {
                val items = primary as LinkedHashSet<*>
                val colors = secondary as AppColors
                val onSelect = tertiary as Function1<*, *>
                val changed = p2 as Int
                val host = p1 as ComposeHostImpl
                // The second argument is false only when the two low bits of changed are exactly
                // binary 10. For example, changed 2 passes false and changed 3 passes true. When
                // shouldExecute returns false, the whole group is skipped.
                if (host.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    items.forEachIndexed { index, item ->
                        val label = item as String
                        val selected = index == number
                        val color = if (selected) colors.primaryText() else colors.secondaryText()
                        val modifier = Clipping.clip(UiModifierRoot.INSTANCE, Shapes.DEFAULT_SHAPE)
                        // Boolean `or` does not short-circuit, so changedObject and changedInt are
                        // both called on every pass, not just the first.
                        val callbackChanged = host.changedObject(onSelect) or host.changedInt(index)
                        // The previously remembered callback is kept unless onSelect or index
                        // changed, or the slot was never written. This avoids building a new
                        // IndexCallback on each recomposition.
                        var callback = host.rememberedValue()
                        if (callbackChanged || callback === empty) {
                            // The middle argument 0 differs from the 4 used in kind 8 for the same
                            // purpose.
                            callback = IndexCallback(index, 0, onSelect)
                            host.updateRememberedValue(callback)
                        }
                        // The label content is remembered under a fixed key together with the
                        // label text and color. The trailing integers are forwarded unchanged as
                        // flags.
                        TabItem.tab(selected, callback as Function0<*>, modifier, false, 0L, 0L, null,
                            ComposableLambdas.remember(-474531654, TabLabel(label, color), host),
                            host, 12582912, 120)
                    }
                } else {
                    // Reached when the host reports nothing to redraw, so the tabs from the
                    // previous pass stay as they are.
                    host.skipToGroupEnd()
                }
                return Unit
            }
            // Recomposes SetTabRow.show with the same set, selected index, callback and modifier.
            // Number is the selected index here, so the flags come from the constant 385 instead
            // of from number.
            1 -> {
                val set = primary as LinkedHashSet<*>
                val onSelect = tertiary as Function1<*, *>
                val modifier = secondary as UiModifier
                val composer = p1 as ComposeHost
                val flags = ComposeUtils.updateChangedFlags(385)
                SetTabRow.show(set, this.number, onSelect, modifier, composer, flags)
                return Unit
            }
            // The List counterpart of kind 1. Number is again the index, so the flags are derived
            // from the constant 1.
            2 -> {
                val list = primary as List<*>
                val onSelect = tertiary as Function1<*, *>
                val modifier = secondary as UiModifier
                val composer = p1 as ComposeHost
                val flags = ComposeUtils.updateChangedFlags(1)
                ListTabRow.show(list, this.number, onSelect, modifier, composer, flags)
                return Unit
            }
            // Here number carries the caller's original changed flags. OR-ing in 1 sets the low
            // bit before updateChangedFlags, a pattern most later branches repeat.
            3 -> {
                val content = primary as KeyedContent
                val keys = secondary as Array<*>
                val block = tertiary as Function1<*, *>
                val composer = p1 as ComposeHost
                content.content(keys, block, composer, ComposeUtils.updateChangedFlags(number or 1))
                return Unit
            }
            4 -> {
                // Reads the callback from tertiary and the modifier from secondary, which matches
                // the constructor that stores its Function1 argument in tertiary.
                val type = primary as TransportType
                val onSelect = tertiary as Function1<*, *>
                val modifier = secondary as UiModifier
                val composer = p1 as ComposeHost
                TransportTabs.show(type, onSelect, modifier, composer, ComposeUtils.updateChangedFlags(number or 1))
                return Unit
            }
            5 -> {
                // Unlike kind 4, the click callback sits in secondary and the modifier in
                // tertiary.
                val passenger = primary as Passenger
                val onClick = secondary as Function0<*>
                val modifier = tertiary as UiModifier
                val composer = p1 as ComposeHost
                PassengerRow.show(passenger, onClick, modifier, composer, ComposeUtils.updateChangedFlags(number or 1))
                return Unit
            }
            6 -> {
                // Same slot layout as kind 4, with a BookingItem as the row data.
                val item = primary as BookingItem
                val onSelect = tertiary as Function1<*, *>
                val modifier = secondary as UiModifier
                val composer = p1 as ComposeHost
                BookingRow.show(item, onSelect, modifier, composer, ComposeUtils.updateChangedFlags(number or 1))
                return Unit
            }
            7 -> {
                // Forwards the navigation entry, state registry and block unchanged to fb_2.a.
                val entry = primary as NavEntry
                val registry = secondary as StateRegistry
                val block = tertiary as ComposableBlock
                val composer = p1 as ComposeHost
                fb_2.a(entry, registry, block, composer, ComposeUtils.updateChangedFlags(number or 1))
                return Unit
            }
            // Same tab loop as kind 0, but over a List. Each tab uses a ZIndexElement(1f) modifier
            // and a remembered InteractionTracker, and its label gets the selected state and
            // colors.
            8 -> {
                val list = primary as List<*>
                val onSelect = tertiary as Function1<*, *>
                val colors = secondary as AppColors
                val changed = p2 as Int
                val host = p1 as ComposeHostImpl
                if (host.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    list.forEachIndexed { index, item ->
                        val label = item as String
                        val selected = number == index
                        // This slot is read before the callback slot below, so the two
                        // rememberedValue calls must stay in this order on every pass.
                        var source = host.rememberedValue()
                        if (source === empty) {
                            // Only runs when the slot read back is still EMPTY; otherwise the
                            // earlier tracker is cast and reused.
                            source = ComposeHelpers.rememberInteraction(host)
                        }
                        val interaction = source as InteractionTracker
                        val element = ZIndexElement(1.0f)
                        val callbackChanged = host.changedObject(onSelect) or host.changedInt(index)
                        var callback = host.rememberedValue()
                        if (callbackChanged || callback === empty) {
                            // The same callback-caching rule as kind 0 applies, with 4 as the
                            // middle argument.
                            callback = IndexCallback(index, 4, onSelect)
                            host.updateRememberedValue(callback)
                        }
                        TabItem.tab(selected, callback as Function0<*>, element, false, 0L, 0L, interaction,
                            ComposableLambdas.remember(-498521600, ChipLabel(selected, colors, label), host),
                            host, 14156160, 56)
                    }
                } else {
                    host.skipToGroupEnd()
                }
                return Unit
            }
            // Passes the option list, selection callback and click callback unchanged.
            9 -> {
                val list = primary as List<*>
                val onSelect = tertiary as Function1<*, *>
                val onClick = secondary as Function0<*>
                val composer = p1 as ComposeHost
                SelectionViews.optionList(list, onSelect, onClick, composer, ComposeUtils.updateChangedFlags(number or 1))
                return Unit
            }
            // Number is passed to labelPair as its own last argument, not merged into the flags,
            // so the flags are built from the constant 1.
            10 -> {
                val first = primary as String
                val second = secondary as String
                val modifier = tertiary as UiModifier
                val composer = p1 as ComposeHost
                SelectionViews.labelPair(first, second, modifier, composer, ComposeUtils.updateChangedFlags(1), this.number)
                return Unit
            }
            // The click callback comes from primary and the change callback from tertiary.
            11 -> {
                val onClick = primary as Function0<*>
                val onChange = tertiary as Function1<*, *>
                val modifier = secondary as UiModifier
                val composer = p1 as ComposeHost
                SelectionViews.actionBar(onClick, onChange, modifier, composer, ComposeUtils.updateChangedFlags(number or 1))
                return Unit
            }
            // Forwards the graphic, paint and click callback; the flags come from number with the
            // low bit set.
            12 -> {
                val graphic = primary as GraphicItem
                val paint = secondary as PaintSpec
                val onClick = tertiary as Function0<*>
                val composer = p1 as ComposeHost
                WidgetRenderer.render(graphic, paint, onClick, composer, ComposeUtils.updateChangedFlags(number or 1))
                return Unit
            }
            // Re-registers the block for the given Lifecycle.State on the same event source.
            13 -> {
                val source = primary as EventSource
                val state = secondary as Lifecycle.State
                val block = tertiary as Function2<*, *, *>
                val composer = p1 as ComposeHost
                LifecycleEffects.onState(source, state, block, composer, ComposeUtils.updateChangedFlags(number or 1))
                return Unit
            }
            // LanguagePicker.show takes the flags and composer first and the locale and callbacks
            // after, unlike most other branches.
            14 -> {
                val locale = primary as Locale
                val onSelect = tertiary as Function1<*, *>
                val onDismiss = secondary as Function0<*>
                val composer = p1 as ComposeHost
                LanguagePicker.show(ComposeUtils.updateChangedFlags(number or 1), composer, locale, onDismiss, onSelect)
                return Unit
            }
            // Filled by the constructor taking a SnapshotState first. Number is forwarded as a
            // separate argument to wd_2.b, so the flags come from the constant 1.
            15 -> {
                val state = primary as SnapshotState
                val onClick = secondary as Function0<*>
                val onChange = tertiary as Function1<*, *>
                val composer = p1 as ComposeHost
                val flags = ComposeUtils.updateChangedFlags(1)
                wd_2.b(state, this.number, onClick, onChange, composer, flags)
                return Unit
            }
            // Filled by the constructor taking a modifier, a MutableState holder and a block. Only
            // the modifier, holder and block reach je_2.a.
            16 -> {
                val modifier = primary as UiModifier
                val holder = secondary as MutableState<Any?>
                val singleton = ComposableSingletons.LAMBDA
                val block = tertiary as ComposableBlock
                val composer = p1 as ComposeHost
                je_2.a(modifier, holder, block, composer, ComposeUtils.updateChangedFlags(number or 1))
                return Unit
            }
            // Forwards the text, change callback and modifier; the flags are built from 1 or
            // number.
            17 -> {
                val text = primary as String
                val onChange = tertiary as Function1<*, *>
                val modifier = secondary as UiModifier
                val composer = p1 as ComposeHost
                TextInput.field(text, onChange, modifier, composer, ComposeUtils.updateChangedFlags(1 or number))
                return Unit
            }
            // Secondary and tertiary reach the block uncast as its two arguments. Here the low bit
            // is set after updateChangedFlags rather than before.
            18 -> {
                val block = primary as ComposableBlock
                val composer = p1 as ComposeHost
                block.call(secondary, tertiary, composer, 1 or ComposeUtils.updateChangedFlags(number))
                return Unit
            }
            // Builds a column holding a title and a row of two equal-width buttons. Number is a
            // string resource id for the title, and the slots come from the constructor that
            // stores onCancel in primary and colors in secondary.
            19 -> {
                val colors = secondary as AppColors
                val onCancel = primary as Function0<*>
                val onTerminate = tertiary as Function0<*>
                val changed = p2 as Int
                val host = p1 as ComposeHostImpl
                if (host.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // The same fill element starts the column's background chain and is later
                    // appended to the row modifier.
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.a
                    val background = androidx.compose.foundation.a_2.b(fill, colors.background(), Shapes.rounded(32))
                    // The value 16 serves both as the column padding argument and as the spacing
                    // between the two buttons.
                    val padding = 16f
                    val padded = androidx.compose.foundation.layout.a_2.n(background, padding)
                    val horizontal = AlignmentDefaults.columnAlignment
                    val columnPolicy = ColumnPolicies.create(Spacing.COLUMN_DEFAULT, horizontal, host, 48)
                    val columnHash = host.compoundKeyHash
                    val columnKey = (columnHash xor (columnHash ushr 32)).toInt()
                    val columnLocals = host.currentLocals()
                    val columnModifier = ModifierMaterializer.materialize(host, padded)
                    val constructor = NodeSetters.CONSTRUCTOR
                    // Column node
                    host.startReusableNode()
                    if (host.inserting) {
                        host.createNode(constructor)
                    } else {
                        host.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                    // Measure policy, locals, composite key and modifier are applied to the node
                    // in this order; the row below repeats the same sequence.
                    ComposeUtils.applyUpdate(host, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.SET_LOCALS
                    ComposeUtils.applyUpdate(host, columnLocals, setLocals)
                    val setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH
                    // The key is written only on insertion or when the remembered value differs
                    // from the newly computed key.
                    if (host.inserting || host.rememberedValue() != columnKey) {
                        ComposeHelpers.updateCompositeKey(columnKey, host, columnKey, setKeyHash)
                    }
                    val setModifier = NodeSetters.SET_MODIFIER
                    ComposeUtils.applyUpdate(host, columnModifier, setModifier)
                    // The title resolves number through StringRes. TextAlignment(3) and the
                    // trailing integers are passed through unchanged.
                    TextLabel.text(StringRes.string(host, number), null, colors.primaryText(), Dimens.fontSize(host, 16),
                        FontWeights.TITLE, Fonts.TITLE, 0L, TextAlignment(3), 0L,
                        0, false, 0, 0, null, host, 1572864, 0, 260906)
                    val root = UiModifierRoot.INSTANCE
                    // The fill element is chained after the result of a_2.r, whose float arguments
                    // include 24f.
                    val rowModifier = androidx.compose.foundation.layout.a_2.r(root, 0.0f, 24f, 0.0f, 0.0f, 13).then(fill)
                    // spacedBy(padding) puts 16 units between the cancel and terminate buttons.
                    val rowPolicy = RowPolicies.create(Spacing.spacedBy(padding), AlignmentDefaults.rowAlignment, host, 6)
                    val rowHash = host.compoundKeyHash
                    val rowKey = (rowHash xor (rowHash ushr 32)).toInt()
                    val rowLocals = host.currentLocals()
                    val materializedRow = ModifierMaterializer.materialize(host, rowModifier)
                    // Row node with the two buttons
                    host.startReusableNode()
                    if (host.inserting) {
                        host.createNode(constructor)
                    } else {
                        host.useNode()
                    }
                    ComposeUtils.applyUpdate(host, rowPolicy, setMeasurePolicy)
                    ComposeUtils.applyUpdate(host, rowLocals, setLocals)
                    if (host.inserting || host.rememberedValue() != rowKey) {
                        ComposeHelpers.updateCompositeKey(rowKey, host, rowKey, setKeyHash)
                    }
                    ComposeUtils.applyUpdate(host, materializedRow, setModifier)
                    val cancelText = StringRes.string(host, R.string.cancel)
                    // Both buttons get weight 1.0, so they split the row width equally.
                    ee_2.b(onCancel, RowScopeUtil.weight(root, 1.0f), cancelText, false, false, host, 0)
                    val terminateText = StringRes.string(host, R.string.terminate)
                    val terminateModifier = RowScopeUtil.weight(root, 1.0f)
                    val contentPadding = ButtonStyles.CONTENT_PADDING
                    val danger = Palette.DANGER
                    // The button colors take Palette.DANGER, Colors.DEFAULT and DANGER at 0.4
                    // alpha.
                    ee_2.a(onTerminate, terminateModifier, terminateText, null, null, false, false, null, null, null,
                        ButtonStyles.colors(danger, Colors.DEFAULT, Colors.withAlpha(0.4f, danger), 0L, host, 8), null, host, 0, 0, 12280)
                    // Closes the row node opened second.
                    host.endNode(true)
                    // Closes the column node opened first.
                    host.endNode(true)
                } else {
                    host.skipToGroupEnd()
                }
                return Unit
            }
            // Secondary is passed uncast as the provided value, and tertiary as the block.
            20 -> {
                val provider = primary as StateProviderHost
                val block = tertiary as ComposableBlock
                val composer = p1 as ComposeHost
                provider.provide(secondary, block, composer, ComposeUtils.updateChangedFlags(number or 1))
                return Unit
            }
            // Like kind 10, number goes to header as its own last argument, and the flags come
            // from the constant 1.
            21 -> {
                val modifier = primary as UiModifier
                val state = secondary as PanelState
                val onChange = tertiary as Function1<*, *>
                val composer = p1 as ComposeHost
                Panels.header(modifier, state, onChange, composer, ComposeUtils.updateChangedFlags(1), this.number)
                return Unit
            }
            // Forwards the panel state, modifier and block; the flags come from number with the
            // low bit set.
            22 -> {
                val state = primary as PanelState
                val modifier = secondary as UiModifier
                val block = tertiary as ComposableBlock
                val composer = p1 as ComposeHost
                Panels.content(state, modifier, block, composer, ComposeUtils.updateChangedFlags(number or 1))
                return Unit
            }
            // Forwards the overlay state, alignment and block.
            23 -> {
                val state = primary as OverlayState
                val alignment = secondary as UiAlignment
                val block = tertiary as ComposableBlock
                val composer = p1 as ComposeHost
                Overlays.show(state, alignment, block, composer, ComposeUtils.updateChangedFlags(number or 1))
                return Unit
            }
            // Tertiary must be a three-argument function, which SheetLayout.show receives as its
            // content.
            24 -> {
                val state = primary as SheetState
                val modifier = secondary as UiModifier
                val content = tertiary as Function3<*, *, *, *>
                val composer = p1 as ComposeHost
                SheetLayout.show(state, modifier, content, composer, ComposeUtils.updateChangedFlags(number or 1))
                return Unit
            }
            // The flags come from the fixed value 3073, and number is passed separately as the
            // last argument.
            25 -> {
                val modifier = primary as UiModifier
                val alignment = secondary as UiAlignment
                val block = tertiary as ComposableBlock
                val composer = p1 as ComposeHost
                BoxLayout.box(modifier, alignment, block, composer, ComposeUtils.updateChangedFlags(3073), this.number)
                return Unit
            }
            // Primary is passed uncast, and amount may be null.
            26 -> {
                val amount = secondary as Float?
                val content = tertiary as Function3<*, *, *, *>
                val composer = p1 as ComposeHost
                ValueContent.show(primary, amount, content, composer, ComposeUtils.updateChangedFlags(number or 1))
                return Unit
            }
            // Forwards the list and map together with the modifier from tertiary.
            27 -> {
                val list = primary as List<*>
                val map = secondary as Map<*, *>
                val modifier = tertiary as UiModifier
                val composer = p1 as ComposeHost
                SummaryTable.show(list, map, modifier, composer, ComposeUtils.updateChangedFlags(number or 1))
                return Unit
            }
            // Filled by the constructor taking LazyItems. Secondary, number and tertiary go to
            // item in that order, with flags from the constant 1.
            28 -> {
                val items = primary as LazyItems
                val composer = p1 as ComposeHost
                val flags = ComposeUtils.updateChangedFlags(1)
                LazyItemContent.item(items, this.secondary, this.number, this.tertiary, composer, flags)
                return Unit
            }
            else -> {
                // Reached for any kind outside 0 to 28, so such a value must come with a
                // LazyHolder in primary.
                val holder = primary as LazyHolder
                val block = tertiary as ComposableBlock
                val composer = p1 as ComposeHost
                holder.content(secondary, block, composer, ComposeUtils.updateChangedFlags(number or 1))
                return Unit
            }
        }
    }

    /**
     * Sets kind 19: onCancel goes to primary, colors to secondary and onTerminate to tertiary,
     * which is the layout the confirmation branch reads.
     */
    constructor(number: Int, colors: AppColors, onCancel: Function0<*>, onTerminate: Function0<*>) {
        kind = 19
        this.secondary = colors
        this.number = number
        primary = onCancel
        this.tertiary = onTerminate
    }

    /**
     * Sets kind 15, with onClick in secondary and onChange in tertiary.
     */
    constructor(state: SnapshotState, number: Int, onClick: Function0<*>, onChange: Function1<*, *>, mask: Int) {
        kind = 15
        primary = state
        this.number = number
        this.secondary = onClick
        this.tertiary = onChange
    }

    /**
     * Stores arguments in slot order, so the caller-supplied kind must match the types placed in
     * each slot.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, number: Int, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
        this.number = number
    }

    /**
     * Puts the Function1 in tertiary and the third argument in secondary. This matches branches
     * such as 4, 6 and 11 that read a modifier from secondary.
     */
    constructor(primary: Any?, function: Function1<*, *>, secondary: Any?, number: Int, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.tertiary = function
        this.secondary = secondary
        this.number = number
    }

    /**
     * Sets kind 0 for a LinkedHashSet with colors. The List variant with colors sets kind 8
     * instead.
     */
    constructor(items: LinkedHashSet<*>, number: Int, colors: AppColors, onSelect: Function1<*, *>) {
        kind = 0
        primary = items
        this.number = number
        this.secondary = colors
        this.tertiary = onSelect
    }

    /**
     * Sets kind 1, with onSelect in tertiary and the modifier in secondary.
     */
    constructor(items: LinkedHashSet<*>, number: Int, onSelect: Function1<*, *>, modifier: UiModifier, mask: Int) {
        kind = 1
        primary = items
        this.number = number
        this.tertiary = onSelect
        this.secondary = modifier
    }

    /**
     * Sets kind 8, with onSelect in tertiary and colors in secondary.
     */
    constructor(items: List<*>, number: Int, onSelect: Function1<*, *>, colors: AppColors) {
        kind = 8
        primary = items
        this.number = number
        this.tertiary = onSelect
        this.secondary = colors
    }

    /**
     * Sets kind 2, the List counterpart of kind 1.
     */
    constructor(items: List<*>, number: Int, onSelect: Function1<*, *>, modifier: UiModifier, mask: Int) {
        kind = 2
        primary = items
        this.number = number
        this.tertiary = onSelect
        this.secondary = modifier
    }

    /**
     * Sets kind 16, with the modifier in primary, the holder in secondary and the block in
     * tertiary.
     */
    constructor(modifier: UiModifier, holder: MutableState<Any?>, block: ComposableBlock, number: Int) {
        this.kind = 16
        val singleton = ComposableSingletons.LAMBDA
        primary = modifier
        this.secondary = holder
        this.tertiary = block
        this.number = number
    }

    /**
     * Sets kind 28, storing secondary and tertiary unchanged so the lazy item branch can pass them
     * back as given.
     */
    constructor(items: LazyItems, secondary: Any?, number: Int, tertiary: Any?, mask: Int) {
        kind = 28
        primary = items
        this.secondary = secondary
        this.number = number
        this.tertiary = tertiary
    }
}
