/*
 * Renders one variant each of BottomSheetContent's composable body. Every function casts the four
 * captured fields, primary to quaternary, to the types its variant needs. It takes a page index or
 * a column scope as p1, the Composer as p2 and the change mask as p3, then either emits its UI or
 * calls skipToGroupEnd to keep the last output. Emitting a layout node always follows the same
 * sequence: startReusableNode, create a node on insert or reuse the current one, set the measure
 * policy, locals, key hash and modifier, emit the children, then end(true). Callbacks and lambdas
 * live in remembered slots that the composer hands out in call order, so the order of
 * rememberedValue calls within a function must not change.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.flow

// Variants of BottomSheetContent that nothing in the app builds (it is built with variant 2, the
// home screen's support sheet, 4, the top-up confirmation host, 6, the notifications screen, and
// 7, the cards host, only) and that name classes the first commit lacks under any name:
// callbacks.TicketItems (0, the tickets pager), RideListItems (1), the four-argument
// FeedbackAction(scope, sheetState, onFeedback, kind) of the transport sheet (5; feedback.FeedbackAction
// is the trip feedback activity's two-argument action), profile.ProfileState and
// profileui.ProfileTabs/ProfilePages (8), shared.SheetBodyContent (9), SelectionContent (11 and
// the last branch). Moved here unchanged; this file stays out of the build (build/excluded.txt).

import actions.CardsCallback
import actions.RegionClickAction
import alignment.TextAlignment
import layout.FillElement
import layout.LayoutWeightElement
import app.dispatch2.*
import app.parking.theme.ParkingColorScheme as ThemeColors
import apptheme.ThemeLocals
import callbacks.NotificationItems
import callbacks.TicketItems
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
import navigation.NavigationState
import placeholder.EmptyStates
import platform.PlatformLocals
import profile.ProfileState
import profileui.ProfilePages
import profileui.ProfileTabs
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
import shared.SheetBodyContent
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


/** Variant 0 of [BottomSheetContent.invoke], moved here unchanged. */
internal fun BottomSheetContent.case0(p1: Any?, p2: Any?, p3: Any?): Any {
        val variant = this.variant
        val emptyModifier = EmptyModifier.INSTANCE
        val empty = ComposerMarkers.EMPTY
        val tertiary = this.tertiary
        val quaternary = this.quaternary
        val primary = this.primary
        val secondary = this.secondary
        // The casts throw ClassCastException when the fields hold another variant's values.
        // tickets serves both pages, while selectedTab and onAction are only passed on to the list
        // content.
        val tickets = primary as TicketLists
        val onTicketClick = secondary as Function1<*, *>
        val selectedTab = tertiary as MutableIntState
        val onAction = quaternary as Function1<*, *>
        val page = p1 as Int
        val composerApi = p2 as Composer
        var changed = p3 as Int
        // When the mask bits 2 and 4 (mask and 6) are both clear, the caller has left page's
        // change state open, so the composer is asked: 4 if page differs from last time, 2 if it
        // is the same. Example: mask 0 with an unchanged page becomes 2.
        if ((changed and 6) == 0) {
            changed = changed or if (composerApi.changedInt(page)) 4 else 2
        }
        // Mask 18 gives 18 and 19 = 18, so shouldRun is false and the body may be skipped. Mask
        // 20, for a changed page, gives 16 and runs the body.
        val shouldRun = (changed and 0x13) != 18
        val composer = composerApi
        if (composer.shouldExecute(changed and 1, shouldRun)) {
            // Page 0 shows the active tickets; every other page, 1 or higher, shows the archived
            // ones.
            val list = if (page == 0) tickets.active else tickets.archived
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
            // 12 is passed twice to the list modifier and once to the placeholder modifier; 8 sets
            // the item spacing and is reused in the title modifier.
            val horizontalPadding = 12f
            val listModifier = androidx.compose.foundation.layout.a_2.r(fillMaxSize, horizontalPadding, 16f, horizontalPadding, 0f, 8)
            val contentPadding = androidx.compose.foundation.layout.a_2.e(0f, 0f, 0f, 40f, 7)
            val itemSpacing = 8f
            val arrangement = Arrangements.spacedBy(itemSpacing)
            // The non-short-circuit or runs all five checks every time, so the composer's record
            // of each input stays in step. Any change rebuilds the list content; otherwise the
            // remembered TicketItems is reused.
            val listChanged = composer.changedInstance(list) or composer.changed(onTicketClick) or composer.changed(selectedTab) or composer.changedInstance(tickets) or composer.changed(onAction)
            var listContent = composer.rememberedValue()
            // The EMPTY marker means nothing has been stored in this slot yet, as on the first
            // composition.
            if (listChanged || listContent === empty) {
                val items = TicketItems(list, onTicketClick, tickets, onAction, selectedTab, 2)
                composer.updateRememberedValue(items)
                listContent = items
            }
            // The list is emitted even when it is empty; the placeholder column below then follows
            // it in the same parent.
            LazyLists.lazyColumn(listModifier, null, contentPadding, arrangement, null, null, false, null, listContent as Function1<*, *>, composer, 24966, 490)
            // The two branches open replace groups with different keys, so switching between empty
            // and non-empty replaces the placeholder instead of reusing it. The end(false) after
            // the if closes whichever group was opened.
            if (list.isEmpty()) {
                composer.startReplaceGroup(1979363870)
                val iconRes: Int
                val titleRes: Int
                val messageRes: Int
                // The placeholder icon and texts follow page, so they always match the
                // list above.
                if (page == 0) {
                    iconRes = R.drawable.ic_briefcase
                    titleRes = R.string.no_active_tickets
                    messageRes = R.string.check_active_tickets_message
                } else {
                    iconRes = R.drawable.ic_inbox
                    titleRes = R.string.no_archived_tickets
                    messageRes = R.string.check_archived_tickets_message
                }
                val placeholderModifier = androidx.compose.foundation.layout.a_2.p(fillMaxSize, horizontalPadding, 0f, 2)
                val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                // The placeholder column centers its icon and texts both vertically and
                // horizontally.
                val placeholderPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.CENTER, centerHorizontally, composer, 54)
                val placeholderHashRaw = composer.compoundKeyHash
                val placeholderHash = (placeholderHashRaw xor (placeholderHashRaw ushr 32)).toInt()
                val placeholderLocals = composer.currentLocals()
                val placeholderMaterialized = Modifiers.materialize(composer, placeholderModifier)
                val factory = NodeOps.FACTORY
                composer.startReusableNode()
                // On first insertion a new node is built from the factory; on recomposition the
                // existing node at this position is reused and only updated.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                RuntimeUtils.set(composer, placeholderPolicy, NodeOps.SET_MEASURE_POLICY)
                RuntimeUtils.set(composer, placeholderLocals, NodeOps.SET_LOCALS)
                val setKeyHash = NodeOps.SET_KEY_HASH
                // The key hash is written only on insertion or when the remembered one differs, so
                // an unchanged hash costs no update.
                if (composer.inserting || composer.rememberedValue() != placeholderHash) {
                    CompositionHelpers.updateKeyHash(placeholderHash, composer, placeholderHash, setKeyHash)
                }
                RuntimeUtils.set(composer, placeholderMaterialized, NodeOps.SET_MODIFIER)
                // The icon is tinted with the fixed MUTED color rather than a theme color.
                M3Icons.painterIcon(Painters.painterResource(iconRes, 0, composer), null, null, theme.Palette.MUTED, composer, 48, 4)
                val title = Strings.stringResource(composer, titleRes)
                val titleModifier = androidx.compose.foundation.layout.a_2.r(emptyModifier, 0f, 20f, 0f, itemSpacing, 5)
                val themeLocal = ThemeLocals.COLORS
                // Text colors come from the ThemeLocals.COLORS local, and the cast fails if the
                // provided value is not the aliased ThemeColors.
                val titleColor = (composer.consume(themeLocal) as ThemeColors).text.primary
                val titleSize = TextUnits.sp(composer, 20)
                val titleWeight = TextWeight.MEDIUM
                val fontFamily = AppFonts.SECONDARY
                // Both texts share fontFamily and TextAlignment(3). The title uses size 20 with
                // line height 28; the message uses size 14 with line height 20.
                M3Texts.text(title, titleModifier, titleColor, titleSize, titleWeight, fontFamily, 0L, TextAlignment(3), TextUnits.sp(composer, 28), 0, false, 0, 0, null, composer,
                        1572912, 0, 258856)
                val message = Strings.stringResource(composer, messageRes)
                val messageColor = (composer.consume(themeLocal) as ThemeColors).text.secondary
                val messageSize = TextUnits.sp(composer, 14)
                val messageWeight = TextWeight.NORMAL
                val messageLineHeight = TextUnits.sp(composer, 20)
                M3Texts.text(message, null, messageColor, messageSize, messageWeight, fontFamily, 0L, TextAlignment(3), messageLineHeight, 0, false, 0, 0, null, composer, 1572864,
                        0, 258858)
                // end(true) closes the placeholder column node; the replace group is closed by the
                // end(false) below.
                composer.end(true)
            } else {
                composer.startReplaceGroup(1970160683)
            }
            composer.end(false)
        } else {
            // With nothing to recompose, the composer skips to the group end and keeps the
            // previous output.
            composer.skipToGroupEnd()
        }
        return Unit
}

