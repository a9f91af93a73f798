/*
 * Composes one of several small UI parts, chosen by the kind value fixed at construction: a scrim
 * with a loading card, two section headers, two rows holding a progress indicator, seven grid
 * labels, a bottom-sheet body with an icon and a hint, and an empty-list text. The single invoke
 * entry point casts its three untyped arguments to a scope, a Composer and, in most branches, an
 * Int of change flags, then either emits content or skips its group. Every layout node is emitted
 * the same way on ComposerImpl: start a reusable node, create or reuse it, set measure policy,
 * composition locals, key hash and materialized modifier, emit children, then close with
 * end(true). Theme-dependent colours are read from the colors field, while the scrim and border
 * colours come from AppColors.
 */
package app.ui

import layout.FillElement
import animation.AnimatedVisibilityScope
import border.Borders
import font.FontWeight
import theme.FontFamilies
import graphics.ColorFilter
import graphics.Shapes
import grid.GridItemScope
import image.ImageComposable
import keyhash.CompositeKeyHashes
import kotlin.Function0
import kotlin.Function1
import kotlin.jvm.functions.Function3
import app.compose4.Arrangement
import app.compose4.BoxMeasure
import layout.ColumnMeasure
import layout.InsetsModifiers
import app.compose4.ModalBottomSheetScope
import layout.RowMeasure
import app.ui5.AppTextStyles
import material.ProgressIndicators
import material.TextComposable
import app.ui5.TypographyLocal
import modifier.Alignment
import modifier.ModifierCompanion
import modifier.ModifierMaterializer
import node.NodeOperations
import app.common.IconResources
import resources.SizeResources
import app.common.StringResources
import app.dispatch2.Composer
import app.dispatch2.ComposerConstants
import app.dispatch2.ComposerImpl
import app.dispatch2.compoundKeyHash
import app.dispatch2.currentCompositionLocalMap
import app.dispatch2.end
import app.dispatch2.shouldExecute
import runtime.NodeUpdater
import style.SemanticsDefault
import theme.AppColors
import theme.ThemeColors
import uz.genesis.asop.R
import widgets.Indicators
import app.ui5.TextComposables
import app.ui5.headerStyle
import app.ui5.labelStyle

/**
 * Composable bodies for several screen parts, selected by [kind].
 */
