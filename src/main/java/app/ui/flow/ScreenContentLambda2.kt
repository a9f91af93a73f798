/*
 * Acts as composable content: it takes a composer and a changed-bits `Int`, skips when the
 * composer reports nothing to do, and otherwise emits the UI chosen by `caseIndex`. Most cases
 * draw an icon tinted with the color held in `stateHolder.value`. Other cases create a click
 * handler wrapping `stateHolder` once, keep it in the composer's remembered slot, and hand it to a
 * button, or lay out a hint row with an okay button. Case 13 wraps a new instance with case 14,
 * which reads the same holder's value as annotated text. `stateHolder.value` must therefore hold
 * the type each case casts it to.
 */
package app.ui.flow

import uz.genesis.asop.R

/**
 * `stateHolder` is shared by every case, either read for a tint or text or wrapped into click
 * handlers; `caseIndex` is fixed per instance.
 */
class ScreenContentLambda2(
    @JvmField val stateHolder: composition.ObservedState,
    @JvmField val caseIndex: Int
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as composition.ComposerEngine
        val changed = changedArg as Int
        // `shouldExecute` gets bit 0 of `changed` and whether its low two bits differ from 2; for
        // example, `changed = 2` gives 0 and false, while `changed = 3` gives 1 and true. When it
        // returns false, `skipToGroupEnd` keeps the content already emitted and the method returns
        // at once.
        if (!composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
            composer.skipToGroupEnd()
            return Unit
        }
        when (caseIndex) {
            0 -> {
                // The empty sentinel marks a slot with nothing stored yet, so the toggle action is
                // built on the first pass only and the same instance is reused as the click
                // callback on later passes.
                var onClick = composer.rememberedValue()
                if (onClick === composition.ComposerDefaults.empty) {
                    onClick = app.coroutines2.BooleanToggleAction(stateHolder, 14)
                    composer.updateRememberedValue(onClick)
                }
                // The remembered action becomes the click callback and
                // `FlowComposableLambdas.buttonContent` supplies the button's content.
                app.scanner.codec.Divider.compose(
                    onClick as () -> Any?, null, false, null, null, null, null, null,
                    FlowComposableLambdas.buttonContent, composer, 805306374, 510
                )
            }
            1 -> {
                // The tint comes from `stateHolder.value`, which must be a `ColorDefaults` here;
                // any other type fails at the cast.
                app.ui5.IconButtonComposable.icon(
                    app.common.IconResources.painter(R.drawable.ic_sms, 0, composer),
                    "Sms code",
                    androidx.compose.foundation.layout.a_2.n(modifiers.ModifierCompanion.instance, 0f),
                    (stateHolder.value as colors.ColorDefaults).value,
                    composer,
                    432,
                    0
                )
            }
            2 -> {
                // The same `fill` modifier starts the row's background chain and is passed again
                // as the okay button's modifier.
                val fill = androidx.compose.foundation.layout.c_2.a
                val background = (composer.consume(app.ui5.ColorSchemeLocal.local) as app.ui5.ColorScheme).containerColor()
                // This one `20f` feeds the rounded corner shape, the call wrapping the background
                // modifier, and the hint text's modifier.
                val spacing = 20f
                val rowContainer = androidx.compose.foundation.layout.a_2.n(
                    androidx.compose.foundation.a_2.b(fill, background, shapes.ShapeDefaults.rounded(spacing)),
                    spacing
                )
                val verticalAlignment = modifiers.Alignment.centerVertically
                val rowPolicy = rows.RowPolicies.measurePolicy(rows.RowArrangements.start, verticalAlignment, composer, 48)
                val keyHash = composer.compoundKeyHash
                // Folds the 64-bit compound key hash into an `Int` by XORing its high half into
                // the low half; e.g. `0x1_00000003 xor 0x1 = 0x1_00000002`, and `toInt` keeps 2.
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = composer.currentLocalMap()
                val rowModifier = modifiers.ModifierMaterializer.materialize(composer, rowContainer)
                val factory = nodes.UiNodeOps.nodeFactory
                // Emits the row's layout node and applies its policy, locals, key hash and modifier
                composer.startReusableNode()
                // A new node is created only while inserting; otherwise the existing node is
                // reused, and the setters below write to whichever node is current.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                composition.ComposerUpdates.set(composer, rowPolicy, nodes.UiNodeOps.setMeasurePolicy)
                composition.ComposerUpdates.set(composer, localMap, nodes.UiNodeOps.setLocalMap)
                val setKeyHash = nodes.UiNodeOps.setKeyHash
                // The key hash is written only on insertion or when the stored value differs from
                // `hash`, so unchanged recompositions skip the update.
                if (composer.inserting || composer.rememberedValue() != hash) {
                    helpers.CompositionHelpers.applyKeyHash(hash, composer, hash, setKeyHash)
                }
                composition.ComposerUpdates.set(composer, rowModifier, nodes.UiNodeOps.setModifier)
                // The hint text and okay button are emitted after the row node is opened and
                // before it is closed, which makes them the row's children.
                val hintText = app.common.StringResources.get(composer, R.string.recent_qr_payments_hint)
                val hintModifier = androidx.compose.foundation.layout.a_2.p(modifiers.ModifierCompanion.instance, 0.0f, spacing, 1)
                val hintStyle = (composer.consume(app.ui5.TypographyLocal.local) as app.ui5.AppTextStyles).body
                app.ui5.TextComposable.text(
                    hintText, hintModifier, 0L, 0L, null, null, 0L, styling.SemanticsDefault(3), 0L, 0, false, 0, 0, null,
                    hintStyle, composer, 48, 0, 65020
                )
                val okayText = app.common.StringResources.get(composer, R.string.okay)
                // Same remember-once pattern as case 0, with the okay handler wrapping
                // `stateHolder` and argument 2.
                var onOkay = composer.rememberedValue()
                if (onOkay === composition.ComposerDefaults.empty) {
                    onOkay = app.compose2.StateSetter(stateHolder, 2)
                    composer.updateRememberedValue(onOkay)
                }
                app.cards5.ComposableScreens.TextButtonWithIcon(
                    okayText, onOkay as () -> Any?, fill, false, false, null, null, composer, 432, 120
                )
                // Closes the node group opened by `startReusableNode`; without it, later content
                // would be emitted inside this row.
                composer.end(true)
            }
            3 -> {
                // The cancel handler is remembered the same way, wrapping `stateHolder` with
                // argument 6, and then passed with the localized cancel label.
                var onCancel = composer.rememberedValue()
                if (onCancel === composition.ComposerDefaults.empty) {
                    onCancel = app.compose2.StateSetter(stateHolder, 6)
                    composer.updateRememberedValue(onCancel)
                }
                com.google.android.gms.internal.mlkit_vision_face_bundled.ee_2.d(
                    onCancel as () -> Any?, null, app.common.StringResources.get(composer, R.string.cancel), false, null, false,
                    composer, 6, 58
                )
            }
            4 -> {
                // Cases 4 to 9, 15, 16 and `else` all call `IconComposable.icon` with this same
                // argument shape and differ only in drawable and description, while cases 1, 11
                // and 12 use `IconButtonComposable.icon` instead.
                app.scanner.codec.IconComposable.icon(
                    app.common.IconResources.painter(R.drawable.ic_shield, 0, composer),
                    null,
                    androidx.compose.foundation.layout.a_2.n(modifiers.ModifierCompanion.instance, 0f),
                    (stateHolder.value as colors.ColorDefaults).value,
                    composer,
                    432,
                    0
                )
            }
            5 -> {
                app.scanner.codec.IconComposable.icon(
                    app.common.IconResources.painter(R.drawable.ic_sms, 0, composer),
                    "Sms code",
                    androidx.compose.foundation.layout.a_2.n(modifiers.ModifierCompanion.instance, 0f),
                    (stateHolder.value as colors.ColorDefaults).value,
                    composer,
                    432,
                    0
                )
            }
            6 -> {
                app.scanner.codec.IconComposable.icon(
                    app.common.IconResources.painter(R.drawable.ic_sms, 0, composer),
                    null,
                    androidx.compose.foundation.layout.a_2.n(modifiers.ModifierCompanion.instance, 0f),
                    (stateHolder.value as colors.ColorDefaults).value,
                    composer,
                    432,
                    0
                )
            }
            7 -> {
                app.scanner.codec.IconComposable.icon(
                    app.common.IconResources.painter(R.drawable.ic_card_label, 0, composer),
                    "Card name",
                    androidx.compose.foundation.layout.a_2.n(modifiers.ModifierCompanion.instance, 0f),
                    (stateHolder.value as colors.ColorDefaults).value,
                    composer,
                    432,
                    0
                )
            }
            8 -> {
                app.scanner.codec.IconComposable.icon(
                    app.common.IconResources.painter(R.drawable.ic_card_label, 0, composer),
                    "Card name",
                    androidx.compose.foundation.layout.a_2.n(modifiers.ModifierCompanion.instance, 0f),
                    (stateHolder.value as colors.ColorDefaults).value,
                    composer,
                    432,
                    0
                )
            }
            9 -> {
                app.scanner.codec.IconComposable.icon(
                    app.common.IconResources.painter(R.drawable.ic_card_label, 0, composer),
                    "Card name",
                    androidx.compose.foundation.layout.a_2.n(modifiers.ModifierCompanion.instance, 0f),
                    (stateHolder.value as colors.ColorDefaults).value,
                    composer,
                    432,
                    0
                )
            }
            10 -> {
                var onClick = composer.rememberedValue()
                if (onClick === composition.ComposerDefaults.empty) {
                    // Case 10 mirrors case 0 but remembers a `BooleanStateAction` with argument 0
                    // and uses `cachedLambda4` as the button's content.
                    onClick = app.cards5.BooleanStateAction(stateHolder, 0)
                    composer.updateRememberedValue(onClick)
                }
                app.scanner.codec.Divider.compose(
                    onClick as () -> Any?, null, false, null, null, null, null, null,
                    app.cards5.ComposableScreens.cachedLambda4, composer, 805306374, 510
                )
            }
            11 -> {
                app.ui5.IconButtonComposable.icon(
                    app.common.IconResources.painter(R.drawable.ic_card_number, 0, composer),
                    "Card number",
                    androidx.compose.foundation.layout.a_2.n(modifiers.ModifierCompanion.instance, 0f),
                    (stateHolder.value as colors.ColorDefaults).value,
                    composer,
                    432,
                    0
                )
            }
            12 -> {
                app.ui5.IconButtonComposable.icon(
                    app.common.IconResources.painter(R.drawable.ic_password, 0, composer),
                    "Password",
                    androidx.compose.foundation.layout.a_2.n(modifiers.ModifierCompanion.instance, 0f),
                    (stateHolder.value as colors.ColorDefaults).value,
                    composer,
                    432,
                    0
                )
            }
            13 -> {
                surfaces.ContentProvider.provide(
                    null,
                    lambdas.ComposableLambdas.rememberLambda(998056829, ScreenContentLambda2(stateHolder, 14), composer),
                    composer,
                    48
                )
            }
            14 -> {
                // Casts `stateHolder.value` to `AnnotatedText`, and takes the size argument from
                // `dpToPackedSizeFromLocal` with 11 and the composer.
                app.scanner.codec.TextComposable.text(
                    stateHolder.value as app.text.saver.AnnotatedText,
                    null,
                    0L,
                    app.common.dpToPackedSizeFromLocal(composer, 11),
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
                    null,
                    null,
                    composer,
                    0,
                    524270
                )
            }
            15 -> {
                app.scanner.codec.IconComposable.icon(
                    app.common.IconResources.painter(R.drawable.ic_card_number, 0, composer),
                    "Card number",
                    androidx.compose.foundation.layout.a_2.n(modifiers.ModifierCompanion.instance, 0f),
                    (stateHolder.value as colors.ColorDefaults).value,
                    composer,
                    432,
                    0
                )
            }
            16 -> {
                app.scanner.codec.IconComposable.icon(
                    app.common.IconResources.painter(R.drawable.ic_phone, 0, composer),
                    "Phone Number",
                    androidx.compose.foundation.layout.a_2.n(modifiers.ModifierCompanion.instance, 0f),
                    (stateHolder.value as colors.ColorDefaults).value,
                    composer,
                    432,
                    0
                )
            }
            else -> {
                // Every `caseIndex` above 16, or below 0, lands here and draws the calendar icon.
                app.scanner.codec.IconComposable.icon(
                    app.common.IconResources.painter(R.drawable.ic_calendar, 0, composer),
                    "Card number",
                    androidx.compose.foundation.layout.a_2.n(modifiers.ModifierCompanion.instance, 0f),
                    (stateHolder.value as colors.ColorDefaults).value,
                    composer,
                    432,
                    0
                )
            }
        }
        // Every branch that composed content ends here with `Unit`; the skip path has already
        // returned `Unit` earlier.
        return Unit
    }
}
