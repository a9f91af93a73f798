/*
 * Holds the bodies of several IndexedLambda cases, each a private extension that casts the
 * lambda's own firstArg and secondArg, plus the invoke arguments arg1 and arg2, to the exact types
 * one call needs; a wrong type fails with a ClassCastException at that cast. Most cases pass the
 * two captured values to one composable, along with the Composer taken from arg1 and a changed
 * mask from ComposeRuntime.updateChangedFlags, and return Unit. case10 instead builds a whole
 * screen from a FaresActivity and a theme MutableState, and it relies on the Composer's remembered
 * slots being read in a fixed order. case18 does no composing and returns a MarkerClusterManager.
 * No code here dispatches on caseIndex: each function is only the body for one index.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui

// Cases of IndexedLambda that nothing in the app starts (it is built with caseIndex 1, the home
// screen's restart block, 17, the terminals screen, and 21, the browser screen, only) and that
// name classes the first commit lacks under any name: MapSummary (5), BackStackContent (8),
// ViewModelStates/ModalSheets/FaresContent/FaresSingletons/SheetEffectLambda/NavigationEffect
// (10, the fares screen), RideInfoViews (11), ItemRows/ContextMenuState (12), MapHandle/
// MarkerClusterManager/TerminalRenderer (18, the terminals map clustering), CardItems/CardModel
// (22), ProvidedContents (the last branch), screens.NavContent.navContent(NavController, Modifier)
// (6; app.ui.wallet.NavContent is the ride history's destination content, of another shape) and
// fe_2.a(HistoryRideInfo, onClick) (15). Moved here unchanged; this file stays out of the
// build (build/excluded.txt).

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.platform.LocalContext
import alignment.ColumnAlignment
import backstack.BackStackContent
import browser.BrowserLambda
import app.ui.handlers.BrowserWebViewClient
import buttons.PrimaryButtons
import cards.CardModel
import clustering.MarkerClusterManager
import com.google.android.gms.internal.mlkit_vision_face_bundled.fe_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.hb_2
import components.ContentState
import components.ContentStates
import components.NavigationEffect
import composable.ComposableLambda
import composable.ComposableLambdas
import compose.PainterResources
import app.common.StringResources
import compose.TextUnits
import app.common.WebViewBackHandler
import contextmenu.ContextMenuState
import effects.SheetEffectLambda
import faresscreen.FaresContent
import faresscreen.FaresSingletons
import faresscreen.FaresState
import font.FontWeights
import fonts.AppFonts
import graphics.BasicShapes
import graphics.Colors
import groups.ReplaceGroups
import images.CompositeKeyHashes
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.InsetsPadding
import layout.RowPolicies
import lifecycle.FlowStates
import maps.MapHandle
import app.ui5.ColorScheme
import material.ColorSchemes
import material.ModalSheets
import material.ProvidedContents
import material3.IconButtons
import material3.Icons
import material3.Texts
import navigation.NavController
import androidx.navigation.Navigator
import node.NodeSetters
import rows.ItemRows
import runtime.ComposeRuntime
import app.dispatch2.Composer
import app.dispatch2.ComposerImpl
import app.dispatch2.currentCompositionLocalMap
import app.dispatch2.end
import app.dispatch2.shouldExecute
import runtime.ComposerValues
import app.dispatch2.MutableState
import scooters.RideInfoViews
import screens.MapSummary
import screens.NavContent
import screens.RailwayStationItem
import shapes.Shapes
import style.TextAlign
import system.SystemBars
import terminals.TerminalRenderer
import terminals.TerminalsLambda
import theme.AppColors
import theme.AppTheme
import theme.ThemeColors
import theme.ThemeState
import theme.appTheme
import theme.appearance
import theme.cardBackground
import theme.screenBackground
import app.http2.Alignments
import app.http2.BaseModifier
import app.http2.ComposedModifiers
import app.http2.Modifier
import uz.atto.android.core.models.railways.RailwayStation
import uz.atto.android.core.models.scooters.izzy.HistoryRideInfo
import uz.atto.android.core.models.scooters.izzy.RideInfo
import uz.genesis.asop.R
import uz.genesis.asop.ui.BrowserActivity
import uz.genesis.asop.ui.fares.FaresActivity
import uz.genesis.asop.ui.main.terminals.TerminalsActivity
import viewmodel.ViewModelStates
import webview.WebViewLambda
import widgets.CardItems

/**
 * Renders MapSummary from a Map and a Modifier; arg2 is not read.
 */
