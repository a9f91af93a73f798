/*
 * Gives ScreenContentLambda one private extension per tag, each turning the lambda's four captured
 * slots p0 to p3 and invoke's two arguments s and c into a call. In all but one of them s is the
 * Composer. Most cast p0 to p3 in the order the target composable takes its parameters, which
 * often differs from slot order, and pass the call a fixed changed-flag value. The options list,
 * options sheet, choose button and auth scaffold instead read c as the caller's changed flags and
 * compose or skip themselves, the first of them building its column and row nodes one by one. The
 * cluster controller tag composes nothing and returns the controller it builds, while every other
 * extension returns Unit.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui

// Tags of ScreenContentLambda that nothing in the app builds (it is built with tag 8, the ticket
// purchase card's restart, 9, the tickets screen's support sheet, and 16, the home screen's language
// sheet, only) and that name classes the first commit lacks under any name: TextAppearance/Rows/
// RowKind/Pickers (1-3), QrCards/QrCardStyle (4), SearchForms/SearchState/FormState (6),
// FieldState/TicketDetails (10), MapScreenModel/MapScreenState/MapController/ClusterController/
// ScooterRenderer/IndexedCallback/ScopedCallback (11), FareCards (12), OptionClickLambda (17),
// CardDialogs (20), ScanHeaders/ScanUiState (21), PairCallbackLambda (22), HomeSections (23),
// ChooseLambda/ActionButtons (24), AuthContentLambda (26), EntryScreens (27), MenuEntry/EntryRows
// (any other tag). Moved here unchanged; this file stays out of the build (build/excluded.txt).

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.booking.AuthContentLambda
import app.booking.SearchState
import app.callbacks.IndexedCallback
import app.callbacks.ScopedCallback
import app.cards.CardDialogs
import app.clustering.ClusterController
import app.controls.Buttons
import app.controls.TextFields
import app.dialogs.DialogButtons
import app.entry.EntryScreens
import app.fares.FareCards
import app.fonts.AppFonts
import app.fonts.TextSizeLocals
import app.forms.FieldState
import app.forms.FormState
import app.home.HomeState
import app.input.KeyboardSettings
import app.railways.ContentLambda
import app.lambdas.ContentLambdas
import app.layout.ColumnPolicies
import app.layout.LayoutHelpers
import app.layout.RowPolicies
import app.mapscreen.MapScreenModel
import app.mapstate.MapScreenState
import app.maps.MapController
import app.markers.MarkerIcon
import app.material.LegacyColorLocals
import app.material.LegacyColors
import app.material.LegacyShapes
import app.material.LegacyText
import app.material.LegacyTypography
import app.material.LegacyTypographyLocals
import app.material.body
import app.material.heading
import app.menu.MenuEntry
import app.nodes.NodeKeys
import app.picker.OptionClickLambda
import app.qr.ChooseLambda
import app.qr.QrCardStyle
import app.qr.QrCards
import app.qr.SnackbarHostLambda
import app.qr.StateLambda
import app.railways.ActionLambda
import app.railways.SearchForms
import app.railways.SheetContentLambda
import app.railways.TicketDetails
import app.railways.TicketHistory
import app.railways.TransportHeaders
import app.res.MapMarkers
import app.res.PainterResources
import app.res.ScaledSizes
import app.common.StringResources
import app.rows.EntryRows
import app.runtime.ComposeHelpers
import app.scan.ContextActionLambda
import app.scan.ScanHeaders
import app.scanstate.ScanUiState
import app.scooters.ScooterRenderer
import app.scooters.ScooterScreens
import app.screens.HomeSections
import app.screens.ThemeWrappers
import app.settings.LanguageOptions
import app.sizing.Weights
import app.text.TextAppearance
import app.common.ThemeColors as AppColors
import app.theme.Palette
import app.theme.ThemeColors
import app.widgets.BottomSheetState
import app.widgets.BottomSheets
import app.widgets.IconViews
import app.widgets.Scaffolds
import app.widgets.SheetController
import app.widgets.SnackbarHostController
import app.widgets.Texts
import app.widgets.WidgetColors
import app.widgets.WidgetShapes
import app.widgets.WidgetThemes
import app.widgets.WidgetTypography
import com.google.android.gms.internal.mlkit_vision_face_bundled.ActionButtons
import com.google.android.gms.internal.mlkit_vision_face_bundled.CoordinateConversions
import com.google.android.gms.internal.mlkit_vision_face_bundled.IconLabelButtons
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import uz.atto.android.core.models.fares.FareDetails
import uz.atto.android.core.models.qr.QrInfo
import uz.atto.android.core.models.railways.HistoryOrder
import uz.atto.android.core.models.railways.HistoryTicket
import uz.atto.android.core.models.railways.TransportType
import uz.atto.android.core.models.scooters.izzy.MapCoordinates
import uz.atto.android.core.models.scooters.izzy.RideInfo
import uz.genesis.asop.R
import uz.genesis.asop.ui.auth.AuthActivity

/**
 * The slots are read in the order the callee needs, not in slot order: p0 is the label, p1 the
 * modifier, p2 the click handler and p3 the appearance. A slot holding another type makes its cast
 * throw ClassCastException when invoke runs, before anything is composed.
 */
