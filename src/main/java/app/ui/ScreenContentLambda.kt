/*
 * Holds up to four captured values in fixed slots and, when invoked with a Composer and a
 * changed-flags Int, emits one of several screens or theme wrappers chosen by an integer tag. Each
 * secondary constructor either fixes the tag or takes it, and places its arguments into p0 to p3
 * in the order the matching render method reads them back. Render methods that lay out a column or
 * row drive the Composer directly: start a reusable node, create or reuse it, set its measure
 * policy, locals, key hash and modifier, emit the children, then end the node. Those start and end
 * calls must stay paired and in order. The other render methods only cast the slots and forward
 * them to a composable defined elsewhere.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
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
import app.controls.Buttons
import app.controls.TextFields
import app.dialogs.DialogButtons
import app.fonts.AppFonts
import app.fonts.TextSizeLocals
import app.input.KeyboardSettings
import app.railways.ContentLambda
import app.lambdas.ContentLambdas
import app.layout.ColumnPolicies
import app.layout.LayoutHelpers
import app.layout.RowPolicies
import app.markers.MarkerIcon
import app.material.LegacyColorLocals
import app.material.LegacyColors
import app.material.LegacyShapes
import app.material.LegacyText
import app.material.LegacyTypography
import app.material.LegacyTypographyLocals
import app.material.body
import app.material.heading
import app.nodes.NodeKeys
import app.qr.StateLambda
import app.railways.ActionLambda
import app.railways.SheetContentLambda
import app.railways.TicketHistory
import app.railways.TransportHeaders
import app.res.MapMarkers
import app.res.PainterResources
import app.res.ScaledSizes
import app.common.StringResources
import app.runtime.ComposeHelpers
import app.scan.ContextActionLambda
import app.scooters.ScooterScreens
import app.screens.ThemeWrappers
import app.settings.LanguageOptions
import app.sizing.Weights
import app.common.ThemeColors as AppColors
import app.theme.ThemeColors
import app.widgets.BottomSheetState
import app.widgets.BottomSheets
import app.widgets.IconViews
import app.widgets.Texts
import app.widgets.WidgetColors
import app.widgets.WidgetShapes
import app.widgets.WidgetThemes
import app.widgets.WidgetTypography
import com.google.android.gms.internal.mlkit_vision_face_bundled.CoordinateConversions
import com.google.android.gms.internal.mlkit_vision_face_bundled.IconLabelButtons
import java.util.Locale
import uz.atto.android.core.models.railways.HistoryOrder
import uz.atto.android.core.models.railways.HistoryTicket
import uz.atto.android.core.models.railways.TransportType
import uz.atto.android.core.models.scooters.izzy.MapCoordinates
import uz.atto.android.core.models.scooters.izzy.RideInfo
import uz.genesis.asop.R

/**
 * Composable content lambda; [tag] selects which content is emitted for the captured values.
 */