private fun IndexedLambda.case5(arg1: Any?, arg2: Any?): Any? {
        val rectangle = BasicShapes.rectangle
        val emptyValue = ComposerValues.empty
                // This is the only case that passes 49 to updateChangedFlags; every other
                // forwarding case passes 1.
                MapSummary.mapSummary(
                    firstArg as Map<*, *>,
                    secondArg as Modifier,
                    arg1 as Composer,
                    ComposeRuntime.updateChangedFlags(49)
                )
                return Unit
}

/**
 * Renders BackStackContent from a List and a Collection; only the Composer from arg1 is used of
 * the invoke arguments.
 */
private fun IndexedLambda.case8(arg1: Any?, arg2: Any?): Any? {
        val rectangle = BasicShapes.rectangle
        val emptyValue = ComposerValues.empty
                BackStackContent.backStackContent(
                    firstArg as List<*>,
                    secondArg as Collection<*>,
                    arg1 as Composer,
                    ComposeRuntime.updateChangedFlags(1)
                )
                return Unit
}

/**
 * Composes the fares screen: it sets the system bars from the theme appearance, collects the view
 * model's and activity's flows as state, and wires two remembered effects. It then lays out the
 * modal sheet with the FaresContent lambda and draws the loading indicator last.
 */
private fun IndexedLambda.case10(arg1: Any?, arg2: Any?): Any? {
        val rectangle = BasicShapes.rectangle
        val emptyValue = ComposerValues.empty
                val activity = firstArg as FaresActivity
                val themeState = secondArg as MutableState<*>
                // Cast to ComposerImpl, not to Composer as in the other cases, so a Composer of
                // any other implementation fails here.
                val composer = arg1 as ComposerImpl
                // arg2 is the caller's changed mask; this is the only case that reads it as an
                // Int.
                val flags = arg2 as Int
                // The first argument is the mask's lowest bit, and the second is false only when
                // the low two bits equal 2. So flags 2 gives (0, false), and the group may be
                // skipped, while flags 0 gives (0, true) and flags 3 gives (1, true).
                if (composer.shouldExecute(flags and 1, flags and 3 != 2)) {
                    SystemBars.systemBars(activity, (themeState.value as ThemeState).appearance, composer, 0)
                    // Remembered values are positional: this slot, the sheet effect and the
                    // navigation effect are read in this order on every pass, so adding, removing
                    // or reordering a remember call shifts which stored value each read gets.
                    var scopeValue = composer.rememberedValue()
                    // The empty sentinel means this is the first composition, so the coroutine
                    // scope is created once and stored. Later passes get the same scope back.
                    if (scopeValue === emptyValue) {
                        scopeValue = ComposeRuntime.createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                        composer.updateRememberedValue(scopeValue)
                    }
                    val scope = scopeValue as CoroutineScope
                    val sheetState = ModalSheets.rememberSheetState(composer)
                    val navController = hb_2.a(emptyArray<Navigator<*>>(), composer)
                    // Each of these five flow collections returns a State whose value is read
                    // further down; fares is read once here as a plain value, not kept as a State.
                    val loadingState = FlowStates.collectAsStateWithLifecycle(activity.viewModel.loading, null, composer, 0, 7)
                    val sheetItemsState = FlowStates.collectAsStateWithLifecycle(activity.viewModel.sheetItems, null, composer, 0, 7)
                    val fares = (ViewModelStates.collectState(activity.viewModel, composer, 0).value as FaresState).fares
                    val fareTypesState = FlowStates.collectAsStateWithLifecycle(activity.fareTypes, null, composer, 0, 7)
                    val selectedFareTypeState = FlowStates.collectAsStateWithLifecycle(activity.selectedFareType, null, composer, 0, 7)
                    val fareDetailsState = FlowStates.collectAsStateWithLifecycle(activity.fareDetails, null, composer, 0, 7)
                    val sheetItems = sheetItemsState.value as List<*>
                    // Uses a non-short-circuit or, so every changed check runs and the composer's
                    // comparison slots stay aligned even when an earlier check is already true.
                    val sheetEffectChanged = composer.changed(sheetItemsState) or composer.changed(sheetState) or
                            composer.changedInstance(activity)
                    var sheetEffect = composer.rememberedValue()
                    // Rebuilds the sheet effect only when the items state, sheet state or activity
                    // instance has changed, or on first composition; otherwise the stored instance
                    // is reused.
                    if (sheetEffectChanged || sheetEffect === emptyValue) {
                        sheetEffect = SheetEffectLambda(sheetState, activity, sheetItemsState, null, 12)
                        composer.updateRememberedValue(sheetEffect)
                    }
                    // sheetItems, the current list and not its State, is the key argument, so a
                    // new list value is what the effect is tied to.
                    ComposeRuntime.launchedEffect(composer, sheetItems, sheetEffect as (Any?, Any?) -> Any?)
                    val viewModel = activity.viewModel
                    // The navigation effect depends only on the activity and navController
                    // instances, so it is rebuilt when either of them is replaced.
                    val navigationChanged = composer.changedInstance(activity) or composer.changedInstance(navController)
                    var navigationEffect = composer.rememberedValue()
                    if (navigationChanged || navigationEffect === emptyValue) {
                        navigationEffect = NavigationEffect(activity, navController, null, 6)
                        composer.updateRememberedValue(navigationEffect)
                    }
                    // The view model's effects are handed to the remembered navigation effect,
                    // which holds the activity and the navController.
                    ViewModelStates.collectEffects(viewModel, null, navigationEffect as (Any?, Any?) -> Any?, composer, 0)
                    val background = (composer.consume(ColorSchemes.localColors) as ColorScheme).background
                    // The background colour and rectangle are passed first, through
                    // androidx.compose.foundation.a_2.b on BaseModifier.INSTANCE. Status-bar
                    // padding is then added around that result, and navigation-bar padding around
                    // that.
                    val screenModifier = InsetsPadding.navigationBarsPadding(
                        InsetsPadding.statusBarsPadding(
                            androidx.compose.foundation.a_2.b(BaseModifier.INSTANCE, background, rectangle)
                        )
                    )
                    // FaresContent captures the navController, activity, fares, scope, sheet state
                    // and the three fare-type and detail states, so the sheet body reads them
                    // without further arguments.
                    val content = ComposableLambdas.rememberComposableLambda(
                        705643750,
                        FaresContent(
                            navController, activity, fares, scope, sheetState,
                            fareTypesState, selectedFareTypeState, fareDetailsState, 0
                        ),
                        composer
                    )
                    // The sheet body comes from FaresSingletons.sheetContent, and the screen body
                    // is the content lambda built above.
                    ModalSheets.modalSheetLayout(
                        screenModifier, sheetState, null, null, FaresSingletons.sheetContent, null, 0, false, null,
                        0f, 0L, 0L, 0L, 0L, 0L, content, composer, 24576, 131052
                    )
                    // Called after the sheet layout within the same executed branch, with the
                    // loading flow's current value cast to Boolean.
                    LoadingIndicator.loadingIndicator(loadingState.value as Boolean, null, composer, 0)
                } else {
                    // When shouldExecute is false, nothing above runs and the composer moves past
                    // this group, keeping its previous output.
                    composer.skipToGroupEnd()
                }
                return Unit
}