/** Variant 1 of [BottomSheetContent.invoke], moved here unchanged. */
internal fun BottomSheetContent.case1(p1: Any?, p2: Any?, p3: Any?): Any {
        val variant = this.variant
        val emptyModifier = EmptyModifier.INSTANCE
        val empty = ComposerMarkers.EMPTY
        val tertiary = this.tertiary
        val quaternary = this.quaternary
        val primary = this.primary
        val secondary = this.secondary
        // Colors come from the captured theme.ThemeColors, not from a composition local as in
        // variant 0.
        val colors = primary as theme.ThemeColors
        val rides = tertiary as List<*>
        val onRideClick = secondary as Function1<*, *>
        val onRideAction = quaternary as Function1<*, *>
        val sheetScope = p1 as ColumnContentScope
        val composerApi = p2 as Composer
        val changed = p3 as Int
        // Only mask bits 1 and 16 matter here. Mask 16 gives 16 and 17 = 16, so shouldRun is
        // false; mask 0 gives 0 and runs the body.
        val shouldRun = (changed and 0x11) != 16
        val composer = composerApi
        if (composer.shouldExecute(changed and 1, shouldRun)) {
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
            val centerHorizontally = Alignments.CENTER_HORIZONTALLY
            // The column centers its children both vertically and horizontally.
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.CENTER, centerHorizontally, composer, 54)
            val columnHashRaw = composer.compoundKeyHash
            val columnHash = (columnHashRaw xor (columnHashRaw ushr 32)).toInt()
            val columnLocals = composer.currentLocals()
            val columnMaterialized = Modifiers.materialize(composer, fillMaxSize)
            val factory = NodeOps.FACTORY
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeUtils.set(composer, columnPolicy, NodeOps.SET_MEASURE_POLICY)
            RuntimeUtils.set(composer, columnLocals, NodeOps.SET_LOCALS)
            val setKeyHash = NodeOps.SET_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != columnHash) {
                CompositionHelpers.updateKeyHash(columnHash, composer, columnHash, setKeyHash)
            }
            RuntimeUtils.set(composer, columnMaterialized, NodeOps.SET_MODIFIER)
            // The title uses the captured colors' textPrimary at SEMI_BOLD, size 18.
            val title = Strings.stringResource(composer, R.string.current_rides)
            val titleColor = colors.textPrimary()
            val titleWeight = TextWeight.SEMI_BOLD
            val titleSize = TextUnits.sp(composer, 18)
            val fontFamily = AppFonts.PRIMARY
            M3Texts.text(title, emptyModifier, titleColor, titleSize, titleWeight, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572912, 0, 261928)
            val spacing = 12f
            // A spacer built with the same 12 used for the list spacing follows the title.
            LayoutHelpers.spacer(composer, androidx.compose.foundation.layout.c_2.g(emptyModifier, spacing))
            // A non-empty list and the empty state open replace groups with different keys. Each
            // is closed by its own end(false) before the column's end(true).
            if (!rides.isEmpty()) {
                composer.startReplaceGroup(916274787)
                val arrangement = Arrangements.spacedBy(spacing)
                val horizontalPadding = 15f
                val contentPadding = FixedPadding(horizontalPadding, spacing, horizontalPadding, spacing)
                // The constant weight 1.0 passes this positive-weight check, so Checks.fail is
                // never reached.
                if (!(1.0f > 0.0)) {
                    Checks.fail("invalid weight; must be greater than zero")
                }
                val element = LayoutWeightElement(1.0f, true)
                // Rides are compared by instance, so a new list with equal content still rebuilds
                // RideListItems. Unchanged inputs reuse the remembered one.
                val listChanged = composer.changedInstance(rides) or composer.changed(onRideClick) or composer.changed(onRideAction)
                var listContent = composer.rememberedValue()
                if (listChanged || listContent === empty) {
                    listContent = RideListItems(rides, onRideClick, onRideAction, 1)
                    composer.updateRememberedValue(listContent)
                }
                LazyLists.lazyColumn(element, null, contentPadding, arrangement, null, null, false, null, listContent as Function1<*, *>, composer, 24960, 490)
                composer.end(false)
            } else {
                composer.startReplaceGroup(917035496)
                // With no rides, an empty state built from two string resources takes the list's
                // place.
                EmptyStates.emptyState(Strings.stringResource(composer, R.string.no_rides),
                        Strings.stringResource(composer, R.string.here_will_be_ride_history), null, composer, 0, 4)
                composer.end(false)
            }
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
}

