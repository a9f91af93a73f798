/*
 * Each function here draws one screen from ComposeLambda's first and second values plus a composer
 * and changed flags. The Suppress annotation lets the code reach internal members of the libraries
 * it calls. The screen bodies collect view-model flows into state, remember effect blocks, launch
 * them, then emit the scaffold or the node tree. Each remember uses the same steps: read
 * rememberedValue, rebuild the value when an input changed or the slot still holds the empty
 * marker, then store it back. Slots are matched by position, so the order of these reads must stay
 * the same between recompositions. In the tickets, transfers, QR and pin bodies, unchanged flags
 * on a skipping composer only skip to the group end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose3

// Cases of ComposeLambda that nothing in the app starts (it is built with kind 4, the parking
// info screen, and 5, the transfers tab row, only) and that name classes the first commit lacks
// under any name: ScaffoldListEffect/CoroutineBlock/app.screens.ScreenContentLambda/
// TicketsComposables (1, the tickets screen; TicketsActivity draws TicketsContent), ScrollToItemEffect/
// TransfersScreenContent/TransfersComposables/PlatformService (3, the transfers screen;
// TransfersActivity draws TransfersScreen), QrSource/QrScreenMode/Codecs/TypedNavArgument/NavTypes
// (11, the QR payment screen; QrPaymentActivity draws QrPaymentScreen), DialogContent/DialogModel
// (14), PinPadKt/PinStartDestination/ActivityStateCallback/MethodReferenceLambda (the else branch,
// the pin lock screen; PinLockActivity draws PinLockRoot). Moved here unchanged; this file stays out
// of the build (build/excluded.txt).

import android.webkit.WebView
import androidx.compose.foundation.layout.LayoutWeightElement
import app.column.ColumnAlignment
import app.common.KeyedEffect
import app.common.IconResources
import app.common.StringResources
import app.common.ProvideMaterialTheme
import app.common.WebViewBackHandlerKt
import app.compose.lambda.ComposableLambdas
import app.controls.ButtonColorsFactory
import app.controls.DialogContent
import app.controls.MessageHostState
import app.controls.TintedIcon
import app.coroutines6.CoroutineBlock
import app.dialogs.DialogModel
import app.dispatch2.*
import app.dispatch2.ComposeUtils
import app.dispatch2.Composer
import app.dispatch2.ComposerConstants
import app.dispatch2.ComposerImpl
import app.dispatch2.IntHolder
import app.dispatch2.MutableState
import app.effects.SheetStateEffect
import app.events.EventCollector
import app.foundation.ActivityStateCallback
import app.foundation.Arrangements
import app.foundation.BoxLayout
import app.foundation.ColumnLayout
import app.foundation.InsetsModifiers
import app.graphics.AppColor
import app.graphics.Shapes
import app.parking.InfoModel
import app.info.InfoScreenKt
import app.listing.ScaffoldListEffect
import app.modifier.Alignments
import app.modifier.ModifierChain
import app.modifier.ModifierMaterializer
import app.modifier.ModifierRoot
import app.modifiers.ClipModifier
import app.nav.ScreenNavigator
import app.navigation.MethodReferenceLambda
import app.navigation.TransfersScreenContent
import app.navigation.TypedNavArgument
import app.nodehelpers.NodeKeyHelper
import app.nodes.NodeSetters
import app.overlay.LoadingOverlay
import app.payment.QrPaymentContent
import pinlock.PinLockViewModel
import app.pinlock.PinStartDestination
import app.platform.CompositionLocals
import app.platform.PlatformService
import app.qr.PaymentMode
import app.qr.QrScreenMode
import app.qr.ScanMode
import app.qrentry.QrSource
import app.qrentry.QrSources
import app.rowcolumn.RowColumnPreconditions
import app.screens.ScreenContentLambda
import app.scrolling.ScrollToItemEffect
import app.shapes.RoundedShapes
import app.text.InputValue
import theme.ThemeColors as ColorsProvider
import app.theme.Palette
import app.theme.ThemeState
import app.tickets.TicketsComposables
import app.transfer.TransactionTabContent
import app.transfers.TransfersComposables
import app.ui.flow.IndexedSelectAction
import app.ui.flow.StateHelpers
import app.ui5.LegacyIcon
import app.ui5.ScaffoldContent
import app.ui5.SheetVisibility
import app.ui5.TabComposable
import app.utils.CardValidators
import app.utils.Codecs
import app.utils.NavTypes
import app.widgets.PinPadKt
import app.widgets.ToggleAction
import app.cards5.TransitComposablesKt
import app.cards5.AppInfoItem
import app.cards5.NotificationItem
import app.cards5.TicketItem
import com.google.android.gms.internal.mlkit_vision_face_bundled.ee_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.hb_2
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.FlowKt
import uz.atto.android.core.models.cards.AbstractCard
import uz.atto.android.core.models.cards.CardTransfer
import uz.atto.android.core.models.notifications.AppNotification
import uz.atto.android.core.models.qr.QrInfo
import uz.atto.android.core.models.qr.QrPaymentInfo
import uz.atto.android.core.models.stations.MetroStation
import uz.atto.android.core.models.tickets.Ticket
import uz.genesis.asop.R
import uz.genesis.asop.data.models.AppInfo
import uz.genesis.asop.ui.payment.qr.QrPaymentActivity
import uz.genesis.asop.ui.pinlock.PinLockActivity
import uz.genesis.asop.ui.tickets.TicketsActivity
import uz.genesis.asop.ui.transfers.TransfersActivity


/**
 * Tickets screen. first must be the TicketsActivity and second the theme colours; the body always
 * returns Unit.
 */
