/*
 * Supplies four composable slot bodies selected by type, each casting callback and
 * rememberedTransitionState to the classes its branch needs. Type 0 returns a pointer-input
 * modifier backed by a remembered scope, drag state, disposer and handler. Type 1 refills a
 * remembered EventBusHolder from callback and renders it. Type 2 returns a modifier driven by an
 * animated value that follows a derived target. Any other code lays out an inner text field in a
 * box and adds a placeholder row when the edited text is empty. Each branch reads remembered slots
 * in a fixed order, so its remember calls must keep their order and must not become conditional.
 */
package app.coroutines4

import androidx.compose.foundation.layout.WithAlignmentLineElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.SuspendPointerInputElement
import anim.Animated
import animeffects.AnimateToTarget
import appfonts.OnboardingScreenState
import builder.EventBusHolder
import builder.FormState
import editing.EditValue
import fontstyle.FontWeights
import geometry.Timestamp
import actionmode.InteropUtils
import history.StateReader
import app.compose4.ColumnLayout
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import layouts.Arrangements
import app.compose4.BoxMeasure
import layouts.LayoutParams
import material.TextComposables
import measure.BaselineLines
import modifier.Alignments
import modifier.ModifierFactory
import modifier.NodeCompanion
import modifier.UiModifier
import palette.ThemeColors
import resources.FontSizes
import resources.Strings
import androidx.compose.runtime.Composer
import app.dispatch2.ComposeUtils
import app.dispatch2.ComposerConstants
import runtime.State2
import runtime.StateValue1
import texttools.MagnifierSpecs
import uinode.ComposeNodeFactories