/** Variant 8 of [BottomSheetContent.invoke], moved here unchanged. */
internal fun BottomSheetContent.case8(p1: Any?, p2: Any?, p3: Any?): Any {
        val variant = this.variant
        val emptyModifier = EmptyModifier.INSTANCE
        val empty = ComposerMarkers.EMPTY
        val tertiary = this.tertiary
        val quaternary = this.quaternary
        val primary = this.primary
        val secondary = this.secondary
        // Four captured values are cast for the profile pages. onBack reaches only the overview
        // and details, and navigationState only the overview and history.
        val profile = primary as ProfileState
        val navigationState = quaternary as NavigationState
        val onEvent = secondary as Function1<*, *>
        val onBack = tertiary as Function0<*>
        val page = p1 as Int
        val composerApi = p2 as Composer
        var changed = p3 as Int
        // As in variant 0, the mask bits 2 and 4 are filled from a changedInt check on page before
        // the skip test.
        if ((changed and 6) == 0) {
            changed = changed or if (composerApi.changedInt(page)) 4 else 2
        }
        val shouldRun = (changed and 0x13) != 18
        val composer = composerApi
        if (composer.shouldExecute(changed and 1, shouldRun)) {
            // Page 0 shows the overview, page 1 the details, and any other value, such as 2 or -1,
            // the history tab. Each branch has its own group key, so changing page replaces the
            // content instead of reusing the old one.
            if (page != 0) {
                if (page != 1) {
                    composer.startReplaceGroup(-1661734945)
                    ProfileTabs.history(profile, navigationState, onEvent, null, composer, 0)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1661980775)
                    ProfileTabs.details(profile, onBack, onEvent, null, composer, 0)
                    composer.end(false)
                }
            } else {
                composer.startReplaceGroup(-1662269943)
                ProfilePages.overview(profile, navigationState, onEvent, onBack, null, composer, 0)
                composer.end(false)
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
}

/** Variant 9 of [BottomSheetContent.invoke], moved here unchanged. */
internal fun BottomSheetContent.case9(p1: Any?, p2: Any?, p3: Any?): Any {
        val variant = this.variant
        val emptyModifier = EmptyModifier.INSTANCE
        val empty = ComposerMarkers.EMPTY
        val tertiary = this.tertiary
        val quaternary = this.quaternary
        val primary = this.primary
        val secondary = this.secondary
        // The captured coroutine scope, sheet state, text and dismiss callback are only handed on
        // to SheetBodyContent.
        val scope = primary as CoroutineScope
        val sheetState = secondary as SheetState
        val text = quaternary as String
        val onDismiss = tertiary as Function0<*>
        val sheetScope = p1 as ColumnContentScope
        val composerApi = p2 as Composer
        val changed = p3 as Int
        val shouldRun = (changed and 0x11) != 16
        val composer = composerApi
        if (composer.shouldExecute(changed and 1, shouldRun)) {
            val sheetModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.c_2.a,
                    5f)
            // The surface color is read from ColorLocals.COLORS each time this body composes.
            val surface = (composer.consume(ColorLocals.COLORS) as MaterialColors).surface()
            val topRounded = SheetShapes.TOP_ROUNDED
            // The surface background and the clip use the same TOP_ROUNDED shape.
            val clipped = Clipping.clip(androidx.compose.foundation.a_2.b(sheetModifier, surface, topRounded), topRounded)
            // This group stays open until the end(false) after the layout. The inner group right
            // after it opens and closes with nothing inside.
            composer.startReplaceGroup(-1003410150)
            composer.startReplaceGroup(212064437)
            composer.end(false)
            val density = composer.consume(PlatformLocals.DENSITY) as DensityInfo
            // The measurer, scope, remeasure flag, constraint set, tracker, policy, helpers and
            // design info are read from consecutive remembered slots in this order, which must not
            // change between compositions.
            val cachedMeasurer = composer.rememberedValue()
            // A cached value is reused as is; only an EMPTY slot calls ConstraintUtils to build
            // one.
            val measurer = (if (cachedMeasurer === empty) ConstraintUtils.rememberMeasurer(density, composer) else cachedMeasurer) as LayoutMeasurer
            val cachedScope = composer.rememberedValue()
            val constraintScope = (if (cachedScope === empty) ConstraintUtils.rememberScope(composer) else cachedScope) as ConstraintScope
            var remeasure = composer.rememberedValue()
            if (remeasure === empty) {
                // The remeasure flag starts false and is stored at once. The measure policy and
                // the helpers callback share this same state object.
                remeasure = RuntimeUtils.mutableStateOf(false)
                composer.updateRememberedValue(remeasure)
            }
            val remeasureState = remeasure as MutableState<Any?>
            val cachedSet = composer.rememberedValue()
            val constraintSet = (if (cachedSet === empty) ConstraintUtils.rememberConstraintSet(constraintScope, composer) else cachedSet) as InlineConstraintSet
            var tracker = composer.rememberedValue()
            if (tracker === empty) {
                val unit = Unit
                RuntimeUtils.neverEqualPolicy()
                // The tracker is built through ConstraintUtils with RuntimeSentinel.NEVER_EQUAL,
                // with the composer passed along.
                tracker = ConstraintUtils.mutableStateOf(unit, RuntimeSentinel.NEVER_EQUAL, composer)
            }
            val contentTracker = tracker as MutableState<Any?>
            // The policy is rebuilt when the measurer instance changes. It ties together the
            // tracker, measurer, constraint set and remeasure flag.
            val policyChanged = composer.changedInstance(measurer) or composer.changedInt(257)
            var policy = composer.rememberedValue()
            if (policyChanged || policy === empty) {
                policy = ConstraintMeasurePolicy(contentTracker, measurer, constraintSet, remeasureState, 16)
                composer.updateRememberedValue(policy)
            }
            val measurePolicy = policy as LayoutPolicy
            var helpers = composer.rememberedValue()
            if (helpers === empty) {
                // The helpers callback is built once from the remeasure flag and the constraint
                // set, with no change check.
                helpers = HelpersChangedAction(remeasureState, constraintSet, 16)
                composer.updateRememberedValue(helpers)
            }
            val onHelpersChanged = helpers as Function0<*>
            val semanticsChanged = composer.changedInstance(measurer)
            var designInfo = composer.rememberedValue()
            // DesignInfoSemantics follows the measurer and is rebuilt whenever that instance
            // changes.
            if (semanticsChanged || designInfo === empty) {
                designInfo = DesignInfoSemantics(measurer, 16)
                composer.updateRememberedValue(designInfo)
            }
            // The content lambda, keyed 1200550679, wraps SheetBodyContent with the same tracker,
            // constraint scope and helpers callback, so the body and the measure policy see shared
            // state.
            Layouts.multiMeasureLayout(SemanticsModifiers.semantics(clipped, false, designInfo as Function1<*, *>),
                    ComposableLambdas.composableLambda(1200550679, SheetBodyContent(contentTracker, constraintScope, onHelpersChanged, scope, sheetState, text, onDismiss), composer), measurePolicy,
                    composer, 48)
            composer.end(false)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
}

/** Variant else of [BottomSheetContent.invoke], moved here unchanged. */
internal fun BottomSheetContent.caseElse(p1: Any?, p2: Any?, p3: Any?): Any {
        val variant = this.variant
        val emptyModifier = EmptyModifier.INSTANCE
        val empty = ComposerMarkers.EMPTY
        val tertiary = this.tertiary
        val quaternary = this.quaternary
        val primary = this.primary
        val secondary = this.secondary
        // primary is the dismiss callback and secondary the confirm callback. inputState holds the
        // field's text, and contentState is passed to the selection content.
        val onConfirm = secondary as Function1<*, *>
        val onDismiss = primary as Function0<*>
        val inputState = quaternary as MutableState<Any?>
        val contentState = tertiary as MutableState<Any?>
        val sheetScope = p1 as ColumnContentScope
        val composerApi = p2 as Composer
        var changed = p3 as Int
        if ((changed and 6) == 0) {
            // Unlike the page variants, p1 here is a scope compared with changed. The mask bits
            // become 4 for a different scope and 2 for the same one.
            changed = changed or if (composerApi.changed(sheetScope)) 4 else 2
        }
        val shouldRun = (changed and 0x13) != 18
        val skipFlag = changed and 1
        val composer = composerApi
        if (composer.shouldExecute(skipFlag, shouldRun)) {
            val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
            val spacing = 12f
            // The input row spans the width, with 12 between its children, which are centered
            // vertically.
            val inputRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(spacing), Alignments.CENTER_VERTICALLY, composer, 54)
            val inputRowHashRaw = composer.compoundKeyHash
            val inputRowHash = (inputRowHashRaw xor (inputRowHashRaw ushr 32)).toInt()
            val inputRowLocals = composer.currentLocals()
            val inputRowMaterialized = Modifiers.materialize(composer, fillMaxWidth)
            val factory = NodeOps.FACTORY
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
            RuntimeUtils.set(composer, inputRowPolicy, setMeasurePolicy)
            val setLocals = NodeOps.SET_LOCALS
            RuntimeUtils.set(composer, inputRowLocals, setLocals)
            val setKeyHash = NodeOps.SET_KEY_HASH
            if (composer.inserting || composer.rememberedValue() != inputRowHash) {
                CompositionHelpers.updateKeyHash(inputRowHash, composer, inputRowHash, setKeyHash)
            }
            val setModifier = NodeOps.SET_MODIFIER
            RuntimeUtils.set(composer, inputRowMaterialized, setModifier)
            // inputState must hold a String; a null or any other value makes this cast throw.
            val value = inputState.value as String
            var onValueChange = composer.rememberedValue()
            // TextUpdater is built only on the first composition and reused after that.
            if (onValueChange === empty) {
                onValueChange = TextUpdater(inputState, 0)
                composer.updateRememberedValue(onValueChange)
            }
            val valueChangeHandler = onValueChange as Function1<*, *>
            if (!(1.0f > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero")
            }
            M3TextFields.textField(value, valueChangeHandler,
                    androidx.compose.foundation.layout.a_2.r(LayoutWeightElement(1.0f, true), spacing, 0f,
                    0f, 0f, 14), false, null, null, null, null, false, null, null, null, false, 0, 0,
                    null, null, null, composer, 48, 0, 0, 8388600)
            // The CheckCircle vector is built once and cached.
            var checkIcon = IconCache.checkCircle
            // IconCache.checkCircle is shared by every composition: the first call builds the
            // vector and stores it, and later calls reuse it.
            if (checkIcon == null) {
                val builder = VectorBuilder("Filled.CheckCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val defaultClip = VectorDefaults.EMPTY_CLIP
                val fill = SolidFill(ColorValues.BLACK)
                val path = PathBuilder()
                // The first subpath traces a circle of radius 10 centered at (12, 12) in the 24 by
                // 24 viewport, using one curve and three reflective curves.
                path.moveTo(12.0f, 2.0f)
                val curve = CurveNode(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                val nodes = path.nodes
                nodes.add(curve)
                nodes.add(RelativeReflectiveCurveNode(4.48f, 10.0f, 10.0f, 10.0f))
                nodes.add(RelativeReflectiveCurveNode(10.0f, -4.48f, 10.0f, -10.0f))
                nodes.add(ReflectiveCurveNode(17.52f, 2.0f, 12.0f, 2.0f))
                path.close()
                // The second subpath draws the check mark, starting at (10, 17) and closing back
                // there.
                path.moveTo(10.0f, 17.0f)
                path.lineToRelative(-5.0f, -5.0f)
                path.lineToRelative(1.41f, -1.41f)
                path.lineTo(10.0f, 14.17f)
                path.lineToRelative(7.59f, -7.59f)
                path.lineTo(19.0f, 8.0f)
                path.lineToRelative(-9.0f, 9.0f)
                path.close()
                // Both subpaths go into the same node list and are added as one path with a black
                // fill. The color shown comes from the accent passed to vectorIcon.
                VectorBuilder.addPath(builder, nodes, fill)
                checkIcon = builder.build()
                IconCache.checkCircle = checkIcon
            }
            val iconPadding = androidx.compose.foundation.layout.a_2.o(emptyModifier, spacing, 20f)
            val white = ColorValues.WHITE
            val circle = Shapes.CIRCLE
            val iconBackground = Clipping.clip(androidx.compose.foundation.a_2.b(iconPadding, white, circle), circle)
            // The confirm action is rebuilt when onConfirm or onDismiss changes. inputState is
            // captured too but not checked.
            val confirmChanged = composer.changed(onConfirm) or composer.changed(onDismiss)
            var onConfirmClick = composer.rememberedValue()
            if (confirmChanged || onConfirmClick === empty) {
                onConfirmClick = ConfirmAction(onConfirm, onDismiss, inputState, 28)
                composer.updateRememberedValue(onConfirmClick)
            }
            val iconModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.e(iconBackground,
                    false, null, onConfirmClick as Function0<*>, 15), 2f)
            val accent = theme.Palette.ACCENT
            M3Icons.vectorIcon(checkIcon, null, iconModifier, accent, composer, 48, 0)
            // end(true) closes the input row before the content column opens as its sibling.
            composer.end(true)
            // The content column takes weight 1.0 in the sheet's column scope, has a white
            // background with corners rounded by 12, and scrolls vertically with a remembered
            // scroll state.
            val contentModifier = Scrolling.verticalScroll(androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(ConstraintUtils.weightIn(sheetScope,
                    fillMaxWidth, 1.0f), white, Shapes.rounded(spacing)), spacing), Scrolling.rememberScrollState(composer), false, 14)
            val contentPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0)
            val contentHashRaw = composer.compoundKeyHash
            val contentHash = (contentHashRaw xor (contentHashRaw ushr 32)).toInt()
            val contentLocals = composer.currentLocals()
            val contentMaterialized = Modifiers.materialize(composer, contentModifier)
            composer.startReusableNode()
            // factory and the setter values from the input row are reused for this second node.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            RuntimeUtils.set(composer, contentPolicy, setMeasurePolicy)
            RuntimeUtils.set(composer, contentLocals, setLocals)
            if (composer.inserting || composer.rememberedValue() != contentHash) {
                CompositionHelpers.updateKeyHash(contentHash, composer, contentHash, setKeyHash)
            }
            RuntimeUtils.set(composer, contentMaterialized, setModifier)
            val selectionColors = SelectionColors(accent, theme.Palette.ACCENT_LIGHT)
            // SelectionColors built from the accent and its light variant are provided through
            // SelectionLocals.COLORS, only around SelectionContent.
            RuntimeUtils.provideLocals(SelectionLocals.COLORS.provides(selectionColors), ComposableLambdas.composableLambda(1717906842, SelectionContent(contentState, 13), composer), composer, 56)
            // end(true) closes the content column.
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
}

/** Variant 5 of [BottomSheetContent.invoke] (the transport sheet), moved here unchanged. */
internal fun BottomSheetContent.transportSheet(p1: Any?, p2: Any?, p3: Any?): Any {
    // quaternary is the feedback sheet's state and tertiary this sheet's own. The close button is
    // built with the latter, and the feedback row with the former.
    val scope = primary as CoroutineScope
    val feedbackSheetState = quaternary as SheetState
    val onFeedback = secondary as Function1<*, *>
    val sheetState = tertiary as SheetState
    val sheetScope = p1 as ColumnContentScope
    val composerApi = p2 as Composer
    val changed = p3 as Int
    // Mask 16 gives 16 and 17 = 16, so the body may be skipped; mask 0 runs it.
    val shouldRun = (changed and 0x11) != 16
    val skipFlag = changed and 1
    val composer = composerApi
    if (composer.shouldExecute(skipFlag, shouldRun)) {
        val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
        val horizontalPadding = 15f
        // The layout nests four nodes: a root column holding a header row, whose title column
        // holds the title, followed by a clickable feedback row.
        val rootModifier = androidx.compose.foundation.layout.a_2.r(fillMaxWidth, horizontalPadding, 10f, horizontalPadding, 0f, 8)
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
        // The header row starts at the top-left, with the title column followed by the close icon.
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
        val emptyModifier = EmptyModifier.INSTANCE
        // The title column carries weight 1.0 inside the header row.
        val titleColumnModifier = androidx.compose.foundation.layout.a_2.r(ConstraintUtils.weight(emptyModifier, 1.0f), 0f, 0f, horizontalPadding, 0f, 11)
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
        val title = Strings.stringResource(composer, R.string.my_transport)
        val typographyLocal = TypographyLocals.TYPOGRAPHY
        Texts.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composer.consume(typographyLocal) as AppTypography).title, composer, 0, 0, 65534)
        // end(true) closes the title column, so the close icon becomes the header's next child.
        composer.end(true)
        val closeIcon = Painters.painterResource(R.drawable.ic_close, 0, composer)
        val closeModifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.p(emptyModifier,
                40f), ColorValues.WHITE, Shapes.CIRCLE), 12f)
        // HideSheetAction is rebuilt when the scope or sheetState instance changes; otherwise it
        // is reused.
        val closeChanged = composer.changedInstance(scope) or composer.changedInstance(sheetState)
        var onClose = composer.rememberedValue()
        // EMPTY is read after onClose's slot and reused for the feedback slot below.
        val empty = ComposerMarkers.EMPTY
        if (closeChanged || onClose === empty) {
            onClose = HideSheetAction(scope, sheetState, 2)
            composer.updateRememberedValue(onClose)
        }
        IconViews.icon(closeIcon, null, androidx.compose.foundation.a_2.e(closeModifier, false, null, onClose as Function0<*>, 15), ColorValues.BLACK, composer,
                3120, 0)
        composer.end(true)
        val verticalPadding = 20f
        val rowPadding = 16f
        val feedbackOuter = androidx.compose.foundation.layout.a_2.r(fillMaxWidth, 0f, verticalPadding, 0f, rowPadding, 5)
        // The feedback action follows scope, feedbackSheetState and onFeedback; it never receives
        // sheetState.
        val feedbackChanged = composer.changedInstance(scope) or composer.changedInstance(feedbackSheetState) or composer.changed(onFeedback)
        var onFeedbackClick = composer.rememberedValue()
        if (feedbackChanged || onFeedbackClick === empty) {
            onFeedbackClick = FeedbackAction(scope, feedbackSheetState, onFeedback, 3)
            composer.updateRememberedValue(onFeedbackClick)
        }
        val clickableRow = androidx.compose.foundation.a_2.e(feedbackOuter, false, null, onFeedbackClick as Function0<*>, 15)
        val colorsLocal = ColorLocals.COLORS
        val feedbackRowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.a_2.b(clickableRow,
                (composer.consume(colorsLocal) as MaterialColors).surface(), Shapes.rounded(horizontalPadding)), rowPadding, verticalPadding)
        val centerVertically = Alignments.CENTER_VERTICALLY
        // The feedback row spaces its icon, text and chevron by 15 and centers them vertically.
        val feedbackRowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.spacedBy(horizontalPadding), centerVertically, composer, 54)
        val feedbackRowHashRaw = composer.compoundKeyHash
        val feedbackRowHash = (feedbackRowHashRaw xor (feedbackRowHashRaw ushr 32)).toInt()
        val feedbackRowLocals = composer.currentLocals()
        val feedbackRowMaterialized = Modifiers.materialize(composer, feedbackRowModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        RuntimeUtils.set(composer, feedbackRowPolicy, setMeasurePolicy)
        RuntimeUtils.set(composer, feedbackRowLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != feedbackRowHash) {
            CompositionHelpers.updateKeyHash(feedbackRowHash, composer, feedbackRowHash, setKeyHash)
        }
        RuntimeUtils.set(composer, feedbackRowMaterialized, setModifier)
        IconViews.icon(Painters.painterResource(R.drawable.ic_leave_feedback, 0, composer), null, null, (composer.consume(colorsLocal) as MaterialColors).accent(),
                composer, 48, 4)
        // The text carries weight 1.0 between the two icons and uses the body style.
        Texts.text(Strings.stringResource(composer, R.string.leave_feedback_about_transport), ConstraintUtils.weight(emptyModifier, 1.0f), 0L, 0L,
                null, null, 0L, null, 0L, 0, false, 0, 0, null, (composer.consume(typographyLocal) as AppTypography).body, composer, 0, 0, 65532)
        // The chevron is tinted with the hint color, while the leading icon uses the accent.
        IconViews.icon(Painters.painterResource(R.drawable.ic_chevron_right_white, 0, composer), null, null,
                (composer.consume(colorsLocal) as MaterialColors).hint(), composer, 48, 4)
        // The two end(true) calls close the feedback row and then the root column; the header row
        // was closed above.
        composer.end(true)
        composer.end(true)
    } else {
        composer.skipToGroupEnd()
    }
    return Unit
}
