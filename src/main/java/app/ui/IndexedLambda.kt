/*
 * Draws several screen fragments or forwards to other composables, and caseIndex picks which. The
 * cases cover an error card with a round badge, a browser screen with a toolbar and an embedded
 * WebView, a card built from the nfc_reader_cannot_be_used strings, a themed terminals screen, and
 * two plain forwarders. Every case with a body reads a composer from arg1, and the cases that draw
 * directly also read Int flags from arg2. The captured firstArg and secondArg supply colors, text,
 * activities or state. Each drawing body decides through shouldExecute whether to run or skip,
 * then opens layout nodes, pushes measure policy, locals, key hash and modifier onto each, emits
 * children, and closes every node with end(true) in reverse order of opening.
 */
package app.ui

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView

import androidx.compose.ui.platform.LocalContext

import alignment.ColumnAlignment


import browser.BrowserLambda
import app.ui.handlers.BrowserWebViewClient

import buttons.PrimaryButtons



import com.google.android.gms.internal.mlkit_vision_face_bundled.hb_2


import components.ContentState
import components.ContentStates

import composable.ComposableLambda
import composable.ComposableLambdas

import compose.PainterResources
import app.common.StringResources
import compose.TextUnits
import app.common.WebViewBackHandler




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


import app.ui5.ColorScheme
import material.ColorSchemes

import material3.IconButtons
import material3.Icons
import material3.Texts


import navigation.NavController

import node.NodeSetters



import runtime.ComposeRuntime
import app.dispatch2.Composer
import app.dispatch2.ComposerImpl
import app.dispatch2.currentCompositionLocalMap
import app.dispatch2.end
import app.dispatch2.shouldExecute
import runtime.ComposerValues
import app.dispatch2.MutableState



import screens.RailwayStationItem


import shapes.Shapes

import style.TextAlign

import system.SystemBars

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


import webview.WebViewLambda