private fun ScreenContentLambda.renderActionRow(s: Any?, c: Any?): Any? {
        val label = p0 as String
        val onClick = p2 as Function0<Unit>
        val modifier = p1 as Modifier
        val appearance = p3 as TextAppearance
        // s must be the Composer, as in every branch here except the cluster controller one.
        val composer = s as Composer
        // c is not used. Every delegating branch passes a fixed flag value from updateChangedFlags
        // instead of forwarding the caller's flags.
        Rows.actionRow(label, onClick, modifier, appearance, composer, ComposeHelpers.updateChangedFlags(1))
        // The Unit result only fills invoke's Any? return type, so callers get nothing back from a
        // composing branch.
        return Unit
    }

/**
 * Same unpacking, with the row kind taken from p2 and passed first, ahead of the title in p0 and
 * the value in p1.
 */
private fun ScreenContentLambda.renderDetailRow(s: Any?, c: Any?): Any? {
        val kind = p2 as RowKind
        val title = p0 as String
        val value = p1 as String
        val modifier = p3 as Modifier
        val composer = s as Composer
        Rows.detailRow(kind, title, value, modifier, composer, ComposeHelpers.updateChangedFlags(1))
        return Unit
    }

/**
 * Here p0 is the one-argument selection callback and p2 the no-argument dismiss callback, and the
 * picker takes the dismiss callback first.
 */
private fun ScreenContentLambda.renderPicker(s: Any?, c: Any?): Any? {
        val onDismiss = p2 as Function0<Unit>
        val onSelect = p0 as Function1<Any?, Unit>
        val modifier = p1 as Modifier
        val appearance = p3 as TextAppearance
        val composer = s as Composer
        Pickers.picker(onDismiss, onSelect, modifier, appearance, composer, ComposeHelpers.updateChangedFlags(1))
        return Unit
    }

/**
 * The QrInfo comes from p0, and as in the action row p1 holds the modifier and p2 the click
 * handler.
 */
private fun ScreenContentLambda.renderQrCard(s: Any?, c: Any?): Any? {
        val qrInfo = p0 as QrInfo
        val onClick = p2 as Function0<Unit>
        val modifier = p1 as Modifier
        val style = p3 as QrCardStyle
        val composer = s as Composer
        QrCards.qrCard(qrInfo, onClick, modifier, style, composer, ComposeHelpers.updateChangedFlags(1))
        return Unit
    }

/**
 * This branch and the detail-line one are the only delegating branches whose slots map onto the
 * callee's parameters in order, p0 to p3.
 */
private fun ScreenContentLambda.renderSearchForm(s: Any?, c: Any?): Any? {
        val searchState = p0 as SearchState
        val formState = p1 as FormState
        val onEvent = p2 as Function1<Any?, Unit>
        val modifier = p3 as Modifier
        val composer = s as Composer
        SearchForms.searchForm(searchState, formState, onEvent, modifier, composer, ComposeHelpers.updateChangedFlags(1))
        return Unit
    }

/**
 * The label and value strings come from p0 and p1, the field state from p2 and the modifier from
 * p3.
 */