/**
 * Renders a RideInfo card with its no-argument callback.
 */
private fun IndexedLambda.case11(arg1: Any?, arg2: Any?): Any? {
        val rectangle = BasicShapes.rectangle
        val emptyValue = ComposerValues.empty
                RideInfoViews.rideInfoCard(
                    firstArg as RideInfo, secondArg as () -> Any?, arg1 as Composer, ComposeRuntime.updateChangedFlags(1)
                )
                return Unit
}

/**
 * Renders item rows from a List, with a ContextMenuState taken from secondArg.
 */
private fun IndexedLambda.case12(arg1: Any?, arg2: Any?): Any? {
        val rectangle = BasicShapes.rectangle
        val emptyValue = ComposerValues.empty
                ItemRows.itemRows(
                    firstArg as List<*>, secondArg as ContextMenuState, arg1 as Composer, ComposeRuntime.updateChangedFlags(1)
                )
                return Unit
}

/**
 * Builds the terminals map's cluster manager. All four arguments are used here: the two callbacks
 * come from the captured values, and the Context and MapHandle come from arg1 and arg2.
 */
private fun IndexedLambda.case18(arg1: Any?, arg2: Any?): Any? {
        val rectangle = BasicShapes.rectangle
        val emptyValue = ComposerValues.empty
                val onClusterClick = firstArg as (Any?) -> Any?
                val onItemClick = secondArg as (Any?) -> Any?
                val context = arg1 as Context
                val googleMap = arg2 as MapHandle
                val clusterManager = MarkerClusterManager(context, googleMap)
                // The renderer must be set before clusterManager.renderer is read below; otherwise
                // the listeners would be attached to whatever renderer the manager held before.
                clusterManager.setRenderer(TerminalRenderer(context, googleMap, clusterManager))
                // The same listener object is given to both the manager and its renderer, so
                // clicks reaching either one go to the same onClusterClick callback.
                val clusterClickListener = com.google.mlkit.vision.a_2(onClusterClick, 1)
                clusterManager.clusterClickListener = clusterClickListener
                val renderer = clusterManager.renderer
                renderer.clusterClickListener = clusterClickListener
                // Built the same way as the cluster listener but with 2 instead of 1, and shared
                // by the manager and renderer in the same way.
                val itemClickListener = com.google.mlkit.vision.a_2(onItemClick, 2)
                clusterManager.itemClickListener = itemClickListener
                renderer.itemClickListener = itemClickListener
                // Returns the manager itself, not Unit, so the caller receives the configured
                // object.
                return clusterManager
}