// Several two-argument lambda bodies merged into one class; caseIndex selects the body.
class IndexedLambda(
    val caseIndex: Int, val firstArg: Any?, val secondArg: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Secondary constructor that takes the captured values first and the case index last. The
     * third Int is not stored, so both constructors produce the same state.
     */
    constructor(firstArg: Any?, secondArg: Any?, ignored: Int, caseIndex: Int) : this(caseIndex, firstArg, secondArg)

    /**
     * Each case with a body casts arg1 to a composer, and cases 0, 17, 21 and 23 also cast arg2 to
     * Int flags. Cases 1 and 7 never read arg2 and pass a fixed changed value instead. A firstArg
     * or secondArg of the wrong type fails with ClassCastException at its cast, before anything is
     * emitted.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // Both values are read for every case, but only case 21 uses them: the rectangle as its
        // screen background shape and emptyValue in its remember blocks.
        val rectangle = BasicShapes.rectangle
        // Sentinel that rememberedValue returns for a slot that holds nothing yet. Each remember
        // block below compares against it with === to detect its first pass.
        val emptyValue = ComposerValues.empty

        // Indices without a branch reach the else branch and return Unit without touching the
        // composer.
        when (caseIndex) {
            0 -> {
                val colors = firstArg as AppColors
                val message = secondArg as String
                val composer = arg1 as ComposerImpl
                val flags = arg2 as Int
                // The flags decide between drawing and skipping. For flags = 2, flags and 3 is 2,
                // so the second argument is false and the skip bit is 0. For flags = 3 the second
                // argument is true and the skip bit is 1.
                if (composer.shouldExecute(flags and 1, flags and 3 != 2)) {
                    val cardBackground = colors.cardBackground
                    val cardShape = Shapes.roundedCorner(15f)
                    val modifierRoot = BaseModifier.INSTANCE
                    // The card modifier chain starts from BaseModifier.INSTANCE and combines
                    // cardBackground, a 15f rounded shape and the value 16f.
                    val cardModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.b(modifierRoot, cardBackground, cardShape), 16f
                    )
                    // The column policy uses top arrangement and start alignment. It is resolved
                    // before the node opens because the setters below push it onto that node.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val columnKey = composer.compoundKeyHash
                    // Combines the compound key with itself shifted right by 32 bits, then narrows
                    // the result to Int. This is the value written to the node through
                    // setCompositeKeyHash.
                    val columnKeyHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnModifier = ComposedModifiers.materialize(composer, cardModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    // Opens the card column. It stays open while the badge, title and message are
                    // emitted, and only the second end(true) in this case closes it.
                    composer.startReusableNode()
                    // On an inserting pass the node is created from nodeFactory. Otherwise the
                    // existing node is used, and the setters below run on it either way.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    ComposeRuntime.set(composer, columnPolicy, setMeasurePolicy)
                    val setCompositionLocals = NodeSetters.setCompositionLocals
                    ComposeRuntime.set(composer, columnLocals, setCompositionLocals)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from it. An unchanged hash therefore triggers no CompositeKeyHashes
                    // update.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        CompositeKeyHashes.update(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposeRuntime.set(composer, columnModifier, setModifier)

                    // Round error badge with a close icon
                    val errorRed = ThemeColors.errorRed
                    val iconTint = Colors.WHITE
                    // The badge background fills the circle shape with errorRed, wrapped around a
                    // chain built from modifierRoot with 24f, 13 and 75f.
                    val badgeBackground = androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.p(
                            androidx.compose.foundation.layout.a_2.r(modifierRoot, 0f, 24f, 0f, 0f, 13), 75f
                        ), errorRed, Shapes.circle
                    )
                    // The finished badge chain is wrapped with centerHorizontally through
                    // ColumnAlignment, so the badge is placed relative to the enclosing column.
                    val badgeModifier = ColumnAlignment.align(Alignments.centerHorizontally, badgeBackground)
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                    val boxKey = composer.compoundKeyHash
                    val boxKeyHash = (boxKey xor (boxKey ushr 32)).toInt()
                    val boxLocals = composer.currentCompositionLocalMap()
                    val boxModifier = ComposedModifiers.materialize(composer, badgeModifier)
                    // Opens a second node nested inside the column: the badge box, whose only
                    // child is the close icon.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.set(composer, boxPolicy, setMeasurePolicy)
                    ComposeRuntime.set(composer, boxLocals, setCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
                        CompositeKeyHashes.update(boxKeyHash, composer, boxKeyHash, setCompositeKeyHash)
                    }
                    ComposeRuntime.set(composer, boxModifier, setModifier)
                    // Loads ic_close as a painter and draws it in white with the content
                    // description Error.
                    val closePainter = PainterResources.painterResource(R.drawable.ic_close, 0, composer)
                    val iconModifier = androidx.compose.foundation.layout.c_2.p(modifierRoot, 20f)
                    val center = Alignments.center
                    Icons.icon(
                        closePainter,
                        "Error",
                        androidx.compose.foundation.layout.b_2.a.a(iconModifier, center),
                        iconTint,
                        composer,
                        3120,
                        0
                    )
                    // Closes only the badge box. The column stays open for the two texts that
                    // follow.
                    composer.end(true)

                    // The title comes from R.string.error_happened and the message from the
                    // captured secondArg. Each card can therefore show different details under the
                    // same heading.
                    val title = StringResources.stringResource(composer, R.string.error_happened)
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val titleModifier = androidx.compose.foundation.layout.a_2.r(fillWidth, 0f, 28f, 0f, 0f, 13)
                    val titleWeight = FontWeights.medium
                    val fontFamily = AppFonts.family
                    val titleSize = TextUnits.scaledSp(composer, 18)
                    Texts.text(
                        title, titleModifier, colors.textPrimary, titleSize, titleWeight, fontFamily, 0L,
                        TextAlign(3), 0L, 0, false, 0, 0, null, composer, 1572912, 0, 260904
                    )
                    // Both texts share fontFamily and fillWidth. The message uses textSecondary,
                    // 14 scaled sp and regular weight, against the title's textPrimary, 18 and
                    // medium weight.
                    val messageModifier = androidx.compose.foundation.layout.a_2.r(fillWidth, 0f, 4f, 0f, 8f, 5)
                    val textSecondary = colors.textSecondary
                    val messageWeight = FontWeights.regular
                    Texts.text(
                        message, messageModifier, textSecondary, TextUnits.scaledSp(composer, 14), messageWeight,
                        fontFamily, 0L, TextAlign(3), 0L, 0, false, 0, 0, null, composer, 1572912, 0, 260904
                    )
                    // Closes the card column. Together with the badge's end(true), this matches
                    // each startReusableNode in this case.
                    composer.end(true)
                } else {
                    // When shouldExecute declines, the whole group is skipped and nothing inside
                    // it is read or emitted on this pass.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                // Forwards to the shared state content with the captured modifier and state.
                // updateChangedFlags(1) takes the place of arg2.
                ContentStates.stateContent(
                    firstArg as Modifier,
                    secondArg as ContentState,
                    arg1 as Composer,
                    ComposeRuntime.updateChangedFlags(1)
                )
                return Unit
            }





            7 -> {
                // Same forwarding pattern for one railway station row. The station and modifier
                // come from the captured values, the composer from arg1.
                RailwayStationItem.railwayStationItem(
                    firstArg as RailwayStation,
                    secondArg as Modifier,
                    arg1 as Composer,
                    ComposeRuntime.updateChangedFlags(1)
                )
                return Unit
            }






            17 -> {
                val themeState = firstArg as MutableState<*>
                val activity = secondArg as TerminalsActivity
                val composer = arg1 as ComposerImpl
                val flags = arg2 as Int
                if (composer.shouldExecute(flags and 1, flags and 3 != 2)) {
                    // The captured MutableState is read on every pass, and its value must be a
                    // ThemeState or the cast fails. The content is a remembered composable lambda
                    // under key 2003844582 that wraps TerminalsLambda case 0 for the captured
                    // activity.
                    AppTheme.appTheme(
                        themeState.value as ThemeState,
                        null,
                        null,
                        null,
                        ComposableLambdas.rememberComposableLambda(2003844582, TerminalsLambda(activity, 0), composer),
                        composer,
                        24576,
                        14
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }



            21 -> {
                val colors = firstArg as AppColors
                val activity = secondArg as BrowserActivity
                val composer = arg1 as ComposerImpl
                val flags = arg2 as Int
                val parametersChanged = flags and 3 != 2
                val skipFlag = flags and 1
                if (composer.shouldExecute(skipFlag, parametersChanged)) {
                    // First remembered slot: a mutable loading flag that starts false. The same
                    // state object goes to the WebView client and to the loading indicator at the
                    // end, so both work on one flag.
                    var loadingValue = composer.rememberedValue()
                    if (loadingValue === emptyValue) {
                        loadingValue = ComposeRuntime.mutableStateOf(false)
                        composer.updateRememberedValue(loadingValue)
                    }
                    val loadingState = loadingValue as MutableState<*>
                    // The screen background uses screenBackground on the rectangle shape, followed
                    // by status-bar padding.
                    val screenModifier = InsetsPadding.statusBarsPadding(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.c_2.c, colors.screenBackground, rectangle
                        )
                    )
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val columnKey = composer.compoundKeyHash
                    val columnKeyHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnModifier = ComposedModifiers.materialize(composer, screenModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    ComposeRuntime.set(composer, columnPolicy, setMeasurePolicy)
                    val setCompositionLocals = NodeSetters.setCompositionLocals
                    ComposeRuntime.set(composer, columnLocals, setCompositionLocals)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        CompositeKeyHashes.update(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposeRuntime.set(composer, columnModifier, setModifier)

                    // Toolbar row: back button and title
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val centerVertically = Alignments.centerVertically
                    // The toolbar row uses start arrangement with children centered vertically,
                    // and fillWidth is its modifier.
                    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
                    val rowKey = composer.compoundKeyHash
                    val rowKeyHash = (rowKey xor (rowKey ushr 32)).toInt()
                    val rowLocals = composer.currentCompositionLocalMap()
                    val rowModifier = ComposedModifiers.materialize(composer, fillWidth)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.set(composer, rowPolicy, setMeasurePolicy)
                    ComposeRuntime.set(composer, rowLocals, setCompositionLocals)
                    if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                        CompositeKeyHashes.update(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                    }
                    ComposeRuntime.set(composer, rowModifier, setModifier)
                    // The back callback is rebuilt only on the first pass or when the activity
                    // instance differs from the last pass. Otherwise the icon button keeps the
                    // same lambda object.
                    val backChanged = composer.changedInstance(activity)
                    var onBack = composer.rememberedValue()
                    if (backChanged || onBack === emptyValue) {
                        onBack = BrowserLambda(activity, 0)
                        composer.updateRememberedValue(onBack)
                    }
                    // The icon content is a remembered composable lambda under key 1818898185,
                    // built from CapturedLambda case 5 with the captured colors.
                    IconButtons.iconButton(
                        onBack as () -> Any?,
                        null,
                        false,
                        null,
                        null,
                        ComposableLambdas.rememberComposableLambda(1818898185, CapturedLambda(5, colors), composer),
                        composer,
                        1572864,
                        62
                    )
                    // When the activity has no page title, the title falls back to
                    // R.string.app_name.
                    var title = activity.pageTitle
                    // Each branch produces a replace group with its own key: 1924431020 around the
                    // fallback string, 1924430741 opened and closed empty when a title exists. The
                    // composer can therefore tell which branch ran when the title appears or
                    // disappears.
                    if (title == null) {
                        title = ReplaceGroups.groupedStringResource(composer, 1924431020, R.string.app_name, composer, false)
                    } else {
                        composer.startReplaceGroup(1924430741)
                        composer.end(false)
                    }
                    val modifierRoot = BaseModifier.INSTANCE
                    val titleModifier = androidx.compose.foundation.layout.a_2.p(modifierRoot, 15f, 0f, 2)
                    val textPrimary = colors.textPrimary
                    val titleSize = TextUnits.scaledSp(composer, 24)
                    val fontFamily = AppFonts.family
                    Texts.text(
                        title, titleModifier, textPrimary, titleSize, FontWeights.bold, fontFamily, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 1572912, 0, 261928
                    )
                    // Closes the toolbar row. The column remains open for the WebView.
                    composer.end(true)

                    // The Context used to build the WebView comes from LocalContext.
                    val context = composer.consume(LocalContext) as Context
                    // The WebView is created only on the first pass and then kept in its slot. Its
                    // layout params of -1 are MATCH_PARENT in both directions, and JavaScript and
                    // DOM storage are enabled. activity.startUrl is loaded only here, so a later
                    // change to startUrl does not reload the page.
                    var webViewValue = composer.rememberedValue()
                    if (webViewValue === emptyValue) {
                        val webView = WebView(context)
                        webViewValue = webView
                        webView.layoutParams = ViewGroup.LayoutParams(-1, -1)
                        // The client receives the loading flag and the activity, which ties page
                        // events to this screen's state.
                        webView.webViewClient = BrowserWebViewClient(loadingState, activity)
                        webView.settings.javaScriptEnabled = true
                        webView.settings.domStorageEnabled = true
                        webView.loadUrl(activity.startUrl)
                        composer.updateRememberedValue(webViewValue)
                    }
                    val webView = webViewValue as WebView
                    // Back handling for the WebView uses BrowserLambda case 1. It is rebuilt under
                    // the same activity check as the toolbar button.
                    val backHandlerChanged = composer.changedInstance(activity)
                    var onWebViewBack = composer.rememberedValue()
                    if (backHandlerChanged || onWebViewBack === emptyValue) {
                        onWebViewBack = BrowserLambda(activity, 1)
                        composer.updateRememberedValue(onWebViewBack)
                    }
                    WebViewBackHandler.webViewBackHandler(webView, onWebViewBack as () -> Any?, composer, 0)
                    // The factory and release lambdas are keyed on the WebView instance. That
                    // instance is itself remembered, so both stay the same across passes once
                    // created.
                    val factoryChanged = composer.changedInstance(webView)
                    var factoryValue = composer.rememberedValue()
                    if (factoryChanged || factoryValue === emptyValue) {
                        factoryValue = WebViewLambda(webView, 5)
                        composer.updateRememberedValue(factoryValue)
                    }
                    val factory = factoryValue as (Any?) -> Any?
                    val releaseChanged = composer.changedInstance(webView)
                    var releaseValue = composer.rememberedValue()
                    if (releaseChanged || releaseValue === emptyValue) {
                        releaseValue = WebViewLambda(webView, 6)
                        composer.updateRememberedValue(releaseValue)
                    }
                    val onRelease = releaseValue as (Any?) -> Any?
                    val updateChanged = composer.changedInstance(activity)
                    var updateValue = composer.rememberedValue()
                    if (updateChanged || updateValue === emptyValue) {
                        updateValue = io.ktor.utils.io.s_2(26, activity)
                        composer.updateRememberedValue(updateValue)
                    }
                    // The interop call receives the remembered factory, release and update lambdas
                    // along with modifierRoot.
                    androidx.compose.ui.viewinterop.a_2.b(
                        factory, modifierRoot, null, onRelease, updateValue as (Any?) -> Any?, composer, 48, 4
                    )
                    // Closes the screen column. The loading indicator is emitted after it, outside
                    // the column, and receives the current flag value cast to Boolean.
                    composer.end(true)
                    LoadingIndicator.loadingIndicator(loadingState.value as Boolean, null, composer, 0)
                } else {
                    // Skipping leaves the remembered flag, WebView and callbacks untouched, since
                    // none of the remember blocks run.
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            23 -> {
                val colors = firstArg as AppColors
                val onBack = secondArg as () -> Any?
                val composer = arg1 as ComposerImpl
                val flags = arg2 as Int
                val parametersChanged = flags and 3 != 2
                val skipFlag = flags and 1
                if (composer.shouldExecute(skipFlag, parametersChanged)) {
                    val fillWidth = androidx.compose.foundation.layout.c_2.a
                    val cardBackground = colors.cardBackground
                    // The same 15f serves as both the corner radius of the card shape and the
                    // value passed alongside the card chain.
                    val inset = 15f
                    val cardModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.a_2.b(fillWidth, cardBackground, Shapes.roundedCorner(inset)), inset
                    )
                    val centerHorizontally = Alignments.centerHorizontally
                    // This column centers its children horizontally, unlike the start-aligned
                    // column of the error card.
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, centerHorizontally, composer, 48)
                    val columnKey = composer.compoundKeyHash
                    val columnKeyHash = (columnKey xor (columnKey ushr 32)).toInt()
                    val columnLocals = composer.currentCompositionLocalMap()
                    val columnModifier = ComposedModifiers.materialize(composer, cardModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeRuntime.set(composer, columnPolicy, NodeSetters.setMeasurePolicy)
                    ComposeRuntime.set(composer, columnLocals, NodeSetters.setCompositionLocals)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        CompositeKeyHashes.update(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash)
                    }
                    ComposeRuntime.set(composer, columnModifier, NodeSetters.setModifier)
                    // Title and message read the nfc_reader_cannot_be_used dialog strings and both
                    // use textPrimary. The title is bold at 18 scaled sp and the message regular
                    // at 14, each with its own top offset.
                    val title = StringResources.stringResource(composer, R.string.nfc_reader_cannot_be_used_dialog_title)
                    val titleSize = TextUnits.scaledSp(composer, 18)
                    val titleWeight = FontWeights.bold
                    val titleColor = colors.textPrimary
                    val modifierRoot = BaseModifier.INSTANCE
                    Texts.text(
                        title, androidx.compose.foundation.layout.a_2.r(modifierRoot, 0f, 9f, 0f, 0f, 13), titleColor,
                        titleSize, titleWeight, null, 0L, TextAlign(3), 0L, 0, false, 0, 0, null, composer, 1572912, 0,
                        261032
                    )
                    val message = StringResources.stringResource(composer, R.string.nfc_reader_cannot_be_used_dialog_message)
                    val messageSize = TextUnits.scaledSp(composer, 14)
                    val messageWeight = FontWeights.regular
                    val messageColor = colors.textPrimary
                    Texts.text(
                        message, androidx.compose.foundation.layout.a_2.r(modifierRoot, 0f, 12f, 0f, 36f, 5), messageColor,
                        messageSize, messageWeight, null, 0L, TextAlign(3), 0L, 0, false, 0, 0, null, composer, 1572912, 0,
                        261032
                    )
                    // The button label is R.string.back, and a click runs the captured onBack
                    // directly with no remembered copy. fillWidth is the button's modifier.
                    PrimaryButtons.primaryButton(
                        StringResources.stringResource(composer, R.string.back), onBack, fillWidth, null, false, false,
                        null, null, 0L, null, composer, 384, 1016
                    )
                    // Closes the card column, the only node this case opens.
                    composer.end(true)
                } else {
                    // When shouldExecute declines, the card is not re-emitted and no strings are
                    // read on this pass.
                    composer.skipToGroupEnd()
                }
                return Unit
            }






            else -> return Unit
        }
    }
}