private fun ComposeLambda.case1(p1: Any?, p2: Any?): Any? {
        val rectangle = Shapes.RECTANGLE
        val modifierRoot = ModifierRoot.INSTANCE
        // EMPTY is what rememberedValue returns for a slot never written; every remember below
        // compares against it by identity.
        val empty = ComposerConstants.EMPTY
            // first or second of any other type throws ClassCastException before anything is
            // composed.
            val activity = first as TicketsActivity
            val colorsProvider = second as ColorsProvider
            val composer = p1 as ComposerImpl
            val flags = p2 as Int
            // The second argument is false only when the low two flag bits equal 2, meaning no
            // input changed; the composer may then skip the body.
            if (composer.shouldExecute(1 and flags, (flags and 3) != 2)) {
                val scaffoldState = ScaffoldContent.rememberScaffoldState(composer)
                val sheetState = androidx.compose.material.a_2.c(SheetVisibility.Hidden, composer, 3078, 6)
                // Each collected flow recomposes this body when it emits, which is what re-runs
                // the changed checks below.
                val loading = StateHelpers.collectAsState(activity.viewModel.loadingFlow(), null, composer, 0, 7)
                val items = StateHelpers.collectAsState(activity.viewModel.itemsFlow(), null, composer, 0, 7)
                val selectedTicket = StateHelpers.collectAsState(activity.selectedTicketFlow, null, composer, 0, 7)
                val itemList = items.value as List<*>?
                val changed = composer.changed(items) or composer.changed(scaffoldState) or composer.changedInstance(activity)
                // The list effect is rebuilt when the items state, the scaffold state or the
                // activity instance changes.
                var listEffect = composer.rememberedValue()
                if (changed || listEffect === empty) {
                    val effect = ScaffoldListEffect(scaffoldState, activity, items, null, 6)
                    composer.updateRememberedValue(effect)
                    listEffect = effect
                }
                // Keyed on the list value itself, so the effect restarts whenever the list
                // compares unequal to the previous one, even if its block was not rebuilt.
                ComposeUtils.LaunchedEffect(composer, itemList, listEffect as Function2<*, *, *>)
                val ticket = selectedTicket.value as Ticket?
                val changedSheet = composer.changed(selectedTicket) or composer.changedInstance(sheetState)
                var sheetEffect = composer.rememberedValue()
                if (changedSheet || sheetEffect === empty) {
                    sheetEffect = SheetStateEffect(sheetState, selectedTicket, null, 12)
                    composer.updateRememberedValue(sheetEffect)
                }
                // Keyed on the selected ticket, so each new selection, including a return to null,
                // restarts the block that drives the bottom sheet.
                ComposeUtils.LaunchedEffect(composer, ticket, sheetEffect as Function2<*, *, *>)
                val unit = Unit
                val changedActivity = composer.changedInstance(activity) or composer.changed(selectedTicket)
                var activityEffect = composer.rememberedValue()
                if (changedActivity || activityEffect === empty) {
                    activityEffect = CoroutineBlock(activity, selectedTicket, null, 23)
                    composer.updateRememberedValue(activityEffect)
                }
                // Unit never differs between recompositions, so key changes never restart this
                // effect; a rebuilt block is stored but not relaunched.
                ComposeUtils.LaunchedEffect(composer, unit, activityEffect as Function2<*, *, *>)
                val modifier = InsetsModifiers.withSystemBars(
                    androidx.compose.foundation.a_2.b(modifierRoot, colorsProvider.backgroundColor(), rectangle)
                )
                // The content lambda is remembered under a fixed key, so the scaffold keeps one
                // lambda instance across recompositions.
                val content = ComposableLambdas.rememberComposableLambda(
                    552598699, ScreenContentLambda(activity, sheetState, selectedTicket, 6), composer
                )
                ScaffoldContent.Scaffold(modifier, scaffoldState, null, null, TicketsComposables.TOP_BAR, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, content, composer, 24576, 131052)
                // Emitted after the scaffold, and driven by the same loading flow that was
                // collected above.
                LoadingOverlay.Show(loading.value as Boolean?, null, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
        return Unit
}

/**
 * Transfers screen. It uses the same pattern as the tickets screen, plus a platform service, a
 * navigator and the view model's screen state passed to the content.
 */
private fun ComposeLambda.case3(p1: Any?, p2: Any?): Any? {
        val rectangle = Shapes.RECTANGLE
        val modifierRoot = ModifierRoot.INSTANCE
        val empty = ComposerConstants.EMPTY
            val activity = first as TransfersActivity
            val colorsProvider = second as ColorsProvider
            val composer = p1 as ComposerImpl
            val flags = p2 as Int
            if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                // Read from the composition locals; a different service instance rebuilds the
                // scroll effect below.
                val platformService = composer.consume(CompositionLocals.LOCAL_PLATFORM_SERVICE) as PlatformService
                val scaffoldState = ScaffoldContent.rememberScaffoldState(composer)
                val navController = hb_2.a(arrayOf<ScreenNavigator>(), composer)
                val state = StateHelpers.collectAsState(activity.viewModel.state, null, composer, 0, 7)
                val selectedTransfer = StateHelpers.collectAsState(activity.selectedTransferFlow, null, composer, 0, 7)
                val sheetState = androidx.compose.material.a_2.c(SheetVisibility.Hidden, composer, 3078, 6)
                val loading = StateHelpers.collectAsState(activity.viewModel.loadingFlow(), null, composer, 0, 7)
                val items = StateHelpers.collectAsState(activity.viewModel.itemsFlow(), null, composer, 0, 7)
                val itemList = items.value as List<*>?
                val changed = composer.changed(items) or composer.changed(scaffoldState) or
                    // Any of these four inputs changing rebuilds the effect that scrolls to items
                    // as the list arrives.
                    composer.changed(platformService) or composer.changedInstance(activity)
                var listEffect = composer.rememberedValue()
                if (changed || listEffect === empty) {
                    val effect = ScrollToItemEffect(scaffoldState, platformService, activity, items, null, 29)
                    composer.updateRememberedValue(effect)
                    listEffect = effect
                }
                ComposeUtils.LaunchedEffect(composer, itemList, listEffect as Function2<*, *, *>)
                val cardTransfer = selectedTransfer.value as CardTransfer?
                val changedSheet = composer.changed(selectedTransfer) or composer.changedInstance(sheetState)
                var sheetEffect = composer.rememberedValue()
                if (changedSheet || sheetEffect === empty) {
                    sheetEffect = SheetStateEffect(sheetState, selectedTransfer, null, 15)
                    composer.updateRememberedValue(sheetEffect)
                }
                ComposeUtils.LaunchedEffect(composer, cardTransfer, sheetEffect as Function2<*, *, *>)
                val changedActivity = composer.changedInstance(activity) or composer.changedInstance(navController)
                var activityEffect = composer.rememberedValue()
                if (changedActivity || activityEffect === empty) {
                    activityEffect = CoroutineBlock(activity, navController, null, 29)
                    composer.updateRememberedValue(activityEffect)
                }
                // The constant string key never changes, so this effect starts once per entry into
                // the composition.
                ComposeUtils.LaunchedEffect(composer, "effects", activityEffect as Function2<*, *, *>)
                KeyedEffect(0, composer, arrayOf<Any>(Unit))
                val modifier = InsetsModifiers.withSystemBars(
                    androidx.compose.foundation.a_2.b(modifierRoot, colorsProvider.backgroundColor(), rectangle)
                )
                // The navigator, the screen state, the activity, the sheet state and the selection
                // all reach the screen content through this remembered lambda.
                val content = ComposableLambdas.rememberComposableLambda(
                    1446410282,
                    TransfersScreenContent(navController, state, activity, sheetState, selectedTransfer),
                    composer
                )
                ScaffoldContent.Scaffold(modifier, scaffoldState, null, null, TransfersComposables.TOP_BAR, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, content, composer, 24576, 131052)
                LoadingOverlay.Show(loading.value as Boolean?, null, composer, 0)
            } else {
                composer.skipToGroupEnd()
            }
        return Unit
}

/**
 * QR payment screen. It wraps its content in the theme collected from the activity's theme view
 * model.
 */
private fun ComposeLambda.case11(p1: Any?, p2: Any?): Any? {
        val rectangle = Shapes.RECTANGLE
        val modifierRoot = ModifierRoot.INSTANCE
        val empty = ComposerConstants.EMPTY
            val activity = first as QrPaymentActivity
            val source = second as QrSource
            val composer = p1 as ComposerImpl
            val flags = p2 as Int
            if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                val themeState = StateHelpers.collectAsState(activity.themeViewModel.themeState, null, composer, 0, 7)
                val colors = (themeState.value as ThemeState).colors
                // The message host state has no inputs, so it is created once per composition and
                // survives every recomposition.
                var hostState = composer.rememberedValue()
                if (hostState === empty) {
                    hostState = MessageHostState()
                    composer.updateRememberedValue(hostState)
                }
                val messageHostState = hostState as MessageHostState
                val navController = hb_2.a(arrayOf<ScreenNavigator>(), composer)
                val paymentState = StateHelpers.collectAsState(activity.paymentViewModel.paymentState, null, composer, 0, 7)
                // Only a source equal to QrSources.SCANNER opens scan mode; any other source gets
                // payment mode.
                val mode: QrScreenMode = if (source == QrSources.SCANNER) ScanMode else PaymentMode
                // The navigation type map is built once: MetroStation, QrPaymentInfo and QrInfo
                // use arguments over the JSON codec, and AbstractCard uses NavTypes.CARD.
                var navTypes = composer.rememberedValue()
                if (navTypes === empty) {
                    val metroType = typeOf<MetroStation>()
                    val codec = Codecs.JSON
                    navTypes = mapOf(
                        metroType to TypedNavArgument(codec, 5),
                        typeOf<QrPaymentInfo>() to TypedNavArgument(codec, 6),
                        typeOf<AbstractCard>() to NavTypes.CARD,
                        typeOf<QrInfo>() to TypedNavArgument(codec, 7)
                    )
                    composer.updateRememberedValue(navTypes)
                }
                val typeMap = navTypes as Map<*, *>
                // The theme and its colours come from the same collected state, so a theme change
                // recomposes both the provider and the content.
                ProvideMaterialTheme(
                    themeState.value as ThemeState,
                    ComposableLambdas.rememberComposableLambda(
                        553760714,
                        QrPaymentContent(activity, navController, mode, colors, messageHostState, typeMap, paymentState),
                        composer
                    ),
                    composer,
                    48
                )
            } else {
                composer.skipToGroupEnd()
            }
        return Unit
}