class TextFieldSlotLambda(val type: Int, val callback: Any?, val rememberedTransitionState: Any?) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Fixes type 2, the branch that casts rememberedTransitionState to a Function0 and callback to
     * a Function1 returning a modifier.
     */
    constructor(rememberedTransitionState: Function0<*>, callback: Function1<*, *>) : this(2, callback, rememberedTransitionState)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (type) {
            0 -> {
                val interactions = rememberedTransitionState as ColumnLayout
                val composer = p2 as Composer
                composer.startGroup(-102778667)
                // Each rememberedValue call reads the next slot, and EMPTY means nothing is stored
                // there yet. The scope is therefore created once and kept across recompositions.
                var scopeValue = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (scopeValue === empty) {
                    scopeValue = ComposeUtils.createCompositionScope(EmptyCoroutineContext, composer)
                    composer.updateRememberedValue(scopeValue)
                }
                val scope = scopeValue as CoroutineScope
                var stateValue = composer.rememberedValue()
                if (stateValue === empty) {
                    // The drag state starts as null and lives as long as this group; both the
                    // disposer and the handler hold it.
                    stateValue = ComposeUtils.mutableStateOf(null)
                    composer.updateRememberedValue(stateValue)
                }
                val dragState = stateValue as StateValue1
                val latestCallback = ComposeUtils.rememberUpdatedState(callback as Function1<*, *>, composer)
                val interactionsChanged = composer.changed(interactions)
                var disposer = composer.rememberedValue()
                // A new interactions object replaces the disposer, and the disposable effect below
                // is keyed on the same interactions.
                if (interactionsChanged || disposer === empty) {
                    disposer = ClipboardHolder(2, dragState, interactions)
                    composer.updateRememberedValue(disposer)
                }
                ComposeUtils.disposableEffect(interactions, disposer as Function1<*, *>, composer)
                // The code uses or rather than ||, so every changed call runs and records its
                // value even after an earlier one returned true. Short-circuiting would leave the
                // later slots unrecorded.
                val invalid = composer.changedInstance(scope) or composer.changed(interactions) or composer.changed(latestCallback)
                var handler = composer.rememberedValue()
                if (invalid || handler === empty) {
                    // The handler is rebuilt when the scope instance, interactions or the
                    // updated-callback holder changes; otherwise the remembered handler is reused.
                    handler = PointerInputHandler(scope, dragState, interactions, latestCallback)
                    composer.updateRememberedValue(handler)
                }
                val modifier = SuspendPointerInputElement(
                    interactions,
                    null,
                    handler as PointerInputEventHandler,
                    6
                )
                composer.endGroup(false)
                return modifier
            }

            1 -> {
                val composer = p2 as Composer
                val intValue = (p3 as Number).toInt()
                // For example, intValue 16 gives 16 and 0x11 = 16, so the second argument is
                // false; 17 gives 17, so it is true.
                if (composer.shouldExecute(intValue and 1, (intValue and 0x11) != 16)) {
                    var remembered = composer.rememberedValue()
                    if (remembered === ComposerConstants.EMPTY) {
                        remembered = EventBusHolder()
                        composer.updateRememberedValue(remembered)
                    }
                    val holder = remembered as EventBusHolder
                    val dividerContent = callback as Function1<Any?, Any?>
                    val formState = rememberedTransitionState as FormState
                    // Items are cleared before callback refills the holder, so entries from the
                    // previous pass do not pile up and render sees only this pass's items.
                    holder.items.clear()
                    dividerContent.invoke(holder)
                    holder.render(formState, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val composer = p2 as Composer
                composer.startGroup(759876635)
                val targetProvider = rememberedTransitionState as Function0<*>
                var derived = composer.rememberedValue()
                val empty = ComposerConstants.EMPTY
                if (derived === empty) {
                    // The derived state is built once from the first targetProvider and is not
                    // rebuilt if a later provider differs.
                    derived = ComposeUtils.derivedStateOf(targetProvider)
                    composer.updateRememberedValue(derived)
                }
                val targetState = derived as State2
                var animatedValue = composer.rememberedValue()
                if (animatedValue === empty) {
                    // The animated value is seeded from the target's packed value at first
                    // composition, with MagnifierSpecs supplying the converter and threshold.
                    val initial = (targetState.value as Timestamp).packed
                    animatedValue = Animated(Timestamp(initial), MagnifierSpecs.CONVERTER, Timestamp(MagnifierSpecs.THRESHOLD), 8)
                    composer.updateRememberedValue(animatedValue)
                }
                val animated = animatedValue as Animated
                val animatedChanged = composer.changedInstance(animated)
                var effect = composer.rememberedValue()
                if (animatedChanged || effect === empty) {
                    effect = AnimateToTarget(targetState, animated, null, 1)
                    composer.updateRememberedValue(effect)
                }
                // Because the key is Unit, the effect starts when the group enters composition and
                // is not restarted by recomposition, even if a new AnimateToTarget is remembered.
                ComposeUtils.launchedEffect(composer, Unit, effect as Function2<*, *, *>)
                val animationState = animated.state
                val modifierFactory = callback as Function1<Any?, Any?>
                val stateChanged = composer.changed(animationState)
                var reader = composer.rememberedValue()
                if (stateChanged || reader === empty) {
                    // modifierFactory receives a function that reads animationState rather than a
                    // fixed value. The reader is rebuilt only when animationState changes.
                    reader = StateReader(animationState, 3)
                    composer.updateRememberedValue(reader)
                }
                val modifier = modifierFactory.invoke(reader as Function0<*>) as UiModifier
                composer.endGroup(false)
                return modifier
            }

            else -> {
                val innerTextField = p1 as Function2<Any?, Any?, Any?>
                var i = (p3 as Number).toInt()
                // When the caller left the bits in mask 6 unset, this records whether
                // innerTextField changed: 4 for a new instance, 2 otherwise. For example, i = 0
                // with a new lambda becomes 4.
                if (i and 6 == 0) {
                    i = i or (if ((p2 as Composer).changedInstance(innerTextField)) 4 else 2)
                }
                val composer = p2 as Composer
                // i = 18 gives 18 and 0x13 = 18, so the second argument is false; i = 20 gives 16,
                // so it is true.
                if (composer.shouldExecute(i and 1, (i and 0x13) != 18)) {
                    val tfv = callback as EditValue
                    val colors = rememberedTransitionState as ThemeColors
                    val boxPolicy = BoxMeasure.measurePolicy(Alignments.TOP_START, false)
                    val keyHash = composer.compoundKeyHash
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.currentLocalMap()
                    val root = NodeCompanion.INSTANCE
                    val boxModifier = ModifierFactory.materialize(composer, root)
                    val constructor = ComposeNodeFactories.CONSTRUCTOR
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeFactories.SET_MEASURE_POLICY
                    ComposeUtils.updateNode(composer, boxPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeNodeFactories.SET_LOCAL_MAP
                    ComposeUtils.updateNode(composer, localMap, setLocalMap)
                    val setKeyHash = ComposeNodeFactories.SET_COMPOSITE_KEY_HASH
                    if (composer.inserting || composer.rememberedValue() != hash) {
                        InteropUtils.update(hash, composer, hash, setKeyHash)
                    }
                    val setModifier = ComposeNodeFactories.SET_MODIFIER
                    ComposeUtils.updateNode(composer, boxModifier, setModifier)
                    // Only the bits in mask 0xe reach innerTextField; for example, i = 0x13 passes
                    // on 2.
                    innerTextField.invoke(composer, i and 0xe)
                    // Placeholder shown while the field is empty.
                    if (tfv.annotated.raw.length == 0) {
                        composer.startGroup(-134414720)
                        // The row is a second child of the same TOP_START box and is emitted after
                        // innerTextField.
                        val rowPolicy = LayoutParams.measurePolicy(Arrangements.START, Alignments.ROW_ALIGNMENT, composer, 0)
                        val rowKeyHash = composer.compoundKeyHash
                        val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                        val rowLocalMap = composer.currentLocalMap()
                        val rowModifier = ModifierFactory.materialize(composer, root)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(constructor)
                        } else {
                            composer.useNode()
                        }
                        ComposeUtils.updateNode(composer, rowPolicy, setMeasurePolicy)
                        ComposeUtils.updateNode(composer, rowLocalMap, setLocalMap)
                        if (composer.inserting || composer.rememberedValue() != rowHash) {
                            InteropUtils.update(rowHash, composer, rowHash, setKeyHash)
                        }
                        ComposeUtils.updateNode(composer, rowModifier, setModifier)
                        val baseline = BaselineLines.BASELINE
                        // Both texts carry WithAlignmentLineElement on BASELINE, so the size-30
                        // amount and the size-11 label line up on their baselines within the row.
                        val amountModifier = WithAlignmentLineElement(baseline)
                        val amountFont = OnboardingScreenState.amountFont
                        val amountColor = colors.content()
                        val amountWeight = FontWeights.AMOUNT
                        TextComposables.text("0", amountModifier, amountColor, FontSizes.scaled(composer, 30), amountWeight, amountFont,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 1572870, 0, 261928)
                        val label = Strings.resolve(composer, uz.genesis.asop.R.string.uzs)
                        val labelModifier = a_2.r(root, 4f, 0f, 0f, 0f, 14)
                            .then(WithAlignmentLineElement(baseline))
                        val labelColor = colors.content()
                        val labelWeight = FontWeights.LABEL
                        val labelFont = OnboardingScreenState.labelFont
                        TextComposables.text(label, labelModifier, labelColor, FontSizes.scaled(composer, 11), labelWeight, labelFont,
                            0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 261928)
                        // Closes the row node; the endGroup after the if then closes the group
                        // opened by whichever branch ran.
                        composer.endGroup(true)
                    } else {
                        // This empty group keeps the slot structure parallel to the placeholder
                        // branch, under a different key.
                        composer.startGroup(-138470574)
                    }
                    composer.endGroup(false)
                    // Pairs with the startNode above and closes the box node.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