@Suppress("UNCHECKED_CAST")
class ScreenContentLambda private constructor(
    val tag: Int,
    val p0: Any?,
    val p1: Any?,
    val p2: Any?,
    val p3: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Tag 16, the language sheet. onClose goes to p2 and onSelectLanguage to p3, the reverse of
     * the parameter order. renderLanguageSheet reads them from exactly those slots, so moving one
     * side means moving the other.
     */
    constructor(colors: AppColors, locale: Locale, onSelectLanguage: Function1<*, *>, onClose: Function0<*>) :
        this(16, colors, locale, onClose, onSelectLanguage)

    /**
     * Tag 25, the NFC prompt. The slots become colors, context, onCancel, onEnable, so context
     * lands in p1 although it is the third parameter. renderNfcDialog reads context from p1 and
     * onCancel from p2.
     */
    constructor(colors: AppColors, onCancel: Function0<*>, context: Context, onEnable: Function0<*>) :
        this(25, colors, context, onCancel, onEnable)

    /**
     * Generic form: the tag is the last argument, but the slots are filled in argument order,
     * first to p0 through fourth to p3.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, tag: Int) :
        this(tag, first, second, third, fourth)

    /**
     * flags is not stored, and the first argument moves to p2. A call (a, b, c, d, 0, 8) stores p0
     * = b, p1 = c, p2 = a, p3 = d. That is the layout renderTransportHeader reads, with the
     * transport type in p2.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, flags: Int, tag: Int) :
        this(tag, second, third, first, fourth)

    /**
     * flags and marker are not stored. Slots are filled in argument order, as in the five-argument
     * form.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, flags: Int, tag: Int, marker: Boolean) :
        this(tag, first, second, third, fourth)

    /**
     * action goes to p2 and third to p3. A call (x, action, y, z, flags, tag) stores p0 = x, p1 =
     * y, p2 = action, p3 = z. flags is not stored.
     */
    constructor(first: Any?, action: Function0<*>, second: Any?, third: Any?, flags: Int, tag: Int) :
        this(tag, first, second, action, third)

    /**
     * Both actions go to the last two slots: p0 = first, p1 = second, p2 = action, p3 =
     * secondAction. This matches renderRideSummary, which reads a modifier from p1 and its two
     * callbacks from p2 and p3. flags is not stored.
     */
    constructor(first: Any?, action: Function0<*>, secondAction: Function0<*>, second: Any?, flags: Int, tag: Int) :
        this(tag, first, second, action, secondAction)

    /**
     * Tag 18: label, painter, onClick and modifier fill p0 to p3 in order. flags is not stored.
     */
    constructor(label: String, painter: Painter, onClick: Function0<*>, modifier: Modifier, flags: Int) :
        this(18, label, painter, onClick, modifier)

    /**
     * Tag 14: onClose goes to p2 and onSecond to p3, swapped against the parameter order.
     * renderScooterList reads them from those slots.
     */
    constructor(items: List<*>, onFirst: Function1<*, *>, onSecond: Function1<*, *>, onClose: Function0<*>, flags: Int) :
        this(14, items, onFirst, onClose, onSecond)

    /**
     * Tag 27: value to p0, onChange to p1, onClose to p2 and content to p3. flags is not stored.
     */
    constructor(onChange: Function1<*, *>, value: String, content: Function3<*, *, *, *>, onClose: Function0<*>, flags: Int) :
        this(27, value, onChange, onClose, content)

    /**
     * Dispatches on tag. The tags that nothing builds (1-4, 6, 10-12, 17, 20-24, 26, 27 and any
     * other value) are in ScreenContentLambdaUnreachedCases.kt; here they do nothing. Here p0 and p1 are invoke's own parameters and shadow the
     * fields. For composable branches they are the Composer and the changed-flags Int. The render
     * methods receive them as s and c, so inside those methods p0 to p3 again mean the stored
     * slots.
     */
    override fun invoke(p0: Any?, p1: Any?): Any? {
        // Every branch and the fallback return Unit, so callers get no data back from invoke.
        return when (this.tag) {
            0 -> renderSection(p0, p1)
            5 -> renderTheme(p0, p1)
            7 -> renderTicketCard(p0, p1)
            8 -> renderTransportHeader(p0, p1)
            9 -> renderBottomSheet(p0, p1)
            13 -> renderRideSummary(p0, p1)
            14 -> renderScooterList(p0, p1)
            15 -> renderScooterNumberDialog(p0, p1)
            16 -> renderLanguageSheet(p0, p1)
            18 -> renderIconButton(p0, p1)
            19 -> renderRouteMarkers(p0, p1)
            25 -> renderNfcDialog(p0, p1)
            28 -> renderLegacyTheme(p0, p1)
            else -> Unit
        }
    }

    /**
     * Draws a rounded card holding a heading, a message, and a row with a cancel button and a
     * bind-card button. Slots: p0 is the title, p1 the message, p2 the cancel callback and p3 the
     * bind-card callback.
     */
    private fun renderSection(s: Any?, c: Any?): Any? {
        val title = p0 as String
        val message = p1 as String
        val onCancel = p2 as Function0<Unit>
        val onBindCard = p3 as Function0<Unit>
        val composer = s as Composer
        val changed = c as Int
        // The low two bits of changed decide whether skipping is allowed. For changed = 2 the test
        // gives false; for 0, 1 or 3 it gives true. Bit 0 is passed separately as flags so that
        // shouldExecute can still force the body to run.
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        // When shouldExecute returns false, the whole body is skipped and skipToGroupEnd keeps the
        // nodes emitted by the previous pass.
        if (composer.shouldExecute(parametersChanged, flags)) {
            val fillWidth = Modifier.fillMaxWidth()
            // The surface colour is read from the legacy colors composition local, so the card
            // follows whichever LegacyColors is provided above it.
            val background = fillWidth.background(
                (composer.consume(LegacyColorLocals.LocalLegacyColors) as LegacyColors).surface,
                RoundedCornerShape(15.dp)
            )
            val spacing = 16.dp
            // Padding is applied after background, so the 16dp inset sits inside the rounded
            // surface rather than around it.
            val padded = background.padding(spacing)
            val columnPolicy = ColumnPolicies.column(Arrangement.Top, Alignment.Start, composer, 0)
            val hash = composer.compositeKeyHashCode
            // Folds the Long key hash into an Int by xoring its high and low 32 bits. For example,
            // 0x0000000100000002 becomes 1 xor 2 = 3.
            val keyHash = (hash xor (hash ushr 32)).toInt()
            val localMap = composer.currentCompositionLocalMap
            val columnModifier = composer.materializeModifier(padded)
            val nodeFactory = ComposeUiNode.Constructor
            // Opens the column node. The second endNode at the end of this block closes it, after
            // the row's own endNode.
            composer.startReusableNode()
            // On first composition a new layout node is created. On later passes the node already
            // in the slot table is reused instead.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            ComposeHelpers.setNodeValue(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            ComposeHelpers.setNodeValue(composer, localMap, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written only on insertion or when the stored value differs, so an
            // unchanged recomposition skips that update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeKeys.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            ComposeHelpers.setNodeValue(composer, columnModifier, setModifier)
            val typographyLocal = LegacyTypographyLocals.LocalLegacyTypography
            // The title takes the heading style from the legacy typography local. Every argument
            // except the text and the style is left at its default.
            LegacyText.text(
                title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                (composer.consume(typographyLocal) as LegacyTypography).heading, composer, 0, 0, 65534
            )
            val modifier = Modifier
            // The message gets 4dp above it and 32dp below, which is the gap before the button
            // row. Its weight is forced to Normal over the body style.
            LegacyText.text(
                message, modifier.padding(top = 4.dp, bottom = 32.dp), 0L, 0L, FontWeight.Normal, null, 0L, null, 0L,
                0, false, 0, 0, null, (composer.consume(typographyLocal) as LegacyTypography).body, composer, 196656,
                0, 65500
            )
            // The row spaces its children by the same 16dp used as the card's inner padding.
            val rowPolicy = RowPolicies.row(Arrangement.spacedBy(spacing), Alignment.Top, composer, 6)
            val rowHash = composer.compositeKeyHashCode
            val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowModifier = composer.materializeModifier(fillWidth)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeHelpers.setNodeValue(composer, rowPolicy, setMeasurePolicy)
            ComposeHelpers.setNodeValue(composer, rowLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                NodeKeys.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            ComposeHelpers.setNodeValue(composer, rowModifier, setModifier)
            // The cancel and bind-card buttons get the same fill weight, 1.0f, and their labels
            // come from string resources read through the composer.
            DialogButtons.cancelButton(
                StringResources.string(composer, R.string.cancel), onCancel, Weights.fill(modifier, 1.0f), false,
                false, null, composer, 0
            )
            DialogButtons.confirmButton(
                StringResources.string(composer, R.string.bind_card), onBindCard, Weights.fill(modifier, 1.0f), false,
                false, null, null, composer, 0, 120
            )
            // The first endNode closes the row and the second closes the column. Dropping or
            // reordering either one would unbalance the node tree.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Builds a WidgetTypography from the current text sizes and font family, then wraps content in
     * WidgetThemes.widgetTheme together with the captured WidgetColors and WidgetShapes. The
     * ThemeColors in p0 supplies only the text colour.
     */
    private fun renderTheme(s: Any?, c: Any?): Any? {
        val themeColors = p0 as ThemeColors
        val widgetColors = p1 as WidgetColors
        val shapes = p2 as WidgetShapes
        val content = p3 as ContentLambda
        val composer = s as Composer
        val changed = c as Int
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        if (composer.shouldExecute(parametersChanged, flags)) {
            val textColor = themeColors.colors.textPrimary()
            val textSizes = composer.consume(TextSizeLocals.LocalTextSizes)
            val fontFamily = composer.consume(AppFonts.LocalFontFamily)
            // All fifteen styles share this colour and font family and differ only in font size.
            val baseStyle = TextStyle(color = textColor, fontFamily = fontFamily)
            // All changed calls use the non-short-circuit or, so all always run and each keeps
            // its slot position even when an earlier one already reports a change. The typography is
            // rebuilt only on the first composition or when the text color, sizes or font family change.
            val stylesChanged = composer.changed(textSizes) or composer.changed(fontFamily) or
                composer.changed(textColor)
            // The remembered slot is read whether or not a rebuild follows, so it keeps the same
            // position in the slot table on every pass.
            var typography = composer.rememberedValue()
            // Composer.Empty means nothing has been stored yet, which is the case on first
            // composition.
            if (stylesChanged || typography == Composer.Empty) {
                val displayLarge = baseStyle.copy(fontSize = textSizes.displayLarge)
                val displayMedium = baseStyle.copy(fontSize = textSizes.displayMedium)
                val displaySmall = baseStyle.copy(fontSize = textSizes.displaySmall)
                val headlineLarge = baseStyle.copy(fontSize = textSizes.headlineLarge)
                val headlineMedium = baseStyle.copy(fontSize = textSizes.headlineMedium)
                val headlineSmall = baseStyle.copy(fontSize = textSizes.headlineSmall)
                val titleLarge = baseStyle.copy(fontSize = textSizes.titleLarge)
                val titleMedium = baseStyle.copy(fontSize = textSizes.titleMedium)
                val titleSmall = baseStyle.copy(fontSize = textSizes.titleSmall)
                val bodyLarge = baseStyle.copy(fontSize = textSizes.bodyLarge)
                val bodyMedium = baseStyle.copy(fontSize = textSizes.bodyMedium)
                val bodySmall = baseStyle.copy(fontSize = textSizes.bodySmall)
                val labelLarge = baseStyle.copy(fontSize = textSizes.labelLarge)
                val labelMedium = baseStyle.copy(fontSize = textSizes.labelMedium)
                val labelSmall = baseStyle.copy(fontSize = textSizes.labelSmall)
                // The fifteen styles are passed by position, from displayLarge down to labelSmall,
                // so their order must follow WidgetTypography's constructor.
                typography = WidgetTypography(
                    displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall,
                    titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium,
                    labelSmall
                )
                composer.updateRememberedValue(typography)
            }
            // The cast holds because this slot is only ever filled with a WidgetTypography above.
            WidgetThemes.widgetTheme(widgetColors, shapes, typography as WidgetTypography, content, composer, 0, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Casts the slots to an order, a ticket, a click handler and a modifier, and forwards them to
     * TicketHistory.ticketCard. c is not read; the callee gets a fixed flags value from
     * updateChangedFlags.
     */
    private fun renderTicketCard(s: Any?, c: Any?): Any? {
        val order = p0 as HistoryOrder
        val ticket = p1 as HistoryTicket
        val onClick = p2 as Function0<Unit>
        val modifier = p3 as Modifier
        val composer = s as Composer
        TicketHistory.ticketCard(order, ticket, onClick, modifier, composer, ComposeHelpers.updateChangedFlags(3073))
        return Unit
    }

    /**
     * p2 holds an optional transport type, p0 the title, p1 an optional subtitle and p3 the
     * modifier. The null-capable casts let the type and the subtitle be absent. c is not read.
     */
    private fun renderTransportHeader(s: Any?, c: Any?): Any? {
        val transportType = p2 as TransportType?
        val title = p0 as String
        val subtitle = p1 as String?
        val modifier = p3 as Modifier
        val composer = s as Composer
        TransportHeaders.transportHeader(
            transportType, title, subtitle, modifier, composer, ComposeHelpers.updateChangedFlags(1)
        )
        return Unit
    }

    /**
     * Shows BottomSheets.bottomSheet with 15dp side padding, a transparent container, a rectangle
     * shape and the primary text colour. Its content comes from SheetContentLambda, built from the
     * captured context, colors and visibleState.
     */
    private fun renderBottomSheet(s: Any?, c: Any?): Any? {
        val sheetState = p0 as BottomSheetState
        val colors = p1 as AppColors
        val visibleState = p2 as MutableState<Any?>
        val context = p3 as Context
        val composer = s as Composer
        val changed = c as Int
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        if (composer.shouldExecute(parametersChanged, flags)) {
            // The dismiss handler is created only when the slot is empty and has no changed check.
            // It therefore keeps the visibleState captured on first composition for as long as
            // this group lives.
            var onDismiss = composer.rememberedValue()
            if (onDismiss == Composer.Empty) {
                onDismiss = StateLambda(visibleState, 19)
                composer.updateRememberedValue(onDismiss)
            }
            val dismiss = onDismiss as Function0<Unit>
            val sheetModifier = Modifier.padding(horizontal = 15.dp)
            val containerColor = Color.Transparent
            val contentColor = colors.textPrimary()
            val dragHandle = TransportHeaders.sheetHandle
            // The sheet content is kept through ContentLambdas.remember under a fixed key, so the
            // same lambda object is reused across recompositions.
            val content = ContentLambdas.remember(
                28485313, SheetContentLambda(context, colors, visibleState, 0), composer
            )
            BottomSheets.bottomSheet(
                dismiss, sheetModifier, sheetState, 0.0f, false, RectangleShape, containerColor, contentColor, 0.0f,
                0L, dragHandle, null, null, content, composer, 1769526, 3078, 6936
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * The modifier comes from p1 and the two callbacks from p2 and p3, matching the constructor
     * that puts two actions in the last slots. c is not read.
     */
    private fun renderRideSummary(s: Any?, c: Any?): Any? {
        val rideInfo = p0 as RideInfo
        val onFirst = p2 as Function0<Unit>
        val onSecond = p3 as Function0<Unit>
        val modifier = p1 as Modifier
        val composer = s as Composer
        ScooterScreens.rideSummary(
            rideInfo, onFirst, onSecond, modifier, composer, ComposeHelpers.updateChangedFlags(1)
        )
        return Unit
    }

    /**
     * p2 holds the close callback and p3 the second item callback, as placed by the tag-14
     * constructor. c is not read.
     */
    private fun renderScooterList(s: Any?, c: Any?): Any? {
        val items = p0 as List<Any?>
        val onFirst = p1 as Function1<Any?, Unit>
        val onSecond = p3 as Function1<Any?, Unit>
        val onClose = p2 as Function0<Unit>
        val composer = s as Composer
        ScooterScreens.scooterList(items, onFirst, onSecond, onClose, composer, ComposeHelpers.updateChangedFlags(3073))
        return Unit
    }

    /**
     * Shows a dialog card where a scooter number is typed: a title, a hint, a text field bound to
     * numberState, and a row with cancel and confirm buttons. numberState is shared by the field's
     * change handler and the confirm action, so confirm sees the latest typed value.
     */
    private fun renderScooterNumberDialog(s: Any?, c: Any?): Any? {
        val colors = p0 as AppColors
        val numberState = p1 as MutableState<String>
        val onCancel = p2 as Function0<Unit>
        val onConfirm = p3 as Function1<Any?, Unit>
        val composer = s as Composer
        val changed = c as Int
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        if (composer.shouldExecute(parametersChanged, flags)) {
            // The dialog background comes from the captured colors, not from a composition local
            // as in renderSection.
            val background = colors.dialogBackground()
            val shape = RoundedCornerShape(15.dp)
            val modifier = Modifier
            val dialogModifier = modifier.background(background, shape)
            val spacing = 16.dp
            val padded = dialogModifier.padding(spacing)
            val columnPolicy = ColumnPolicies.column(Arrangement.Top, Alignment.Start, composer, 0)
            val hash = composer.compositeKeyHashCode
            val keyHash = (hash xor (hash ushr 32)).toInt()
            val localMap = composer.currentCompositionLocalMap
            val columnModifier = composer.materializeModifier(padded)
            val nodeFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            ComposeHelpers.setNodeValue(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            ComposeHelpers.setNodeValue(composer, localMap, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeKeys.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            ComposeHelpers.setNodeValue(composer, columnModifier, setModifier)
            val title = StringResources.string(composer, R.string.enter_scooter_number)
            val titleWeight = FontWeight.SemiBold
            val fontFamily = AppFonts.primary
            Texts.text(
                title, null, colors.textPrimary(), ScaledSizes.sp(composer, 18), titleWeight, fontFamily, 0L, null,
                0L, 0, false, 0, 0, null, composer, 1572864, 0, 261930
            )
            val hint = StringResources.string(composer, R.string.code_under_qr_code)
            val hintWeight = FontWeight.Normal
            val hintColor = colors.textSecondary()
            val hintSize = ScaledSizes.sp(composer, 14)
            Texts.text(
                hint, modifier.padding(top = 8.dp), hintColor, hintSize, hintWeight, fontFamily, 0L, null, 0L, 0,
                false, 0, 0, null, composer, 1572912, 0, 261928
            )
            // Reading numberState.value during composition subscribes this group to the state, so
            // every change to the number recomposes the dialog.
            val number = numberState.value
            // The change handler is remembered without a changed check, so it keeps the
            // numberState captured on first composition.
            var onNumberChange = composer.rememberedValue()
            val empty = Composer.Empty
            if (onNumberChange == empty) {
                onNumberChange = TextChangeLambda(numberState, 17)
                composer.updateRememberedValue(onNumberChange)
            }
            TextFields.textField(
                number, onNumberChange as Function1<Any?, Unit>, modifier.padding(top = spacing), false, null,
                StringResources.string(composer, R.string.enter_number), null, null, false, null,
                KeyboardSettings.create(0, 3, 0, 123), null, false, 0, 0, null, null, null, composer, 432, 0, 1044344
            )
            // The button row takes the full width with a 16dp top gap, the same spacing used
            // between the earlier elements.
            val rowModifier = Modifier.fillMaxWidth().padding(top = spacing)
            val rowPolicy = RowPolicies.row(Arrangement.spacedBy(spacing), Alignment.Top, composer, 6)
            val rowHash = composer.compositeKeyHashCode
            val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
            val rowLocalMap = composer.currentCompositionLocalMap
            val materializedRow = composer.materializeModifier(rowModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeHelpers.setNodeValue(composer, rowPolicy, setMeasurePolicy)
            ComposeHelpers.setNodeValue(composer, rowLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                NodeKeys.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            ComposeHelpers.setNodeValue(composer, materializedRow, setModifier)
            val cancelText = StringResources.string(composer, R.string.cancel)
            val cancelModifier = Weights.fill(modifier, 1.0f)
            val cancelSize = ScaledSizes.sp(composer, 14)
            val buttonPadding = 10.dp
            // Cancel and confirm share 10dp padding on every side, a 14sp label and a fill weight
            // of 1.0f.
            Buttons.secondaryButton(
                cancelText, onCancel, cancelModifier, null, false, false, null,
                PaddingValues(buttonPadding, buttonPadding, buttonPadding, buttonPadding), cancelSize, null, composer,
                12582912, 632
            )
            val confirmText = StringResources.string(composer, R.string.confirm)
            val confirmModifier = Weights.fill(modifier, 1.0f)
            val confirmSize = ScaledSizes.sp(composer, 14)
            val confirmPadding = PaddingValues(buttonPadding, buttonPadding, buttonPadding, buttonPadding)
            // The confirm action is rebuilt whenever onConfirm changes, so a new callback from the
            // caller replaces the old one. It captures numberState alongside the callback.
            val confirmChanged = composer.changed(onConfirm)
            var confirmAction = composer.rememberedValue()
            if (confirmChanged || confirmAction == empty) {
                confirmAction = ConfirmLambda(onConfirm, numberState, 4)
                composer.updateRememberedValue(confirmAction)
            }
            Buttons.primaryButton(
                confirmText, confirmAction as Function0<Unit>, confirmModifier, null, false, false, null,
                confirmPadding, confirmSize, null, composer, 12582912, 632
            )
            // Closes the button row first, then the dialog column.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows a rounded sheet with a header row, holding a title and a close icon, followed by three
     * language options. The option whose code matches the locale's language is marked selected.
     * Slots: p0 colors, p1 locale, p2 onClose and p3 onSelectLanguage.
     */
    private fun renderLanguageSheet(s: Any?, c: Any?): Any? {
        val colors = p0 as AppColors
        val locale = p1 as Locale
        val onSelectLanguage = p3 as Function1<Any?, Unit>
        val onClose = p2 as () -> Unit
        val composer = s as Composer
        val changed = c as Int
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        if (composer.shouldExecute(parametersChanged, flags)) {
            val background = colors.sheetBackground()
            val shape = RoundedCornerShape(20.dp)
            val modifier = Modifier
            val sheetModifier = modifier.background(background, shape)
            val spacing = 12.dp
            val padded = sheetModifier.padding(spacing)
            val columnPolicy = ColumnPolicies.column(Arrangement.Top, Alignment.Start, composer, 0)
            val hash = composer.compositeKeyHashCode
            val keyHash = (hash xor (hash ushr 32)).toInt()
            val localMap = composer.currentCompositionLocalMap
            val columnModifier = composer.materializeModifier(padded)
            val nodeFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            ComposeHelpers.setNodeValue(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            ComposeHelpers.setNodeValue(composer, localMap, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeKeys.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            ComposeHelpers.setNodeValue(composer, columnModifier, setModifier)
            val headerModifier = Modifier.fillMaxWidth().padding(bottom = 16.dp)
            // SpaceBetween pushes the title to the start of the header row and the close icon to
            // the end, with both centred vertically.
            val rowPolicy = RowPolicies.row(Arrangement.SpaceBetween, Alignment.CenterVertically, composer, 54)
            val rowHash = composer.compositeKeyHashCode
            val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
            val rowLocalMap = composer.currentCompositionLocalMap
            val materializedRow = composer.materializeModifier(headerModifier)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeHelpers.setNodeValue(composer, rowPolicy, setMeasurePolicy)
            ComposeHelpers.setNodeValue(composer, rowLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                NodeKeys.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            ComposeHelpers.setNodeValue(composer, materializedRow, setModifier)
            val title = StringResources.string(composer, R.string.switch_language)
            val smallSpacing = 8.dp
            Texts.text(
                title, modifier.padding(smallSpacing), colors.textPrimary(), ScaledSizes.sp(composer, 16),
                FontWeight.Normal, AppFonts.secondary, 0L, null, ScaledSizes.sp(composer, 20), 0, false, 0, 0, null,
                composer, 1572912, 0, 259880
            )
            // Modifier order matters here. The 32dp box is clipped to a circle and made clickable
            // before the 10dp padding, so the whole circle takes taps while the icon is drawn in
            // the remaining 12dp (32 minus 2 × 10).
            IconViews.icon(
                PainterResources.painter(R.drawable.ic_close, 0, composer), null,
                modifier.size(32.dp).clip(CircleShape).clickable(onClick = onClose).padding(10.dp),
                colors.textPrimary(), composer, 48, 0
            )
            // Closes only the header row; the language options that follow become children of the
            // outer column.
            composer.endNode()
            // The comparison ignores case, so "UZ" and "uz" both select this option. A locale with
            // any other language, such as "de", leaves all three options unselected.
            val uzbekSelected = "uz".equals(locale.language, ignoreCase = true)
            // changed is called once per remembered handler even though all three check the same
            // value. Each call uses its own slot, and dropping one would shift the slot positions
            // that the following remember reads.
            val uzbekChanged = composer.changed(onSelectLanguage)
            var onUzbek = composer.rememberedValue()
            val empty = Composer.Empty
            if (uzbekChanged || onUzbek == empty) {
                // Each option wraps onSelectLanguage in an ActionLambda with its own tag (4 here,
                // then 5 and 6). The wrapper is rebuilt whenever onSelectLanguage changes.
                onUzbek = ActionLambda(onSelectLanguage, 4)
                composer.updateRememberedValue(onUzbek)
            }
            LanguageOptions.languageOption(
                "O\u2019zbek", uzbekSelected, onUzbek as Function0<Unit>,
                modifier.padding(start = smallSpacing, end = smallSpacing, bottom = spacing), composer, 3078
            )
            // Same rule as the first option, matched against "ru".
            val russianSelected = "ru".equals(locale.language, ignoreCase = true)
            val russianChanged = composer.changed(onSelectLanguage)
            var onRussian = composer.rememberedValue()
            if (russianChanged || onRussian == empty) {
                onRussian = ActionLambda(onSelectLanguage, 5)
                composer.updateRememberedValue(onRussian)
            }
            LanguageOptions.languageOption(
                "\u0420\u0443\u0441\u0441\u043a\u0438\u0439", russianSelected, onRussian as Function0<Unit>,
                modifier.padding(start = smallSpacing, end = smallSpacing, bottom = spacing), composer, 3078
            )
            // Same rule again, matched against "en".
            val englishSelected = "en".equals(locale.language, ignoreCase = true)
            val englishChanged = composer.changed(onSelectLanguage)
            var onEnglish = composer.rememberedValue()
            if (englishChanged || onEnglish == empty) {
                onEnglish = ActionLambda(onSelectLanguage, 6)
                composer.updateRememberedValue(onEnglish)
            }
            // The last option uses an 8dp bottom padding instead of 12dp, since the column's own
            // 12dp padding follows it.
            LanguageOptions.languageOption(
                "English", englishSelected, onEnglish as Function0<Unit>,
                modifier.padding(start = smallSpacing, end = smallSpacing, bottom = smallSpacing), composer, 3078
            )
            // Closes the outer column that was opened before the header row.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Forwards to IconLabelButtons.iconLabelButton, which takes the flags and the composer first,
     * then the label, the click handler, the modifier and the painter. c is not read.
     */
    private fun renderIconButton(s: Any?, c: Any?): Any? {
        val onClick = p2 as Function0<Unit>
        val painter = p1 as Painter
        val label = p0 as String
        val modifier = p3 as Modifier
        val composer = s as Composer
        IconLabelButtons.iconLabelButton(
            ComposeHelpers.updateChangedFlags(3073), composer, label, onClick, modifier, painter
        )
        return Unit
    }

    /**
     * Places two map markers, first the start point with its icon and then the end point with its
     * icon. Each coordinate is converted through CoordinateConversions.toPosition before its
     * marker state is remembered.
     */
    private fun renderRouteMarkers(s: Any?, c: Any?): Any? {
        val start = p0 as MapCoordinates
        val startIcon = p1 as MarkerIcon
        val end = p2 as MapCoordinates
        val endIcon = p3 as MarkerIcon
        val composer = s as Composer
        val changed = c as Int
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        if (composer.shouldExecute(parametersChanged, flags)) {
            // The two markers must stay in this order. Each rememberMarkerState keeps its state by
            // call position, so swapping them would give each marker the other's remembered state.
            MapMarkers.marker(
                MapMarkers.rememberMarkerState(CoordinateConversions.toPosition(start), composer, 0), null, 0.0f, 0L,
                startIcon, 0L, false, null, null, null, null, composer, 0
            )
            MapMarkers.marker(
                MapMarkers.rememberMarkerState(CoordinateConversions.toPosition(end), composer, 0), null, 0.0f, 0L,
                endIcon, 0L, false, null, null, null, null, composer, 0
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Shows a centred NFC prompt: a title, a message, and a row with an outlined cancel button and
     * a primary OK button. Slots: p0 colors, p1 context, p2 onCancel and p3 onEnable.
     */
    private fun renderNfcDialog(s: Any?, c: Any?): Any? {
        val colors = p0 as AppColors
        val onCancel = p2 as Function0<Unit>
        val context = p1 as Context
        val onEnable = p3 as Function0<Unit>
        val composer = s as Composer
        val changed = c as Int
        val parametersChanged = (changed and 3) != 2
        val flags = changed and 1
        if (composer.shouldExecute(parametersChanged, flags)) {
            val fillWidth = Modifier.fillMaxWidth()
            val background = colors.dialogBackground()
            val spacing = 15.dp
            // The same 15dp value serves as the corner radius, the inner padding and, later, the
            // spacer width between the buttons.
            val dialogModifier = fillWidth.background(background, RoundedCornerShape(spacing)).padding(spacing)
            val horizontalAlignment = Alignment.CenterHorizontally
            // Children are centred horizontally, and both texts also use TextAlign.Center so that
            // wrapped lines stay centred.
            val columnPolicy = ColumnPolicies.column(Arrangement.Top, horizontalAlignment, composer, 48)
            val hash = composer.compositeKeyHashCode
            val keyHash = (hash xor (hash ushr 32)).toInt()
            val localMap = composer.currentCompositionLocalMap
            val columnModifier = composer.materializeModifier(dialogModifier)
            val nodeFactory = ComposeUiNode.Constructor
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            ComposeHelpers.setNodeValue(composer, columnPolicy, setMeasurePolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            ComposeHelpers.setNodeValue(composer, localMap, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                NodeKeys.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = ComposeUiNode.SetModifier
            ComposeHelpers.setNodeValue(composer, columnModifier, setModifier)
            val title = StringResources.string(composer, R.string.enable_your_nfc_dialog_title)
            val titleSize = ScaledSizes.sp(composer, 18)
            val titleWeight = FontWeight.SemiBold
            val fontFamily = AppFonts.primary
            val titleColor = colors.textPrimary()
            val modifier = Modifier
            Texts.text(
                title, modifier.padding(top = 9.dp), titleColor, titleSize, titleWeight, fontFamily, 0L,
                TextAlign.Center, 0L, 0, false, 0, 0, null, composer, 1572912, 0, 260904
            )
            val message = StringResources.string(composer, R.string.enable_your_nfc_dialog_message)
            val messageSize = ScaledSizes.sp(composer, 14)
            val messageWeight = FontWeight.Normal
            val messageColor = colors.textPrimary()
            Texts.text(
                message, modifier.padding(top = 12.dp, bottom = 36.dp), messageColor, messageSize, messageWeight,
                fontFamily, 0L, TextAlign.Center, 0L, 0, false, 0, 0, null, composer, 1572912, 0, 260904
            )
            val rowPolicy = RowPolicies.row(Arrangement.Start, Alignment.Top, composer, 0)
            val rowHash = composer.compositeKeyHashCode
            val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowModifier = composer.materializeModifier(fillWidth)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            ComposeHelpers.setNodeValue(composer, rowPolicy, setMeasurePolicy)
            ComposeHelpers.setNodeValue(composer, rowLocalMap, setLocals)
            if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                NodeKeys.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            ComposeHelpers.setNodeValue(composer, rowModifier, setModifier)
            // The cancel button is outlined and the OK button primary. Both get a fill weight of
            // 1.0f, and a 15dp spacer separates them.
            Buttons.outlinedButton(
                StringResources.string(composer, R.string.cancel), onCancel, Weights.fill(modifier, 1.0f), false,
                false, null, null, 0L, null, composer, 0
            )
            LayoutHelpers.spacer(composer, modifier.width(spacing))
            // The OK label comes from the platform string android.R.string.ok, not from the app's
            // resources.
            val okText = StringResources.string(composer, android.R.string.ok)
            // changedInstance checks the context and changed checks onEnable. A change in either
            // rebuilds the confirm action, so it does not keep an earlier context or callback.
            val enableChanged = composer.changedInstance(context) or composer.changed(onEnable)
            var onConfirm = composer.rememberedValue()
            if (enableChanged || onConfirm == Composer.Empty) {
                onConfirm = ContextActionLambda(16, onEnable, context)
                composer.updateRememberedValue(onConfirm)
            }
            Buttons.primaryButton(
                okText, onConfirm as Function0<Unit>, Weights.fill(modifier, 1.0f), null, false, false, null, null,
                0L, null, composer, 0, 1016
            )
            // Closes the button row first, then the dialog column.
            composer.endNode()
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Forwards the legacy colors, typography, shapes and content to ThemeWrappers.legacyTheme with
     * a fixed flags value. c is not read.
     */
    private fun renderLegacyTheme(s: Any?, c: Any?): Any? {
        val colors = p0 as LegacyColors
        val typography = p1 as LegacyTypography
        val shapes = p2 as LegacyShapes
        val content = p3 as ContentLambda
        val composer = s as Composer
        ThemeWrappers.legacyTheme(colors, typography, shapes, content, composer, ComposeHelpers.updateChangedFlags(385))
        return Unit
    }

}