/**
 * Dialog body. It forwards to the dialog's Render with the flags computed from 1 and has no skip
 * check, so it runs on every call.
 */
private fun ComposeLambda.case14(p1: Any?, p2: Any?): Any? {
        val rectangle = Shapes.RECTANGLE
        val modifierRoot = ModifierRoot.INSTANCE
        val empty = ComposerConstants.EMPTY
            val dialogContent = first as DialogContent
            val dialogModel = second as DialogModel
            val composer = p1 as Composer
            p2 as Int
            dialogContent.Render(dialogModel, composer, ComposeUtils.updateChangedFlags(1))
        return Unit
}

/**
 * Pin lock screen. An outer box node holds a header box and a column with the pin pad and a logout
 * button, and the navigator collects the activity's events.
 */
private fun ComposeLambda.caseElse(p1: Any?, p2: Any?): Any? {
        val rectangle = Shapes.RECTANGLE
        val modifierRoot = ModifierRoot.INSTANCE
        val empty = ComposerConstants.EMPTY
            val activity = first as PinLockActivity
            val colorsProvider = second as ColorsProvider
            val composer = p1 as ComposerImpl
            val flags = p2 as Int
            if (composer.shouldExecute(flags and 1, (flags and 3) != 2)) {
                val pinState = StateHelpers.collectAsState(activity.viewModel.pinState, null, composer, 0, 7)
                val navController = hb_2.a(arrayOf<ScreenNavigator>(), composer)
                val events = FlowKt.k(activity.events)
                val unit = Unit
                // The collector is rebuilt when the events flow instance or the navigator changes.
                val changed = composer.changedInstance(events) or composer.changedInstance(navController)
                var collector = composer.rememberedValue()
                if (changed || collector === empty) {
                    collector = EventCollector(events, navController, null, 1)
                    composer.updateRememberedValue(collector)
                }
                // Keyed on Unit, so the collecting coroutine is not restarted by key changes.
                ComposeUtils.LaunchedEffect(composer, unit, collector as Function2<*, *, *>)
                val fill = androidx.compose.foundation.layout.c_2.c

                // Box node
                val boxPolicy = BoxLayout.measurePolicy(Alignments.DEFAULT_ALIGNMENT, false)
                val boxKeyHash = composer.compositeKeyHash
                // Folds the 64-bit hash into an Int: the high half is XORed into the low half,
                // then truncated. Example: 4294967298 (2^32 + 2) shifted gives 1, the XOR gives
                // 2^32 + 3, and toInt gives 3.
                val boxKey = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                val boxLocalMap = composer.currentLocalMap()
                val boxModifier = ModifierMaterializer.materialize(composer, fill)
                val constructor = NodeSetters.CONSTRUCTOR
                // The box node stays open: the header box and the column are emitted as its
                // children, and the last two endGroup calls close the column and then the box.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY
                ComposeUtils.set(composer, boxPolicy, setMeasurePolicy)
                val setLocalMap = NodeSetters.SET_LOCAL_MAP
                ComposeUtils.set(composer, boxLocalMap, setLocalMap)
                val setCompositeKey = NodeSetters.SET_COMPOSITE_KEY
                // The composite key is written only on insertion or when the stored key differs,
                // which avoids redundant node updates.
                if (composer.inserting || composer.rememberedValue() != boxKey) {
                    NodeKeyHelper.updateCompositeKey(boxKey, composer, boxKey, setCompositeKey)
                }
                val setModifier = NodeSetters.SET_MODIFIER
                ComposeUtils.set(composer, boxModifier, setModifier)
                // The header is a child box painted with headerColor's brush, aligned through
                // BOX_ALIGNMENT.
                BoxLayout.Box(
                    androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.c_2.g(
                            androidx.compose.foundation.layout.b_2.a.a(modifierRoot, Alignments.BOX_ALIGNMENT)
                                .then(androidx.compose.foundation.layout.c_2.a),
                            150f
                        ),
                        colorsProvider.headerColor(),
                        null,
                        6
                    ),
                    composer,
                    0
                )

                // Column node
                val columnModifier = InsetsModifiers.withStatusBars(fill)
                val arrangement = Arrangements.TOP
                val horizontalAlignment = Alignments.COLUMN_ALIGNMENT
                val columnPolicy = ColumnLayout.columnMeasurePolicy(arrangement, horizontalAlignment, composer, 0)
                val columnKeyHash = composer.compositeKeyHash
                val columnKey = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
                val columnLocalMap = composer.currentLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                // The column is a second node opened inside the box, with its own measure policy,
                // local map, key and modifier set in the same order as the box's.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                ComposeUtils.set(composer, columnPolicy, setMeasurePolicy)
                ComposeUtils.set(composer, columnLocalMap, setLocalMap)
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    NodeKeyHelper.updateCompositeKey(columnKey, composer, columnKey, setCompositeKey)
                }
                ComposeUtils.set(composer, columnMaterialized, setModifier)
                val startDestination = PinStartDestination
                val weight = 1.0f
                if (!(1.0f > 0.0)) {
                    RowColumnPreconditions.fail("invalid weight; must be greater than zero")
                }
                // A weight of 1 with fill set to true makes the pin area take the column height
                // left over after the logout button.
                val weighted = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else weight, true).then(fill)
                val corner = 32f
                // The pin area is clipped to a shape with two corners of 32 and two of 0, painted
                // with the theme background and inset for the navigation bars.
                val pinModifier = androidx.compose.foundation.layout.a_2.n(
                    InsetsModifiers.withNavigationBars(
                        androidx.compose.foundation.a_2.b(
                            ClipModifier.clip(weighted, RoundedShapes.rounded(0.0f, 0.0f, corner, corner, 3)),
                            colorsProvider.backgroundColor(),
                            rectangle
                        )
                    ),
                    corner
                )
                // The pin callback is rebuilt when the pin state or the activity changes, so it
                // always reports into the current state object.
                val changedPin = composer.changed(pinState) or composer.changedInstance(activity)
                var onPinChanged = composer.rememberedValue()
                if (changedPin || onPinChanged === empty) {
                    onPinChanged = ActivityStateCallback(29, activity, pinState)
                    composer.updateRememberedValue(onPinChanged)
                }
                PinPadKt.PinPad(navController, startDestination, pinModifier, null, onPinChanged as Function1<*, *>, composer, 48, 24)
                // In the dark theme the button uses the accent container with the default content
                // colour; otherwise it uses the default container with the text colour.
                val containerColor = if (colorsProvider.isDark()) Palette.ACCENT else AppColor.DEFAULT
                val contentColor = if (colorsProvider.isDark()) AppColor.DEFAULT else Palette.TEXT
                val viewModel = activity.viewModel
                val changedViewModel = composer.changedInstance(viewModel)
                // The logout callback calls the view model's logout and is rebuilt only when the
                // view model instance changes.
                var logout = composer.rememberedValue()
                if (changedViewModel || logout === empty) {
                    logout = MethodReferenceLambda(0, viewModel, PinLockViewModel::class.java, "logout", "logout()Lkotlinx/coroutines/Job;", 8, 26)
                    composer.updateRememberedValue(logout)
                }
                val onLogout = logout as Function0<*>
                val logoutModifier = ColumnAlignment.align(
                    horizontalAlignment,
                    androidx.compose.foundation.layout.a_2.n(modifierRoot, 12f)
                )
                // Kotlin's lowercase() uses the invariant locale, so the label's case does not
                // depend on the device locale.
                val label = StringResources.stringResource(composer, R.string.account_logout).lowercase()
                ee_2.e(onLogout, logoutModifier, label, false, ButtonColorsFactory.colors(containerColor, contentColor, 0L, 0L, composer, 12), null, null, composer, 0)
                // Closes the column node and then the box node that were opened in this body.
                composer.endGroup(true)
                composer.endGroup(true)
            } else {
                // Nothing changed and the composer may skip, so the existing tree is kept as it
                // is.
                composer.skipToGroupEnd()
            }
        return Unit
}