/**
 * Renders one card item from a CardModel and its no-argument callback.
 */
private fun IndexedLambda.case22(arg1: Any?, arg2: Any?): Any? {
        val rectangle = BasicShapes.rectangle
        val emptyValue = ComposerValues.empty
                CardItems.cardItem(
                    firstArg as CardModel, secondArg as () -> Any?, arg1 as Composer, ComposeRuntime.updateChangedFlags(1)
                )
                return Unit
}

/**
 * The branch for any other index: it passes a ComposableLambda and a two-argument function to
 * ProvidedContents.providedContent.
 */
private fun IndexedLambda.caseElse(arg1: Any?, arg2: Any?): Any? {
        val rectangle = BasicShapes.rectangle
        val emptyValue = ComposerValues.empty
                ProvidedContents.providedContent(
                    firstArg as ComposableLambda,
                    secondArg as (Any?, Any?) -> Any?,
                    arg1 as Composer,
                    ComposeRuntime.updateChangedFlags(1)
                )
                return Unit
}

/**
 * Passes a NavController and a Modifier to screens.NavContent.navContent, with the Composer from
 * arg1.
 */
private fun IndexedLambda.case6(arg1: Any?, arg2: Any?): Any? {
        val rectangle = BasicShapes.rectangle
        val emptyValue = ComposerValues.empty
                NavContent.navContent(
                    firstArg as NavController,
                    secondArg as Modifier,
                    arg1 as Composer,
                    ComposeRuntime.updateChangedFlags(1)
                )
                return Unit
}

/**
 * Passes a HistoryRideInfo and a no-argument callback, with the Composer from arg1, to fe_2.a.
 */
private fun IndexedLambda.case15(arg1: Any?, arg2: Any?): Any? {
        val rectangle = BasicShapes.rectangle
        val emptyValue = ComposerValues.empty
                fe_2.a(firstArg as HistoryRideInfo, secondArg as () -> Any?, arg1 as Composer, ComposeRuntime.updateChangedFlags(1))
                return Unit
}
