/*
 * Builds several Jetpack Compose screen and sheet bodies from one Function3 object: the variant
 * number set by the constructor decides which body invoke emits, and four untyped slots carry that
 * body's data, callbacks and state. The three invoke arguments are a scope or inset padding, the
 * Composer and the caller's change bits. Each body decides from the change bits whether it may
 * skip; otherwise it emits layout nodes in a fixed sequence: measure policy, start of a reusable
 * node, create or reuse, then setters for policy, locals, key hash and modifier, then children and
 * a matching end. Click handlers are cached in the composer's remembered slots and rebuilt only
 * when the inputs they capture change. Constructors put their arguments into the slots in
 * different orders, so each branch's casts only hold for objects built by the matching
 * constructor.
 */
package app.ui.flow

import actions.CardsCallback
import actions.RegionClickAction
import alignment.TextAlignment
import layout.FillElement
import layout.LayoutWeightElement
import app.dispatch2.*
import app.parking.theme.ParkingColorScheme as ThemeColors
import apptheme.ThemeLocals
import callbacks.NotificationItems
import cards.CardsState
import checks.Checks
import common.BackButtonContent
import common.ConstraintMeasurePolicy
import common.DesignInfoSemantics
import common.HelpersChangedAction
import common.LoadingOverlay
import compat.CompositionHelpers
import composables.ComposableLambdas
import constraint.ConstraintScope
import constraint.ConstraintUtils
import constraint.InlineConstraintSet
import constraint.LayoutMeasurer
import density.DensityInfo
import dismiss.HideSheetAction
import feedback.FeedbackAction
import fonts.AppFonts
import foundation.Clipping
import foundation.Images
import foundation.Scrolling
import graphics.ColorValues
import graphics.SolidFill
import graphics.TintFilter
import kotlinx.coroutines.CoroutineScope
import layout.Arrangements
import layout.ColumnContentScope
import layout.ColumnPolicies
import layout.FixedPadding
import layout.InsetPadding
import layout.LayoutHelpers
import layout.RowContentScope
import layout.RowPolicies
import material.AppTypography
import material.ColorLocals
import material.IconButtons
import material.IconViews
import material.MaterialColors
import material.SheetState
import material.Texts
import material.TypographyLocals
import material3.M3Icons
import material3.M3TextFields
import material3.M3Texts
import measure.ContentScales
import measure.LayoutPolicy
import measure.Layouts
import modifier.Alignments
import modifier.EmptyModifier
import modifier.Modifiers
import androidx.navigation.NavHostController
import placeholder.EmptyStates
import platform.PlatformLocals
import resources.IconCache
import resources.LazyLists
import resources.Painters
import resources.Strings
import resources.TextUnits
import runtime.ComposerMarkers
import runtime.ConfirmAction
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import runtime.RuntimeSentinel
import runtime.RuntimeUtils
import selection.SelectionColors
import selection.SelectionLocals
import semantics.SemanticsModifiers
import shapes.Shapes
import shared.ScreenHost
import shared.SheetShapes
import shared.TextUpdater
import text.TextWeight
import textstyle.TextStyleSpec
import tickets.TicketLists
import topup.TopUpState
import uinode.NodeOps
import uz.atto.android.core.models.fares.FareRegion
import uz.genesis.asop.R
import uz.genesis.asop.ui.cards.CardsActivity
import uz.genesis.asop.ui.main.TopUpConfirmationActivity
import uz.genesis.asop.ui.notifications.NotificationsActivity
import vector.CurveNode
import vector.PathBuilder
import vector.ReflectiveCurveNode
import vector.RelativeReflectiveCurveNode
import vector.VectorBuilder
import vector.VectorDefaults

/**
 * Composable content blocks shared by several sheets and screens; [variant] selects the block that [invoke] runs.
 */
class BottomSheetContent : Function3<Any?, Any?, Any?, Any> {
    /**
     * Read once by invoke; only 2, 3, 4, 6, 7 and 10 have branches there, and any other value
     * returns Unit without emitting anything.
     */
    val variant: Int
    /**
     * The four slots are typed Any?, and every branch casts them to the types it needs, so a slot
     * holding the wrong type for its variant fails with ClassCastException at that cast. Nullable
     * casts, as in variant 3, let null through.
     */
    val primary: Any?
    val secondary: Any?
    val tertiary: Any?
    val quaternary: Any?

    constructor(tickets: TicketLists, onTicketClick: Function1<*, *>, selectedTab: MutableIntState, onAction: Function1<*, *>) {
        // Ticket list goes to primary, click handler to secondary, selected-tab state to tertiary
        // and action handler to quaternary; readers must use the same slot mapping.
        variant = 0
        primary = tickets
        secondary = onTicketClick
        tertiary = selectedTab
        quaternary = onAction
    }