private fun ScreenContentLambda.renderDetailLine(s: Any?, c: Any?): Any? {
        val label = p0 as String
        val value = p1 as String
        val fieldState = p2 as FieldState
        val modifier = p3 as Modifier
        val composer = s as Composer
        TicketDetails.detailLine(label, value, fieldState, modifier, composer, ComposeHelpers.updateChangedFlags(1))
        return Unit
    }

    /**
     * Unlike the other branches, this one does not compose anything. invoke's first argument is a
     * Context and its second a MapController. It builds the cluster controller, publishes it
     * through controllerState and also returns it, so the caller may use either.
     */
private fun ScreenContentLambda.createClusterController(s: Any?, c: Any?): Any? {
        // The slots carry the map model and map state that the two click listeners close over, the
        // coroutine scope the item listener also takes, and the state holder the finished
        // controller is written to.
        val mapModel = p0 as MapScreenModel
        val mapState = p1 as MapScreenState
        val scope = p2 as CoroutineScope
        val controllerState = p3 as MutableState<Any?>
        // Either cast throws ClassCastException if this tag is invoked the way the composing tags
        // are, with a Composer and an Int.
        val context = s as Context
        val googleMap = c as MapController
        // Each call builds a fresh controller on the given map. Invoking this branch twice leaves
        // two controllers, with controllerState pointing at the second.
        val clusterController = ClusterController(context, googleMap)
        // The renderer is installed before any listener is attached because the listeners are then
        // copied onto clusterController.renderer. Attaching them before setRenderer would leave
        // the installed renderer without them.
        clusterController.setRenderer(ScooterRenderer(context, googleMap, clusterController))
        // One IndexedCallback instance, tag 10 over the map model, is set on both the controller
        // and its renderer below, so a cluster tap reaches the same object either way.
        val clusterClick = IndexedCallback(10, mapModel)
        clusterController.clusterClickListener = clusterClick
        // The renderer shares the controller's listeners.
        val renderer = clusterController.renderer
        renderer.clusterClickListener = clusterClick
        // ScopedCallback with tag 2 carries the map state and the scope; like the cluster
        // listener, one instance goes to both holders.
        val itemClick = ScopedCallback(2, mapState, scope)
        clusterController.itemClickListener = itemClick
        renderer.itemClickListener = itemClick
        // The controller is published only after both listeners are set on the controller and on
        // its renderer.
        controllerState.value = clusterController
        // The controller is returned as well as published, so a caller outside composition can use
        // it without reading the state.
        return clusterController
    }

/**
 * The fare details come from p0, the one-argument select callback from p1, the no-argument click
 * from p2 and the modifier from p3; the callee takes click before select.
 */
private fun ScreenContentLambda.renderFareCard(s: Any?, c: Any?): Any? {
        val fareDetails = p0 as FareDetails
        val onClick = p2 as Function0<Unit>
        val onSelect = p1 as Function1<Any?, Unit>
        val modifier = p3 as Modifier
        val composer = s as Composer
        FareCards.fareCard(fareDetails, onClick, onSelect, modifier, composer, ComposeHelpers.updateChangedFlags(1))
        return Unit
    }

/**
 * Draws a rounded list of selectable options itself instead of delegating. The slots hold the
 * option strings, the selected-option state, the selection callback and the expanded state, and
 * only the last three reach each row's click handler.
 */