class CarDetailScreen(val kind: Int, val colors: ThemeColors) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Runs the branch chosen by kind, and any kind outside 0 to 12, negative values included,
     * falls into the else branch. Each cast throws ClassCastException when the caller passes
     * another type, so every kind must be paired with its scope: AnimatedVisibilityScope for 0,
     * GridItemScope for 5 to 11, ModalBottomSheetScope for 12, and the lazy b_2 scope for the
     * rest.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                // Full-screen scrim with a centred loading card
                p1 as AnimatedVisibilityScope
                // Kind 0 never reads p3 and never calls shouldExecute, so its whole body runs on
                // every invocation. The cast of p1 only checks its type.
                val composer = p2 as Composer
                // The outer box's modifier is built from c_2.c, AppColors.scrim and a rectangle
                // shape, and the click handler below is added on top of it.
                val scrim = androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.c,
                    AppColors.scrim,
                    Shapes.Rectangle
                )
                val impl = composer as ComposerImpl
                // On first composition the slot holds ComposerConstants.Empty, so Actions(1) is
                // created once and stored. Later runs read the same instance back, which keeps the
                // click handler stable. Remembered slots are positional, so the rememberedValue
                // calls in this branch must keep their order.
                var onScrimClick = impl.rememberedValue()
                val empty = ComposerConstants.Empty
                if (onScrimClick === empty) {
                    onScrimClick = Actions(1)
                    impl.updateRememberedValue(onScrimClick)
                }
                // The cast to Function0 relies on the slot read above holding the Actions instance
                // stored there. The handler is passed to a_2.e together with false, null and 14.
                val outerModifier = androidx.compose.foundation.a_2.e(
                    scrim,
                    false,
                    null,
                    onScrimClick as Function0<Unit>,
                    14
                )
                val topStart = Alignment.TopStart
                // Both boxes in this branch use a TopStart policy with false, so a change here
                // should usually be mirrored in the inner policy.
                val outerPolicy = BoxMeasure.boxMeasurePolicy(topStart, false)
                val outerHash = impl.compoundKeyHash
                // Folds the 64-bit compound key hash into an Int by XORing its upper 32 bits into
                // the lower 32. For example, 0x0000000100000002 gives 2 xor 1 = 3.
                val outerKeyHash = (outerHash xor (outerHash ushr 32)).toInt()
                val outerLocals = impl.currentCompositionLocalMap()
                // The modifier is resolved against the composer before the node starts, and the
                // result is applied through SetModifier after the policy, locals and key hash.
                val outerMaterialized = ModifierMaterializer.materialize(impl, outerModifier)
                val constructor = NodeOperations.Constructor
                // This node stays open until the second end(true) at the bottom of the branch. The
                // inner box below starts its own node, which the first end(true) closes.
                impl.startReusableNode()
                // On first composition at this position a new node is built with Constructor.
                // Otherwise useNode steps onto the existing node, so the setters below update it
                // in place.
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeOperations.SetMeasurePolicy
                // Every node in this class gets its measure policy, locals, key hash and modifier
                // in this same order. Keep that order when adding nodes.
                NodeUpdater.set(impl, outerPolicy, setMeasurePolicy)
                val setLocals = NodeOperations.SetCompositionLocalMap
                NodeUpdater.set(impl, outerLocals, setLocals)
                val setKeyHash = NodeOperations.SetCompositeKeyHash
                // The key hash is written only for a new node or when the stored slot value
                // differs from the fresh hash, so an unchanged position skips the update on
                // recomposition.
                if (impl.inserting || impl.rememberedValue() != outerKeyHash) {
                    CompositeKeyHashes.update(outerKeyHash, impl, outerKeyHash, setKeyHash)
                }
                val setModifier = NodeOperations.SetModifier
                NodeUpdater.set(impl, outerMaterialized, setModifier)
                // A single local holds the colors instance, so the value read for the card colour
                // is the same one that changedInstance checks below.
                val themeColors = colors
                val cardColor = themeColors.cardBackground()
                // One shape serves both the background and the border, so their outlines match.
                val cardShape = ScreenShapes.card
                val base = ModifierCompanion.INSTANCE
                // The card modifier layers a background in cardColor, then a 1f border in
                // AppColors.borderColor, both with cardShape, and passes the result to a_2.n with
                // 10f.
                val cardModifier = androidx.compose.foundation.layout.a_2.n(
                    Borders.border(
                        androidx.compose.foundation.a_2.b(base, cardColor, cardShape),
                        1f,
                        AppColors.borderColor,
                        cardShape
                    ),
                    10f
                )
                // changedInstance compares themeColors with the instance seen at the previous
                // composition. When it differs, or on first composition, DrawActions is rebuilt,
                // so the draw block never keeps an old colors reference.
                val colorsChanged = impl.changedInstance(themeColors)
                var drawBlock = impl.rememberedValue()
                if (colorsChanged || drawBlock === empty) {
                    drawBlock = DrawActions(1, themeColors)
                    impl.updateRememberedValue(drawBlock)
                }
                // The draw block is appended after the card chain, so it belongs to the inner
                // box's modifier only.
                val innerModifier = androidx.compose.ui.draw.a_2.a(cardModifier, drawBlock as Function1<Any?, Unit>)
                val innerPolicy = BoxMeasure.boxMeasurePolicy(topStart, false)
                val innerHash = impl.compoundKeyHash
                val innerKeyHash = (innerHash xor (innerHash ushr 32)).toInt()
                val innerLocals = impl.currentCompositionLocalMap()
                // The inner box is emitted while the outer node is still open, which makes it the
                // outer box's only child.
                val innerMaterialized = ModifierMaterializer.materialize(impl, innerModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                NodeUpdater.set(impl, innerPolicy, setMeasurePolicy)
                NodeUpdater.set(impl, innerLocals, setLocals)
                if (impl.inserting || impl.rememberedValue() != innerKeyHash) {
                    CompositeKeyHashes.update(innerKeyHash, impl, innerKeyHash, setKeyHash)
                }
                NodeUpdater.set(impl, innerMaterialized, setModifier)
                // The indicator is the inner box's only child. It gets a modifier from c_2.p with
                // 40f, the theme accent colour and 2f.
                Indicators.circularIndicator(
                    androidx.compose.foundation.layout.c_2.p(base, 40f),
                    themeColors.accent(),
                    2f,
                    0L,
                    0,
                    0f,
                    impl,
                    390,
                    56
                )
                // The first end closes the inner box and the second closes the outer box. Dropping
                // either leaves the composer's node groups unbalanced.
                impl.end(true)
                impl.end(true)
            }

            1 -> {
                p1 as androidx.compose.foundation.lazy.b_2
                val composer = p2 as Composer
                val changed = p3 as Int
                // The 0x11 mask (17) keeps bits 0 and 4. The result equals 16 only when bit 4 is
                // set and bit 0 is clear, and only then is parametersChanged false. For example,
                // changed = 16 gives false, 17 gives true and 0 gives true.
                val parametersChanged = (changed and 0x11) != 16
                // Bit 0 is passed to shouldExecute on its own, next to parametersChanged.
                val flag = changed and 1
                val impl = composer as ComposerImpl
                // When shouldExecute returns false, skipToGroupEnd keeps what this group emitted
                // last time instead of running the body.
                if (impl.shouldExecute(flag, parametersChanged)) {
                    // The header text uses the active_fares string. The 15f value goes to both the
                    // first and third arguments of a_2.q, with 24f and 16f between and after them.
                    val title = StringResources.stringResource(impl, R.string.active_fares)
                    val horizontal = 15f
                    // The style comes from TypographyLocal. The cast to AppTextStyles throws if
                    // the provided value has any other type.
                    TextComposable.text(
                        title,
                        androidx.compose.foundation.layout.a_2.q(ModifierCompanion.INSTANCE, horizontal, 24f, horizontal, 16f),
                        colors.textPrimary(), 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0,
                        null,
                        (impl.consume(TypographyLocal.local) as AppTextStyles).headerStyle,
                        impl,
                        48,
                        0,
                        65528,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }

            2 -> {
                p1 as androidx.compose.foundation.lazy.b_2
                val composer = p2 as Composer
                val changed = p3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val flag = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(flag, parametersChanged)) {
                    // Matches kind 1 except for the archive string, so the two headers keep the
                    // same spacing and style only while both branches are edited together.
                    val title = StringResources.stringResource(impl, R.string.archive)
                    val horizontal = 15f
                    TextComposable.text(
                        title,
                        androidx.compose.foundation.layout.a_2.q(ModifierCompanion.INSTANCE, horizontal, 24f, horizontal, 16f),
                        colors.textPrimary(), 0L, null, null, 0L, null, 0L, 0, false, 0,
                        0,
                        null,
                        (impl.consume(TypographyLocal.local) as AppTextStyles).headerStyle,
                        impl,
                        48,
                        0,
                        65528,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }

            3 -> {
                p1 as androidx.compose.foundation.lazy.b_2
                val composer = p2 as Composer
                val changed = p3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val flag = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(flag, parametersChanged)) {
                    // Full-width row holding a progress indicator
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    // The row policy uses Start arrangement and Top alignment, with 6 passed
                    // along. Kind 4 repeats this body exactly, so both kinds draw the same row.
                    val rowPolicy = RowMeasure.rowMeasurePolicy(Arrangement.Start, Alignment.Top, impl, 6)
                    val hash = impl.compoundKeyHash
                    val keyHash = (hash xor (hash ushr 32)).toInt()
                    val locals = impl.currentCompositionLocalMap()
                    // The c_2.a value is the row's entire modifier, with nothing chained onto it.
                    val materialized = ModifierMaterializer.materialize(impl, fillWidth)
                    val constructor = NodeOperations.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, rowPolicy, NodeOperations.SetMeasurePolicy)
                    NodeUpdater.set(impl, locals, NodeOperations.SetCompositionLocalMap)
                    val setKeyHash = NodeOperations.SetCompositeKeyHash
                    // The same guarded key-hash write as the other nodes: skipped when the node
                    // already exists and the stored hash matches.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        CompositeKeyHashes.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(impl, materialized, NodeOperations.SetModifier)
                    // The indicator is the row's only child. It gets a null modifier and the
                    // accent colour from colors.
                    ProgressIndicators.circularProgress(
                        null,
                        colors.accent(),
                        0f,
                        0L,
                        0,
                        impl,
                        0,
                        29
                    )
                    // Closes the row node. Because it sits inside the shouldExecute branch, a
                    // skipped run neither starts nor ends a node.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            4 -> {
                p1 as androidx.compose.foundation.lazy.b_2
                val composer = p2 as Composer
                val changed = p3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val flag = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(flag, parametersChanged)) {
                    // Full-width row holding a progress indicator
                    val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
                    // Same row and indicator as kind 3. Any change to one of these branches has to
                    // be copied to the other to keep them identical.
                    val rowPolicy = RowMeasure.rowMeasurePolicy(Arrangement.Start, Alignment.Top, impl, 6)
                    val hash = impl.compoundKeyHash
                    val keyHash = (hash xor (hash ushr 32)).toInt()
                    val locals = impl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(impl, fillWidth)
                    val constructor = NodeOperations.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, rowPolicy, NodeOperations.SetMeasurePolicy)
                    NodeUpdater.set(impl, locals, NodeOperations.SetCompositionLocalMap)
                    val setKeyHash = NodeOperations.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        CompositeKeyHashes.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(impl, materialized, NodeOperations.SetModifier)
                    ProgressIndicators.circularProgress(
                        null,
                        colors.accent(),
                        0f,
                        0L,
                        0,
                        impl,
                        0,
                        29
                    )
                    // Closes the row node opened at the top of this branch.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            5 -> {
                p1 as GridItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val flag = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(flag, parametersChanged)) {
                    // Grid label branch. Kinds 5 to 11 differ only in the string resource, and
                    // each one uses labelStyle, textSecondary and a null modifier.
                    val label = StringResources.stringResource(impl, R.string.received_to)
                    // The label style is read from TypographyLocal on every run of the body, so a
                    // change to the provided typography shows up on the next recomposition.
                    val style = (impl.consume(TypographyLocal.local) as AppTextStyles).labelStyle
                    TextComposable.text(
                        label,
                        null,
                        colors.textSecondary(),
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        impl,
                        0,
                        0,
                        65530,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }

            6 -> {
                p1 as GridItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val flag = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(flag, parametersChanged)) {
                    // Reads R.string.name, the same resource that kind 11 uses, so both labels
                    // show identical text.
                    val label = StringResources.stringResource(impl, R.string.name)
                    val style = (impl.consume(TypographyLocal.local) as AppTextStyles).labelStyle
                    TextComposable.text(
                        label,
                        null,
                        colors.textSecondary(),
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        impl,
                        0,
                        0,
                        65530,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }

            7 -> {
                p1 as GridItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val flag = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(flag, parametersChanged)) {
                    // Date label, with the same style and colour as the other grid labels.
                    val label = StringResources.stringResource(impl, R.string.date)
                    val style = (impl.consume(TypographyLocal.local) as AppTextStyles).labelStyle
                    TextComposable.text(
                        label,
                        null,
                        colors.textSecondary(),
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        impl,
                        0,
                        0,
                        65530,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }

            8 -> {
                p1 as GridItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val flag = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(flag, parametersChanged)) {
                    // Transfer-time label, following the same pattern as kinds 5 to 7.
                    val label = StringResources.stringResource(impl, R.string.transfer_time)
                    val style = (impl.consume(TypographyLocal.local) as AppTextStyles).labelStyle
                    TextComposable.text(
                        label,
                        null,
                        colors.textSecondary(),
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        impl,
                        0,
                        0,
                        65530,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }

            9 -> {
                p1 as GridItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val flag = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(flag, parametersChanged)) {
                    // Sent-from label. Its text colour follows colors.textSecondary like the rest.
                    val label = StringResources.stringResource(impl, R.string.sent_from)
                    val style = (impl.consume(TypographyLocal.local) as AppTextStyles).labelStyle
                    TextComposable.text(
                        label,
                        null,
                        colors.textSecondary(),
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        impl,
                        0,
                        0,
                        65530,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }

            10 -> {
                p1 as GridItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val flag = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(flag, parametersChanged)) {
                    // Transfer-amount label, identical in form to the other grid labels.
                    val label = StringResources.stringResource(impl, R.string.transfer_amount)
                    val style = (impl.consume(TypographyLocal.local) as AppTextStyles).labelStyle
                    TextComposable.text(
                        label,
                        null,
                        colors.textSecondary(),
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        impl,
                        0,
                        0,
                        65530,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }

            11 -> {
                p1 as GridItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val flag = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(flag, parametersChanged)) {
                    // Reads R.string.name again, so kinds 6 and 11 display the same string.
                    val label = StringResources.stringResource(impl, R.string.name)
                    val style = (impl.consume(TypographyLocal.local) as AppTextStyles).labelStyle
                    TextComposable.text(
                        label,
                        null,
                        colors.textSecondary(),
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        style,
                        impl,
                        0,
                        0,
                        65530,
                    )
                } else {
                    impl.skipToGroupEnd()
                }
            }

            12 -> {
                p1 as ModalBottomSheetScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val flag = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(flag, parametersChanged)) {
                    // Centred column with the NFC icon and the hint text
                    val sheetModifier = InsetsModifiers.windowInsetsPadding(androidx.compose.foundation.layout.c_2.a)
                    val centerHorizontally = Alignment.CenterHorizontally
                    // The column policy uses Top arrangement with CenterHorizontally, with 48
                    // passed along.
                    val columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangement.Top, centerHorizontally, impl, 48)
                    val hash = impl.compoundKeyHash
                    val keyHash = (hash xor (hash ushr 32)).toInt()
                    val locals = impl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(impl, sheetModifier)
                    val constructor = NodeOperations.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, columnPolicy, NodeOperations.SetMeasurePolicy)
                    NodeUpdater.set(impl, locals, NodeOperations.SetCompositionLocalMap)
                    val setKeyHash = NodeOperations.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        CompositeKeyHashes.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(impl, materialized, NodeOperations.SetModifier)
                    // The icon painter is loaded through the composer from ic_nfc_feature.
                    val icon = IconResources.painterResource(R.drawable.ic_nfc_feature, 0, impl)
                    val base = ModifierCompanion.INSTANCE
                    // verticalGap is the second argument of the icon modifier and the fifth of the
                    // hint modifier, so changing it moves both spacings at once.
                    val verticalGap = 64f
                    val iconModifier = androidx.compose.foundation.layout.a_2.r(base, 0f, verticalGap, 0f, 32f, 5)
                    // One colors read serves both the icon tint and the hint colour, so the two
                    // stay consistent within a run.
                    val themeColors = colors
                    val tint = themeColors.iconTint()
                    // The tint is wrapped in ColorFilter(5, tint) and drawn with a null content
                    // description.
                    ImageComposable.image(icon, null, iconModifier, null, null, 0f, ColorFilter(5, tint), impl, 432, 56)
                    val hint = StringResources.stringResource(impl, R.string.hold_your_card_hint)
                    val horizontal = 20f
                    // horizontal is passed as both the second and fourth argument of a_2.r, so
                    // both sides change together.
                    val hintModifier = androidx.compose.foundation.layout.a_2.r(base, horizontal, 0f, horizontal, verticalGap, 2)
                    val weight = FontWeight.SemiBold
                    // The font size is resolved through the composer from 14 each time the body
                    // runs.
                    val fontSize = SizeResources.dpToPackedSizeFromLocal(impl, 14)
                    val family = FontFamilies.manrope
                    TextComposables.text(
                        hint,
                        hintModifier,
                        themeColors.textPrimary(),
                        fontSize,
                        weight,
                        family,
                        0L,
                        SemanticsDefault(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        impl,
                        1572912,
                        0,
                        260904,
                    )
                    // Closes the column node, after its two children: the icon and the hint text.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
            }

            else -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.b_2
                val composer = p2 as Composer
                // changed is a var because the branch below may OR extra bits into it.
                var changed = p3 as Int
                // Bits 1 and 2 (mask 6) describe itemScope. When the caller left them at 0, the
                // composer is asked directly, and 4 (changed) or 2 (unchanged) is ORed in. For
                // example, p3 = 16 with an unchanged scope becomes 18.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as ComposerImpl).changed(itemScope)) 4 else 2
                }
                // The 0x13 mask (19) keeps bits 0, 1 and 4. Only 18, meaning an unchanged scope
                // with bit 4 set and bit 0 clear, makes parametersChanged false. For example, 18
                // and 19 gives 18, so false, while 20 and 19 gives 16, so true.
                val parametersChanged = (changed and 0x13) != 18
                val flag = changed and 1
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(flag, parametersChanged)) {
                    // Placeholder box shown when the list is empty
                    val itemModifier = androidx.compose.foundation.lazy.a_2.a(itemScope)
                    val boxPolicy = BoxMeasure.boxMeasurePolicy(Alignment.TopStart, false)
                    val hash = impl.compoundKeyHash
                    val keyHash = (hash xor (hash ushr 32)).toInt()
                    val locals = impl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(impl, itemModifier)
                    val constructor = NodeOperations.Constructor
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(constructor)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, boxPolicy, NodeOperations.SetMeasurePolicy)
                    NodeUpdater.set(impl, locals, NodeOperations.SetCompositionLocalMap)
                    val setKeyHash = NodeOperations.SetCompositeKeyHash
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        CompositeKeyHashes.update(keyHash, impl, keyHash, setKeyHash)
                    }
                    NodeUpdater.set(impl, materialized, NodeOperations.SetModifier)
                    // The no_items text uses textSecondary, Medium weight and the manrope family,
                    // with sizes resolved through the composer from 14 and 20.
                    TextComposables.text(
                        StringResources.stringResource(impl, R.string.no_items),
                        null,
                        colors.textSecondary(),
                        SizeResources.dpToPackedSizeFromLocal(impl, 14),
                        FontWeight.Medium,
                        FontFamilies.manrope,
                        0L,
                        null,
                        SizeResources.dpToPackedSizeFromLocal(impl, 20),
                        0,
                        false,
                        0,
                        0,
                        null,
                        impl,
                        1572864,
                        0,
                        259882,
                    )
                    // Closes the box node that holds the empty-list text.
                    impl.end(true)
                } else {
                    impl.skipToGroupEnd()
                }
            }
        }
    }
}