    /**
     * Variant 6 body: a toolbar row with a back button and title, then either a weighted lazy list
     * of notifications or, when the list is empty, a centred placeholder with an icon, a title and
     * a hint. p1 must be InsetPadding, p2 the Composer and p3 the change bits.
     */
    private fun notificationsContent(p1: Any?, p2: Any?, p3: Any?): Any {
        // The state's value is later cast to List, so it must hold a non-null List; any other
        // value throws at the emptiness check below.
        val notifications = primary as MutableState<Any?>
        val activity = secondary as NotificationsActivity
        // Dialog state comes from quaternary and colors from tertiary. With the five-argument Any?
        // constructor, which stores third in quaternary and fourth in tertiary, the arguments are
        // passed as notifications, activity, dialog state, colors.
        val dialogState = quaternary as MutableState<Any?>
        val colors = tertiary as theme.ThemeColors
        val padding = p1 as InsetPadding
        val composerApi = p2 as Composer
        var changed = p3 as Int
        // Bits under mask 6 describe padding. When they are zero the caller gave no information,
        // so the composer is asked directly: 4 marks padding as changed and 2 as unchanged.
        if ((changed and 6) == 0) {
            changed = changed or if (composerApi.changed(padding)) 4 else 2
        }
        // Mask 0x13 keeps the force bit, the padding-unchanged bit and bit 4, and skipping is
        // allowed only when the result is exactly 18. For example, incoming 16 with unchanged
        // padding becomes 18, so the body may skip. 20 (padding changed) masks to 16 and runs, and
        // 19 (force bit set) masks to 19 and runs.
        val shouldRun = (changed and 0x13) != 18
        val skipFlag = changed and 1
        val composer = composerApi
        // shouldExecute receives the force bit and the computed flag; when it returns false the
        // else branch skips the whole group.
        if (composer.shouldExecute(skipFlag, shouldRun)) {
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
            val rootModifier = androidx.compose.foundation.layout.a_2.m(LayoutHelpers.insetsPadding(fillMaxSize), padding)
            val rootPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
            val rootHashRaw = composer.compoundKeyHash
            val rootHash = (rootHashRaw xor (rootHashRaw ushr 32)).toInt()
            val rootLocals = composer.currentLocals()
            val rootMaterialized = Modifiers.materialize(composer, rootModifier)
            val factory = NodeOps.FACTORY
            // Node sequence: startReusableNode, then createNode while the composer is inserting
            // for the first time, otherwise useNode to reuse the existing node. Each such node
            // must be closed by a matching composer.end(true), or the composer's group stack is
            // left unbalanced.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
            // The setters run in a fixed order (measure policy, locals, key hash, modifier) right
            // after the node is created or reused, before any child is emitted.
            RuntimeUtils.set(composer, rootPolicy, setMeasurePolicy)
            val setLocals = NodeOps.SET_LOCALS
            RuntimeUtils.set(composer, rootLocals, setLocals)
            val setKeyHash = NodeOps.SET_KEY_HASH
            // The key hash is rewritten only when inserting or when the remembered value differs
            // from the current hash, so an unchanged node is not touched on recomposition.
            if (composer.inserting || composer.rememberedValue() != rootHash) {
                CompositionHelpers.updateKeyHash(rootHash, composer, rootHash, setKeyHash)
            }
            val setModifier = NodeOps.SET_MODIFIER
            RuntimeUtils.set(composer, rootMaterialized, setModifier)
            val centerVertically = Alignments.CENTER_VERTICALLY
            // The toolbar row centres its children vertically, so the back button and the title
            // share one centre line.
            val toolbarPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48)
            val toolbarHashRaw = composer.compoundKeyHash
            val toolbarHash = (toolbarHashRaw xor (toolbarHashRaw ushr 32)).toInt()
            val toolbarLocals = composer.currentLocals()
            val emptyModifier = EmptyModifier.INSTANCE
            val toolbarMaterialized = Modifiers.materialize(composer, emptyModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeUtils.set(composer, toolbarPolicy, setMeasurePolicy)
            RuntimeUtils.set(composer, toolbarLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != toolbarHash) {
                CompositionHelpers.updateKeyHash(toolbarHash, composer, toolbarHash, setKeyHash)
            }
            RuntimeUtils.set(composer, toolbarMaterialized, setModifier)
            // The back handler is cached: it is rebuilt only when the activity instance changed or
            // nothing has been remembered yet, as marked by the EMPTY sentinel. Otherwise the icon
            // button gets the same function object on each recomposition.
            val backChanged = composer.changedInstance(activity)
            var onBack = composer.rememberedValue()
            val empty = ComposerMarkers.EMPTY
            if (backChanged || onBack === empty) {
                onBack = okhttp3.internal.ws.a_2(7, activity)
                composer.updateRememberedValue(onBack)
            }
            // Button content is a composable lambda wrapping BackButtonContent built with the
            // theme colors; the handler is the cached onBack.
            IconButtons.iconButton(onBack as Function0<*>, null, false, ComposableLambdas.composableLambda(1858172499, BackButtonContent(8, colors), composer), composer, 24576, 14)
            val title = Strings.stringResource(composer, R.string.notifications)
            // The same 15 is reused as the list's horizontal value below, so title and list line
            // up.
            val horizontalPadding = 15f
            val titleModifier = androidx.compose.foundation.layout.a_2.p(emptyModifier, horizontalPadding, 0f, 2)
            val typographyLocal = TypographyLocals.TYPOGRAPHY
            // Typography is read from the composition local each time it is needed, so a theme
            // change reaches the header on recomposition.
            val headerStyle = (composer.consume(typographyLocal) as AppTypography).header
            Texts.text(title, titleModifier, colors.textPrimary(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 48, 0, 65528)
            // Closes the toolbar row only; the root column stays open until the final end(true).
            composer.end(true)
            // The two branches open replace groups with different keys. When the list switches
            // between empty and non-empty, the composer drops one subtree and builds the other
            // instead of reusing mismatched slots.
            if (!(notifications.value as List<*>).isEmpty()) {
                composer.startReplaceGroup(1603119209)
                // Weights must be positive; the literal 1.0 passes, so Checks.fail is not reached
                // here.
                if (!(1.0f > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero")
                }
                // LayoutWeightElement gets weight 1.0 with fill true, so the list takes the height
                // left under the toolbar inside the root column.
                val listModifier = androidx.compose.foundation.layout.a_2.o(LayoutWeightElement(1.0f, true), horizontalPadding, 24f)
                // Item content is cached and rebuilt when the notifications state, the activity
                // instance or the dialog state changes, since NotificationItems captures all
                // three.
                val listChanged = composer.changed(notifications) or composer.changedInstance(activity) or composer.changed(dialogState)
                var listContent = composer.rememberedValue()
                if (listChanged || listContent === empty) {
                    listContent = NotificationItems(notifications, activity, dialogState, 28)
                    composer.updateRememberedValue(listContent)
                }
                // lazyColumn receives the cached item builder; items are emitted lazily as the
                // list scrolls, not all at once here.
                LazyLists.lazyColumn(listModifier, null, null, null, null, null, false, null, listContent as Function1<*, *>, composer, 0, 510)
                // end(false) closes the replace group, not a node.
                composer.end(false)
            } else {
                composer.startReplaceGroup(1604998894)
                val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                // The placeholder column centres its children both ways and fills the space under
                // the toolbar.
                val placeholderPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.CENTER, centerHorizontally, composer, 54)
                val placeholderHashRaw = composer.compoundKeyHash
                val placeholderHash = (placeholderHashRaw xor (placeholderHashRaw ushr 32)).toInt()
                val placeholderLocals = composer.currentLocals()
                val placeholderMaterialized = Modifiers.materialize(composer, fillMaxSize)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeUtils.set(composer, placeholderPolicy, setMeasurePolicy)
                RuntimeUtils.set(composer, placeholderLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != placeholderHash) {
                    CompositionHelpers.updateKeyHash(placeholderHash, composer, placeholderHash, setKeyHash)
                }
                RuntimeUtils.set(composer, placeholderMaterialized, setModifier)
                val icon = Painters.painterResource(R.drawable.ic_notification, 0, composer)
                val iconModifier = androidx.compose.foundation.layout.c_2.p(emptyModifier, 36f)
                val contentScale = ContentScales.FIT
                val iconColor = colors.textPrimary()
                // The icon is tinted with the primary text color through TintFilter and scaled
                // with FIT.
                Images.image(icon, null, iconModifier, null, contentScale, 0.0f, TintFilter(5, iconColor), composer, 25008, 40)
                val emptyTitle = Strings.stringResource(composer, R.string.no_notifications)
                val emptyTitleModifier = androidx.compose.foundation.layout.a_2.r(emptyModifier, 0f, 20f, 0f, 0f, 13)
                // The title uses the body style and the hint the caption style with the secondary
                // text color, so the hint reads as the weaker line.
                val bodyStyle = (composer.consume(typographyLocal) as AppTypography).body
                Texts.text(emptyTitle, emptyTitleModifier, colors.textPrimary(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65528)
                val hint = Strings.stringResource(composer, R.string.notifications_hint)
                val hintModifier = androidx.compose.foundation.layout.a_2.r(emptyModifier, 0f, 12f, 0f, 0f, 13)
                val captionStyle = (composer.consume(typographyLocal) as AppTypography).caption
                Texts.text(hint, hintModifier, colors.textSecondary(), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 48, 0, 65528)
                // end(true) closes the placeholder column node, then end(false) closes its replace
                // group, in the reverse of the order they were opened.
                composer.end(true)
                composer.end(false)
            }
            // Closes the root column opened at the start of the body.
            composer.end(true)
        } else {
            // When skipping is allowed, the composer jumps to the end of this group and the UI
            // emitted earlier stays in place.
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Variant 10 body: a vertically scrollable column with a header (title, subtitle and a close
     * icon) followed by one clickable row per fare region. Choosing a row or tapping close acts
     * through the stored coroutine scope and sheet state. p1 is the sheet's column scope, p2 the
     * Composer and p3 the change bits.
     */
    @Suppress("UNCHECKED_CAST")
    private fun regionSheet(p1: Any?, p2: Any?, p3: Any?): Any {
        // The cast is unchecked; each element is cast to FareRegion only when the loop below takes
        // it, so a wrong element type fails at that point.
        val regions = primary as List<FareRegion>
        // These slots match the region constructor, which stores the scope in quaternary, the
        // sheet state in tertiary and the callback in secondary.
        val scope = quaternary as CoroutineScope
        val sheetState = tertiary as SheetState
        val onRegionSelected = secondary as Function1<*, *>
        val sheetScope = p1 as ColumnContentScope
        val composerApi = p2 as Composer
        val changed = p3 as Int
        // Mask 0x11 keeps the force bit and bit 4, and skipping is allowed only on exactly 16. For
        // example, 16 may skip, while 17 (force bit set) masks to 17 and runs.
        val shouldRun = (changed and 0x11) != 16
        val skipFlag = changed and 1
        val composer = composerApi
        if (composer.shouldExecute(skipFlag, shouldRun)) {
            val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
            val horizontalPadding = 15f
            // rememberScrollState keeps the scroll position across recompositions, so a long
            // region list does not jump back to the top.
            val rootModifier = Scrolling.verticalScroll(androidx.compose.foundation.layout.a_2.o(fillMaxWidth, horizontalPadding, 35f), Scrolling.rememberScrollState(composer), false, 14)
            val top = Arrangements.TOP
            val start = Alignments.START
            val rootPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
            val rootHashRaw = composer.compoundKeyHash
            val rootHash = (rootHashRaw xor (rootHashRaw ushr 32)).toInt()
            val rootLocals = composer.currentLocals()
            val rootMaterialized = Modifiers.materialize(composer, rootModifier)
            val factory = NodeOps.FACTORY
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
            RuntimeUtils.set(composer, rootPolicy, setMeasurePolicy)
            val setLocals = NodeOps.SET_LOCALS
            RuntimeUtils.set(composer, rootLocals, setLocals)
            val setKeyHash = NodeOps.SET_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != rootHash) {
                CompositionHelpers.updateKeyHash(rootHash, composer, rootHash, setKeyHash)
            }
            val setModifier = NodeOps.SET_MODIFIER
            RuntimeUtils.set(composer, rootMaterialized, setModifier)
            val bottomPadding = 20f
            // The header row uses bottomPadding, which is reused below as the vertical value of
            // each region row.
            val headerModifier = androidx.compose.foundation.layout.a_2.r(fillMaxWidth, 0f, 0f, 0f, bottomPadding, 7)
            val headerPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, Alignments.TOP, composer, 0)
            val headerHashRaw = composer.compoundKeyHash
            val headerHash = (headerHashRaw xor (headerHashRaw ushr 32)).toInt()
            val headerLocals = composer.currentLocals()
            val headerMaterialized = Modifiers.materialize(composer, headerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeUtils.set(composer, headerPolicy, setMeasurePolicy)
            RuntimeUtils.set(composer, headerLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != headerHash) {
                CompositionHelpers.updateKeyHash(headerHash, composer, headerHash, setKeyHash)
            }
            RuntimeUtils.set(composer, headerMaterialized, setModifier)
            // Double 1.0 is reused for the weight checks in the title column and in every region
            // row.
            val weight: Double = 1.0
            if (!(weight > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero")
            }
            // The title column is weighted with fill true, so it takes the width left after the
            // close icon, which keeps the icon at the row's end.
            val titleColumnModifier = androidx.compose.foundation.layout.a_2.r(LayoutWeightElement(1.0f, true), 0f, 0f, horizontalPadding,
                    0f, 11)
            val titleColumnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
            val titleColumnHashRaw = composer.compoundKeyHash
            val titleColumnHash = (titleColumnHashRaw xor (titleColumnHashRaw ushr 32)).toInt()
            val titleColumnLocals = composer.currentLocals()
            val titleColumnMaterialized = Modifiers.materialize(composer, titleColumnModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeUtils.set(composer, titleColumnPolicy, setMeasurePolicy)
            RuntimeUtils.set(composer, titleColumnLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != titleColumnHash) {
                CompositionHelpers.updateKeyHash(titleColumnHash, composer, titleColumnHash, setKeyHash)
            }
            RuntimeUtils.set(composer, titleColumnMaterialized, setModifier)
            val title = Strings.stringResource(composer, R.string.choose_region)
            val white = ColorValues.WHITE
            val typographyLocal = TypographyLocals.TYPOGRAPHY
            // Title and subtitle are drawn in white with the title and subtitle styles from the
            // current typography.
            Texts.text(title, null, white, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(typographyLocal) as AppTypography).title, composer, 384, 0,
                    65530)
            val subtitle = Strings.stringResource(composer, R.string.to_buy_fare)
            val emptyModifier = EmptyModifier.INSTANCE
            Texts.text(subtitle, androidx.compose.foundation.layout.a_2.r(emptyModifier, 0f, 8f, 0f, 0f, 13), white, 0L, null, null, 0L,
                    null, 0L, 0, false, 0, 0, null, (composer.consume(typographyLocal) as AppTypography).subtitle, composer, 432, 0, 65528)
            composer.end(true)
            val closeIcon = Painters.painterResource(R.drawable.ic_close, 0, composer)
            val closeModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.p(emptyModifier,
                    40f), white, Shapes.CIRCLE), 12f)
            // The close handler is cached and rebuilt only when the scope or sheet state instance
            // changes, since HideSheetAction captures both.
            val closeChanged = composer.changedInstance(scope) or composer.changedInstance(sheetState)
            var onClose = composer.rememberedValue()
            val empty = ComposerMarkers.EMPTY
            if (closeChanged || onClose === empty) {
                onClose = HideSheetAction(scope, sheetState, 14)
                composer.updateRememberedValue(onClose)
            }
            // The cached onClose is passed into the icon's modifier chain; the icon itself is
            // tinted black.
            IconViews.icon(closeIcon, null, androidx.compose.foundation.a_2.e(closeModifier, false, null, onClose as Function0<*>, 15), ColorValues.BLACK, composer,
                    3120, 0)
            // Closes the header row; the root column stays open for the region rows.
            composer.end(true)
            // Region rows live inside one replace group, so the number of rows can change between
            // recompositions without disturbing the header.
            composer.startReplaceGroup(-2024419013)
            // Rows are not keyed by region, so remembered click actions are matched by position.
            // If a region is inserted at the front, every following slot sees a different region
            // instance and rebuilds its action.
            for (region in regions) {
                val rowFill: FillElement = androidx.compose.foundation.layout.c_2.a
                val rowPadding = 16f
                val rowOuter = androidx.compose.foundation.layout.a_2.r(rowFill, 0f, 0f, 0f, rowPadding, 7)
                // The row action is rebuilt when any of its four captured inputs changes, as
                // reported by changed and changedInstance.
                val regionChanged = composer.changedInstance(scope) or composer.changedInstance(sheetState) or composer.changed(onRegionSelected) or composer.changedInstance(region)
                var onClick = composer.rememberedValue()
                if (regionChanged || onClick === empty) {
                    // The new action is stored before use, so the next recomposition finds it in
                    // the same remembered slot.
                    val action = RegionClickAction(scope, sheetState, onRegionSelected, region, 17)
                    composer.updateRememberedValue(action)
                    onClick = action
                }
                val clickableRow = androidx.compose.foundation.a_2.e(rowOuter, false, null, onClick as Function0<*>, 15)
                val colorsLocal = ColorLocals.COLORS
                // Each row gets the theme surface color, corners rounded by 15, and 16 and 20 as
                // its inner values.
                val rowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.b(clickableRow,
                        (composer.consume(colorsLocal) as MaterialColors).surface(), Shapes.rounded(horizontalPadding)), rowPadding, bottomPadding)
                val centerVertically = Alignments.CENTER_VERTICALLY
                // spacedBy(15) puts a fixed 15 gap between the region name and the chevron.
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(horizontalPadding), centerVertically, composer, 54)
                val rowHashRaw = composer.compoundKeyHash
                val rowHash = (rowHashRaw xor (rowHashRaw ushr 32)).toInt()
                val rowLocals = composer.currentLocals()
                val rowMaterialized = Modifiers.materialize(composer, rowModifier)
                val rowFactory = NodeOps.FACTORY
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowFactory)
                } else {
                    composer.useNode()
                }
                RuntimeUtils.set(composer, rowPolicy, NodeOps.SET_MEASURE_POLICY)
                RuntimeUtils.set(composer, rowLocals, NodeOps.SET_LOCALS)
                val rowSetKeyHash = NodeOps.SET_KEY_HASH
                if (composer.inserting || composer.rememberedValue() != rowHash) {
                    CompositionHelpers.updateKeyHash(rowHash, composer, rowHash, rowSetKeyHash)
                }
                RuntimeUtils.set(composer, rowMaterialized, NodeOps.SET_MODIFIER)
                // A null region name becomes an empty string, so the row still renders with a
                // blank label instead of failing.
                var name = region.name
                if (name == null) {
                    name = ""
                }
                // Same positive-weight rule as in the header, checked again for each row.
                if (!(weight > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero")
                }
                // The name takes weight 1 with fill true, so it fills the row and pushes the
                // chevron to the end.
                Texts.text(name, LayoutWeightElement(1.0f, true), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        null, (composer.consume(TypographyLocals.TYPOGRAPHY) as AppTypography).body, composer, 0, 0, 65532)
                // The chevron is tinted with the hint color from the current MaterialColors.
                IconViews.icon(Painters.painterResource(R.drawable.ic_chevron_right_white, 0, composer), null, null,
                        (composer.consume(colorsLocal) as MaterialColors).hint(), composer, 48, 4)
                // Closes this region's row node before the next iteration opens another.
                composer.end(true)
            }
            // Closes the rows' replace group, then end(true) closes the scrollable root column.
            composer.end(false)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on variant. Variants 6 and 10 delegate to the private bodies above, and variants
     * 2, 3, 4 and 7 are emitted inline. p2 is always cast to Composer, while p1 and p3 are a scope
     * or padding and the change bits.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Fields are copied into locals once; each branch then casts only the slots it needs.
        val variant = this.variant
        val emptyModifier = EmptyModifier.INSTANCE
        val empty = ComposerMarkers.EMPTY
        val tertiary = this.tertiary
        val quaternary = this.quaternary
        val primary = this.primary
        val secondary = this.secondary
        when (variant) {
            // Contact sheet: a header with title, subtitle and a close icon, then a chat row and a
            // call row, each a rounded surface with an icon, a label and a chevron.
            2 -> {
                // Built through the five-argument Any? constructor, the arguments are in the order
                // onChat, colors, onCall, onClose, because third lands in quaternary and fourth in
                // tertiary.
                val onChat = primary as Function0<*>
                val colors = secondary as theme.ThemeColors
                val onCall = quaternary as Function0<*>
                val onClose = tertiary as Function0<*>
                val sheetScope = p1 as ColumnContentScope
                val composerApi = p2 as Composer
                val changed = p3 as Int
                // Same 0x11 rule as the region sheet: only exactly 16 may skip.
                val shouldRun = (changed and 0x11) != 16
                val composer = composerApi
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    val horizontalPadding = 15f
                    val rootModifier = LayoutHelpers.navigationBarsPadding(androidx.compose.foundation.layout.a_2.r(fillMaxWidth, horizontalPadding, 10f, horizontalPadding, 0f, 8))
                    val top = Arrangements.TOP
                    val start = Alignments.START
                    val rootPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                    val rootHashRaw = composer.compoundKeyHash
                    val rootHash = (rootHashRaw xor (rootHashRaw ushr 32)).toInt()
                    val rootLocals = composer.currentLocals()
                    val rootMaterialized = Modifiers.materialize(composer, rootModifier)
                    val factory = NodeOps.FACTORY
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
                    RuntimeUtils.set(composer, rootPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.SET_LOCALS
                    RuntimeUtils.set(composer, rootLocals, setLocals)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != rootHash) {
                        CompositionHelpers.updateKeyHash(rootHash, composer, rootHash, setKeyHash)
                    }
                    val setModifier = NodeOps.SET_MODIFIER
                    RuntimeUtils.set(composer, rootMaterialized, setModifier)
                    val headerPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, Alignments.TOP, composer, 0)
                    val headerHashRaw = composer.compoundKeyHash
                    val headerHash = (headerHashRaw xor (headerHashRaw ushr 32)).toInt()
                    val headerLocals = composer.currentLocals()
                    val headerMaterialized = Modifiers.materialize(composer, fillMaxWidth)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeUtils.set(composer, headerPolicy, setMeasurePolicy)
                    RuntimeUtils.set(composer, headerLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != headerHash) {
                        CompositionHelpers.updateKeyHash(headerHash, composer, headerHash, setKeyHash)
                    }
                    RuntimeUtils.set(composer, headerMaterialized, setModifier)
                    // The title column is weighted so the close icon keeps its size at the header
                    // row's end.
                    val titleColumnModifier = androidx.compose.foundation.layout.a_2.r(ConstraintUtils.weight(emptyModifier, 1.0f), 0f, 0f, horizontalPadding, 0f,
                            11)
                    val titleColumnPolicy = ColumnPolicies.columnMeasurePolicy(top, start, composer, 0)
                    val titleColumnHashRaw = composer.compoundKeyHash
                    val titleColumnHash = (titleColumnHashRaw xor (titleColumnHashRaw ushr 32)).toInt()
                    val titleColumnLocals = composer.currentLocals()
                    val titleColumnMaterialized = Modifiers.materialize(composer, titleColumnModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeUtils.set(composer, titleColumnPolicy, setMeasurePolicy)
                    RuntimeUtils.set(composer, titleColumnLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != titleColumnHash) {
                        CompositionHelpers.updateKeyHash(titleColumnHash, composer, titleColumnHash, setKeyHash)
                    }
                    RuntimeUtils.set(composer, titleColumnMaterialized, setModifier)
                    val title = Strings.stringResource(composer, R.string.contact_us)
                    val white = ColorValues.WHITE
                    val titleSize = TextUnits.sp(composer, 18)
                    val boldWeight = TextWeight.BOLD
                    val fontFamily = AppFonts.PRIMARY
                    // The title uses 18 sp and 22 sp with the bold weight and the primary font;
                    // the subtitle below uses 16 sp and 20 sp.
                    M3Texts.text(title, null, white, titleSize, boldWeight, fontFamily, 0L, null, TextUnits.sp(composer, 22), 0, false, 0, 0, null, composer, 1573248, 0,
                            259882)
                    M3Texts.text(Strings.stringResource(composer, R.string.select_communication_method),
                            androidx.compose.foundation.layout.a_2.r(emptyModifier, 0f, 8f, 0f, 0f, 13), white,
                            TextUnits.sp(composer, 16), boldWeight, fontFamily, 0L, null, TextUnits.sp(composer, 20), 0, false, 0, 0, null, composer, 1573296, 0,
                            259880)
                    // Closes the title column; the close icon is emitted next in the same header
                    // row.
                    composer.end(true)
                    // onClose is passed straight into the icon's modifier without caching, since
                    // it is already a stored function object.
                    M3Icons.painterIcon(Painters.painterResource(R.drawable.ic_close, 0, composer), null,
                            androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.p(emptyModifier,
                            40f), white, Shapes.CIRCLE), 12f), false, null, onClose, 15), ColorValues.BLACK, composer, 3120, 0)
                    composer.end(true)
                    val verticalPadding = 20f
                    val rowPadding = 16f
                    // The chat row's modifier chain carries onChat and the theme surface color
                    // with corners rounded by 15.
                    val chatRowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.b(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.a_2.r(fillMaxWidth,
                            0f, verticalPadding, 0f, rowPadding, 5), false, null, onChat, 15), colors.surface(), Shapes.rounded(horizontalPadding)), rowPadding, verticalPadding)
                    val centerVertically = Alignments.CENTER_VERTICALLY
                    // Both rows use spacedBy(15) between icon, label and chevron.
                    val chatRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(horizontalPadding), centerVertically, composer, 54)
                    val chatRowHashRaw = composer.compoundKeyHash
                    val chatRowHash = (chatRowHashRaw xor (chatRowHashRaw ushr 32)).toInt()
                    val chatRowLocals = composer.currentLocals()
                    val chatRowMaterialized = Modifiers.materialize(composer, chatRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeUtils.set(composer, chatRowPolicy, setMeasurePolicy)
                    RuntimeUtils.set(composer, chatRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != chatRowHash) {
                        CompositionHelpers.updateKeyHash(chatRowHash, composer, chatRowHash, setKeyHash)
                    }
                    RuntimeUtils.set(composer, chatRowMaterialized, setModifier)
                    M3Icons.painterIcon(Painters.painterResource(R.drawable.ic_support_chat_v2, 0, composer), null, null, colors.textPrimary(), composer,
                            48, 4)
                    val chatLabel = Strings.stringResource(composer, R.string.support_chat)
                    // The label is weighted 1.0, so the chevron is pushed to the row's end.
                    val labelModifier = ConstraintUtils.weight(emptyModifier, 1.0f)
                    val labelColor = colors.textPrimary()
                    val labelSize = TextUnits.sp(composer, 14)
                    val mediumWeight = TextWeight.MEDIUM
                    // Both row labels use 14 sp and 18 sp with the medium weight.
                    M3Texts.text(chatLabel, labelModifier, labelColor, labelSize, mediumWeight, fontFamily, 0L, null, TextUnits.sp(composer, 18), 0, false, 0, 0, null, composer, 1572864, 0,
                            259880)
                    M3Icons.painterIcon(Painters.painterResource(R.drawable.ic_chevron_right_white, 0, composer), null, null, colors.textSecondary(),
                            composer, 48, 4)
                    // Closes the chat row; the call row is built the same way with onCall.
                    composer.end(true)
                    val callRowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.b(androidx.compose.foundation.a_2.e(androidx.compose.foundation.layout.a_2.r(fillMaxWidth,
                            0f, 0f, 0f, rowPadding, 7), false, null, onCall, 15), colors.surface(), Shapes.rounded(horizontalPadding)), rowPadding, verticalPadding)
                    val callRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(horizontalPadding), centerVertically, composer, 54)
                    val callRowHashRaw = composer.compoundKeyHash
                    val callRowHash = (callRowHashRaw xor (callRowHashRaw ushr 32)).toInt()
                    val callRowLocals = composer.currentLocals()
                    val callRowMaterialized = Modifiers.materialize(composer, callRowModifier)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeUtils.set(composer, callRowPolicy, setMeasurePolicy)
                    RuntimeUtils.set(composer, callRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != callRowHash) {
                        CompositionHelpers.updateKeyHash(callRowHash, composer, callRowHash, setKeyHash)
                    }
                    RuntimeUtils.set(composer, callRowMaterialized, setModifier)
                    M3Icons.painterIcon(Painters.painterResource(R.drawable.ic_call_to_support, 0, composer), null, null, colors.textPrimary(), composer,
                            48, 4)
                    M3Texts.text(Strings.stringResource(composer, R.string.call_us), ConstraintUtils.weight(emptyModifier, 1.0f), colors.textPrimary(), TextUnits.sp(composer, 14),
                            mediumWeight, fontFamily, 0L, null, TextUnits.sp(composer, 18), 0, false, 0, 0, null, composer, 1572864, 0, 259880)
                    M3Icons.painterIcon(Painters.painterResource(R.drawable.ic_chevron_right_white, 0, composer), null, null, colors.textSecondary(),
                            composer, 48, 4)
                    // end(true) closes the call row, then end(true) closes the root column.
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Row content with optional parts: leading content, a label, a spacer and trailing
            // content. Null slots leave their part out.
            3 -> {
                // Nullable casts let absent content pass as null instead of throwing.
                val leadingContent = primary as Function2<Any?, Any?, Any?>?
                val label = secondary as String?
                val labelStyle = quaternary as TextStyleSpec?
                val trailingContent = tertiary as Function2<Any?, Any?, Any?>?
                val rowScope = p1 as RowContentScope
                val composerApi = p2 as Composer
                val changed = p3 as Int
                // 0 is passed to the slot lambdas as their change bits, which tells them nothing
                // about their state, so they decide for themselves whether to skip.
                val zero = 0
                val shouldRun = (changed and 0x11) != 16
                val composer = composerApi
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    // Present and absent parts open replace groups with different keys, so
                    // switching a part on or off replaces its group instead of reusing a
                    // mismatched one.
                    if (leadingContent == null) {
                        composer.startReplaceGroup(1239088515)
                    } else {
                        composer.startReplaceGroup(871254590)
                        leadingContent.invoke(composer, zero)
                    }
                    composer.end(false)
                    if (label != null) {
                        composer.startReplaceGroup(1239128723)
                        // The label is drawn with labelStyle, which may be null, and a
                        // TextAlignment value.
                        M3Texts.text(label, null, 0L, 0L, null, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, labelStyle, composer, 0, 0,
                                130046)
                    } else {
                        composer.startReplaceGroup(1235283948)
                    }
                    composer.end(false)
                    // The 10 spacer appears only when both a label and trailing content exist. For
                    // example, label and trailing together give label, spacer, trailing, while a
                    // label alone gives no spacer.
                    if (label != null && trailingContent != null) {
                        composer.startReplaceGroup(1239329324)
                        LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.c_2.t(emptyModifier, 10f))
                    } else {
                        composer.startReplaceGroup(1235283948)
                    }
                    composer.end(false)
                    if (trailingContent == null) {
                        composer.startReplaceGroup(1239414883)
                    } else {
                        composer.startReplaceGroup(871265118)
                        trailingContent.invoke(composer, zero)
                    }
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Top-up confirmation body: a screen host for the navigation controller and top-up
            // state, followed by a loading overlay driven by the loading state.
            4 -> {
                // With the five-argument Any? constructor, the arguments are passed as navigation,
                // top-up state, activity, loading state.
                val navigation = primary as NavHostController
                val topUpState = secondary as TopUpState
                val activity = quaternary as TopUpConfirmationActivity
                val loading = tertiary as MutableState<Any?>
                val padding = p1 as InsetPadding
                val composerApi = p2 as Composer
                var changed = p3 as Int
                // Same padding bits and 0x13 rule as the notifications body.
                if ((changed and 6) == 0) {
                    changed = changed or if (composerApi.changed(padding)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val composer = composerApi
                if (composer.shouldExecute(changed and 1, shouldRun)) {
                    val contentModifier = androidx.compose.foundation.layout.a_2.m(emptyModifier, padding)
                    // The event handler is rebuilt only when the activity instance changes and is
                    // otherwise reused from the remembered slot.
                    val activityChanged = composer.changedInstance(activity)
                    var onEvent = composer.rememberedValue()
                    if (activityChanged || onEvent === empty) {
                        onEvent = io.ktor.utils.io.s_2(10, activity)
                        composer.updateRememberedValue(onEvent)
                    }
                    ScreenHost.content(navigation, topUpState, contentModifier, null, onEvent as Function1<*, *>, composer, 0, 24)
                    // The loading state must hold a non-null Boolean; null or another type throws
                    // at this cast.
                    LoadingOverlay.overlay(loading.value as Boolean, null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Notifications body; the slots must follow the layout described at
            // notificationsContent.
            6 -> return notificationsContent(p1, p2, p3)
            // Cards body: a screen host for navigation and cards state, with a CardsCallback that
            // captures the activity, navigation, sheet visibility state and padding.
            7 -> {
                val navigation = primary as NavHostController
                val cardsState = secondary as CardsState
                val activity = quaternary as CardsActivity
                val sheetVisible = tertiary as MutableState<Any?>
                val padding = p1 as InsetPadding
                val composerApi = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composerApi.changed(padding)) 4 else 2
                }
                val shouldRun = (changed and 0x13) != 18
                val skipFlag = changed and 1
                val composer = composerApi
                if (composer.shouldExecute(skipFlag, shouldRun)) {
                    val contentModifier = androidx.compose.foundation.layout.a_2.m(emptyModifier, padding)
                    // Bits under mask 0xe equal 4 when padding is known to have changed; the
                    // callback captures padding, so it must be rebuilt then. For example, changed
                    // 20 gives 4 and rebuilds, while 18 gives 2 and keeps the cached callback if
                    // the instances are the same.
                    val callbackChanged = composer.changedInstance(activity) or composer.changedInstance(navigation) or ((changed and 0xe) == 4)
                    var onEvent = composer.rememberedValue()
                    if (callbackChanged || onEvent === empty) {
                        val callback = CardsCallback(activity, navigation, sheetVisible, padding, 13)
                        composer.updateRememberedValue(callback)
                        onEvent = callback
                    }
                    // The host receives the cached callback as its event handler.
                    ScreenHost.content(navigation, cardsState, contentModifier, null, onEvent as Function1<*, *>, composer, 0, 24)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Region sheet; the slots must follow the region constructor's layout.
            10 -> return regionSheet(p1, p2, p3)
            else -> return Unit
        }
    }

    /**
     * Ride colors go to primary, rides to tertiary, the click handler to secondary and the action
     * handler to quaternary.
     */
    constructor(colors: theme.ThemeColors, rides: List<*>, onRideClick: Function1<*, *>, onRideAction: Function1<*, *>) {
        variant = 1
        primary = colors
        tertiary = rides
        secondary = onRideClick
        quaternary = onRideAction
    }

    /**
     * The argument order differs from slot order: third goes to quaternary and fourth to tertiary.
     * Callers must pass arguments so the branch for their variant casts the right slot.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, variant: Int) {
        this.variant = variant
        primary = first
        secondary = second
        quaternary = third
        tertiary = fourth
    }

    /**
     * When the third argument's static type is Function1, Kotlin picks this overload as more
     * specific than the Any? one. Second then lands in quaternary and the callback in secondary,
     * so the slot layout depends on the argument types.
     */
    constructor(first: Any?, second: Any?, callback: Function1<*, *>, fourth: Any?, variant: Int) {
        this.variant = variant
        primary = first
        quaternary = second
        secondary = callback
        tertiary = fourth
    }

    /**
     * The slot layout here is exactly what regionSheet reads: regions in primary, scope in
     * quaternary, sheet state in tertiary and callback in secondary.
     */
    constructor(regions: List<*>, scope: CoroutineScope, sheetState: SheetState, onRegionSelected: Function1<*, *>) {
        variant = 10
        primary = regions
        quaternary = scope
        tertiary = sheetState
        secondary = onRegionSelected
    }

    /**
     * onDismiss goes to primary, onConfirm to secondary, input state to quaternary and content
     * state to tertiary.
     */
    constructor(onConfirm: Function1<*, *>, onDismiss: Function0<*>, inputState: MutableState<Any?>, contentState: MutableState<Any?>) {
        variant = 11
        secondary = onConfirm
        primary = onDismiss
        quaternary = inputState
        tertiary = contentState
    }
}