private fun ScreenContentLambda.renderOptionList(s: Any?, c: Any?): Any? {
        val options = p0 as List<String>
        val selectedState = p1 as MutableState<String>
        val onSelect = p2 as Function1<Any?, Unit>
        val expandedState = p3 as MutableState<Any?>
        val composer = s as Composer
        val changed = c as Int
        // c holds the caller's changed flags. Worked cases: c = 2 gives (2 and 3) = 2, so
        // parametersChanged is false and flags is 0, which lets shouldExecute skip when the
        // composer is skipping; c = 1 gives true and 1, so the body runs.
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        if (composer.shouldExecute(parametersChanged, flags)) {
            val background = Palette.listBackground
            val shape = RoundedCornerShape(24.dp)
            // modifier is the empty Modifier, reused below for the list background and for each
            // tick icon.
            val modifier = Modifier
            val listModifier = modifier.background(background, shape)
            // 12dp serves twice: as the column's vertical padding and as each row's vertical
            // padding.
            val spacing = 12.dp
            // Sizes the column to its children's maximum intrinsic height.
            val padded = listModifier.padding(vertical = spacing).height(IntrinsicSize.Max)
            // The column policy uses top arrangement and start alignment, so the rows stack from
            // the top, aligned to the start edge.
            val columnPolicy = ColumnPolicies.column(Arrangement.Top, Alignment.Start, composer, 0)
            val hash = composer.compositeKeyHashCode
            // Folds the Long key hash's upper 32 bits into the lower ones. Example:
            // 0x0000000100000002 xor 0x1 is 0x0000000100000003, whose Int is 3.
            val keyHash = (hash xor (hash ushr 32)).toInt()
            val localMap = composer.currentCompositionLocalMap
            val columnModifier = composer.materializeModifier(padded)
            val nodeFactory = ComposeUiNode.Constructor
            // Opens the column node. Its matching endNode comes after the rows, so every row node
            // below becomes its child.
            composer.startReusableNode()
            // inserting is true on the first composition of this slot, when a new node is created;
            // later passes reuse the node already there.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The measure policy, the resolved locals, the key hash and the materialized modifier
            // are written into the node in that order.
            ComposeHelpers.setNodeValue(composer, columnPolicy, ComposeUiNode.SetMeasurePolicy)
            ComposeHelpers.setNodeValue(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insertion, or when it differs from the value remembered
            // for this node, so an unchanged node skips that write.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeKeys.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            ComposeHelpers.setNodeValue(composer, columnModifier, ComposeUiNode.SetModifier)
            // The rows sit in one replaceable group because their count follows options. An empty
            // list still emits the rounded, padded column, just with no rows in it.
            composer.startReplaceGroup(-1752780713)
            // Rows carry no key, so each is matched to its slots by position. If the options
            // shift, a row's remembered click handler is rebuilt through the option and index
            // checks below.
            options.forEachIndexed { index, option ->
                val verticalAlignment = Alignment.CenterVertically
                // 8dp of space between the tick icon and the option text.
                val arrangement = Arrangement.spacedBy(8.dp)
                val fillWidth = Modifier.fillMaxWidth()
                // Each row's click handler is cached per row. It is rebuilt when the selection
                // state, option text, onSelect or index changes. All four changed calls always
                // run, so slot positions stay stable from row to row.
                val clickChanged = composer.changed(selectedState) or composer.changed(option) or
                    composer.changed(onSelect) or composer.changed(index)
                // On first composition the slot holds Composer.Empty, so a handler is always built
                // then.
                var onClick = composer.rememberedValue()
                if (clickChanged || onClick == Composer.Empty) {
                    val click = OptionClickLambda(option, onSelect, index, selectedState, expandedState)
                    composer.updateRememberedValue(click)
                    onClick = click
                }
                // clickable comes before the padding, so the whole padded row responds to taps.
                val clickable = fillWidth.clickable(onClick = onClick as () -> Unit)
                // 16dp is used for the horizontal padding and again for the extra end padding
                // below.
                val horizontalPadding = 16.dp
                // End padding is applied twice: 16dp from the horizontal padding plus another
                // 16dp. Text therefore starts 16dp from the left edge and stops 32dp from the
                // right.
                val rowModifier = clickable.padding(horizontal = horizontalPadding, vertical = spacing)
                    .padding(end = horizontalPadding)
                // The row policy centres its children vertically and spaces them 8dp apart.
                val rowPolicy = RowPolicies.row(arrangement, verticalAlignment, composer, 54)
                val rowHash = composer.compositeKeyHashCode
                val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                val rowLocalMap = composer.currentCompositionLocalMap
                val materializedRow = composer.materializeModifier(rowModifier)
                val rowNodeFactory = ComposeUiNode.Constructor
                // Each option opens its own row node inside the column node, closed at the end of
                // the loop body.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(rowNodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeHelpers.setNodeValue(composer, rowPolicy, ComposeUiNode.SetMeasurePolicy)
                ComposeHelpers.setNodeValue(composer, rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setRowKeyHash = ComposeUiNode.SetCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    NodeKeys.applyKeyHash(rowKeyHash, composer, rowKeyHash, setRowKeyHash)
                }
                ComposeHelpers.setNodeValue(composer, materializedRow, ComposeUiNode.SetModifier)
                // The tick painter is loaded for every row, selected or not.
                val tick = PainterResources.painter(R.drawable.ic_tick, 0, composer)
                // Unselected rows still draw the tick, tinted transparent. This keeps every label
                // aligned behind the same 20dp icon slot.
                val tint = if (option == selectedState.value) Palette.accent else Color.Transparent
                // The icon is the empty Modifier sized to 20dp. Its tint is the only thing that
                // differs between the selected and unselected rows.
                IconViews.icon(tick, null, modifier.size(20.dp), tint, composer, 432, 0)
                // 16 is passed through ScaledSizes.sp to give the option text size.
                val textSize = ScaledSizes.sp(composer, 16)
                // Every option's text uses Palette.accent whatever the selection, so only the tick
                // shows which row is chosen.
                Texts.text(
                    option, null, Palette.accent, textSize, null, AppFonts.secondary, 0L, null, 0L, 0, false, 0, 0,
                    null, composer, 0, 0, 261994
                )
                // Closes this option's row node.
                composer.endNode()
            }
            // Closes the replaceable group before the column node that contains it.
            composer.endReplaceGroup()
            // Closes the column node opened before the rows.
            composer.endNode()
        } else {
            // When the body is skipped, the column and its rows stay as last composed, and none of
            // the slots or states is read.
            composer.skipToGroupEnd()
        }
        return Unit
    }

/**
 * p0 is the value, p1 the change callback, and p2 and p3 two no-argument callbacks. The callee
 * takes the change callback last, and this branch passes 3073 where the row branches pass 1.
 */
private fun ScreenContentLambda.renderCardDialog(s: Any?, c: Any?): Any? {
        val value = p0 as String
        val onFirst = p2 as Function0<Unit>
        val onSecond = p3 as Function0<Unit>
        val onChange = p1 as Function1<Any?, Unit>
        val composer = s as Composer
        CardDialogs.cardDialog(value, onFirst, onSecond, onChange, composer, ComposeHelpers.updateChangedFlags(3073))
        return Unit
    }

/**
 * The click handler from p2 goes first, then the title, modifier and scan state from p0, p1 and
 * p3.
 */
private fun ScreenContentLambda.renderScanHeader(s: Any?, c: Any?): Any? {
        val onClick = p2 as Function0<Unit>
        val title = p0 as String
        val modifier = p1 as Modifier
        val scanState = p3 as ScanUiState
        val composer = s as Composer
        ScanHeaders.scanHeader(onClick, title, modifier, scanState, composer, ComposeHelpers.updateChangedFlags(1))
        return Unit
    }

/**
 * Another self-composing branch, whose skip test on c works as in the options list.
 */
private fun ScreenContentLambda.renderOptions(s: Any?, c: Any?): Any? {
        val options = p0 as List<Any?>
        val onSelect = p1 as Function1<Any?, Unit>
        val onToggle = p2 as Function1<Any?, Unit>
        val mapState = p3 as MapScreenState
        val composer = s as Composer
        val changed = c as Int
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        if (composer.shouldExecute(parametersChanged, flags)) {
            // The item handler is rebuilt only when onSelect or onToggle changes. mapState's
            // padding is read afresh on every pass.
            val callbacksChanged = composer.changed(onSelect) or composer.changed(onToggle)
            // On the first pass the slot holds Composer.Empty, which forces the handler to be
            // built.
            var onItem = composer.rememberedValue()
            if (callbacksChanged || onItem == Composer.Empty) {
                // PairCallbackLambda with tag 18 carries both callbacks as one two-argument
                // handler.
                onItem = PairCallbackLambda(18, onSelect, onToggle)
                composer.updateRememberedValue(onItem)
            }
            // The cached handler is cast to the two-argument function type the option list takes.
            DialogButtons.optionList(
                options, onItem as Function2<Any?, Any?, Unit>, mapState.config().padding, composer, 0
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

/**
 * The click handler from p2 comes first, then the two-argument content lambda from p0, the home
 * state from p1 and the event callback from p3.
 */
private fun ScreenContentLambda.renderHomeSection(s: Any?, c: Any?): Any? {
        val onClick = p2 as Function0<Unit>
        val content = p0 as Function2<Any?, Any?, Unit>
        val homeState = p1 as HomeState
        val onEvent = p3 as Function1<Any?, Unit>
        val composer = s as Composer
        HomeSections.homeSection(
            onClick, content, homeState, onEvent, composer, ComposeHelpers.updateChangedFlags(1)
        )
        return Unit
    }

/**
 * Composes the choose button itself, skipping on c as in the options list. The four slots are the
 * sheet controller and three state holders.
 */
private fun ScreenContentLambda.renderChooseButton(s: Any?, c: Any?): Any? {
        val sheetController = p0 as SheetController
        val selectedState = p1 as MutableState<Any?>
        val visibleState = p2 as MutableState<Any?>
        val pendingState = p3 as MutableState<Any?>
        val composer = s as Composer
        val changed = c as Int
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        if (composer.shouldExecute(parametersChanged, flags)) {
            // The handler is rebuilt when the sheet controller or the selected state changes.
            // visibleState and pendingState keep the holders captured when it was built.
            val stateChanged = composer.changed(sheetController) or composer.changed(selectedState)
            var onChoose = composer.rememberedValue()
            if (stateChanged || onChoose == Composer.Empty) {
                // ChooseLambda gets all four holders and tag 9.
                onChoose = ChooseLambda(sheetController, selectedState, visibleState, pendingState, 9)
                composer.updateRememberedValue(onChoose)
            }
            // The button label is the R.string.choose text, looked up through the composer each
            // time this body runs.
            ActionButtons.actionButton(
                onChoose as Function0<Unit>, null, false, StringResources.string(composer, R.string.choose), null,
                false, false, composer, 0, 118
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

/**
 * Composes the auth screen: a scaffold whose snackbar host and content are built from p0 to p2,
 * then the loading overlay driven by p3.
 */
private fun ScreenContentLambda.renderAuthScaffold(s: Any?, c: Any?): Any? {
        val snackbarController = p0 as SnackbarHostController
        val activity = p1 as AuthActivity
        val scope = p2 as CoroutineScope
        val loadingState = p3 as State<Boolean>
        val composer = s as Composer
        val changed = c as Int
        val parametersChanged = (changed and 3) != 2
        // The skip test on c works as in the options list. When the body runs, the scaffold is
        // passed Color.Transparent and LayoutHelpers.emptyInsets.
        val flags = changed and 1
        if (composer.shouldExecute(parametersChanged, flags)) {
            // The snackbar host and the body are cached under fixed keys, so the same lambda
            // instances are reused across recompositions.
            Scaffolds.scaffold(
                null, null, null,
                ContentLambdas.remember(79590789, SnackbarHostLambda(snackbarController, 7), composer), null, 0,
                Color.Transparent, 0L, LayoutHelpers.emptyInsets,
                ContentLambdas.remember(-781393444, AuthContentLambda(activity, scope, snackbarController, 5), composer),
                composer, 806882304, 183
            )
            // loadingState.value is read during composition, so this branch recomposes whenever
            // the loading flag flips.
            LoadingOverlays.loadingOverlay(loadingState.value, null, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

/**
 * The change callback from p1 comes first, then the value from p0, the three-argument content
 * lambda from p3 and the close callback from p2, with the same 3073 flag as the card dialog.
 */
private fun ScreenContentLambda.renderEntryScreen(s: Any?, c: Any?): Any? {
        val onChange = p1 as Function1<Any?, Unit>
        val value = p0 as String
        val content = p3 as Function3<Any?, Any?, Any?, Unit>
        val onClose = p2 as Function0<Unit>
        val composer = s as Composer
        EntryScreens.entryScreen(onChange, value, content, onClose, composer, ComposeHelpers.updateChangedFlags(3073))
        return Unit
    }

/**
 * The menu entry from p0 comes first, then the click handler from p2, the select callback from p1
 * and the modifier from p3.
 */
private fun ScreenContentLambda.renderEntryRow(s: Any?, c: Any?): Any? {
        val entry = p0 as MenuEntry
        val onClick = p2 as Function0<Unit>
        val onSelect = p1 as Function1<Any?, Unit>
        val modifier = p3 as Modifier
        val composer = s as Composer
        EntryRows.entryRow(entry, onClick, onSelect, modifier, composer, ComposeHelpers.updateChangedFlags(1))
        return Unit
    }
