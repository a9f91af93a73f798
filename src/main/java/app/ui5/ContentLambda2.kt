/*
 * Emits one node laid out by a BoxMeasure policy. Its modifier stacks a styled surface, a
 * semantics block and a pointer-input handler. When the S check on the change flags passes, the
 * color and styled modifier are resolved first. The semantics block and pointer handler are then
 * read through P and stored through m0 when still empty. The node step branches on S between k and
 * p0, and the node's measure policy, composition local map, key hash and modifier are then set.
 * Variant 0 and every other variant differ only in how color, elevation, semantics block and
 * pointer handler are obtained; when the check fails, both call V.
 */
package app.ui5

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import app.compose4.BoxMeasure
import app.ui5.DataRepository
import app.dispatch2.ComposeUtils
import app.dispatch2.ComposerConstants
import app.input.PointerEvents
import actionmode.InteropUtils
import app.platform.CompositionLocals
import app.semantics.ModifierSemantics
import app.surface.SurfaceStyle
import app.tasks.ComposeNodeFactories
import app.text.ModifierFactory
import app.ui2.ColorUtils
import app.ui2.PointerEventsHandler
import app.scanner.codec.ValueDecoder
import app.ui3.ColorStyle

class ContentLambda2(
    val outerModifier: n3.q_2,
    val repository: DataRepository,
    val color: Long,
    val tonalElevation: Float,
    val elevation: Float,
    val interactionSource: j3.d_2,
    val variant: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any {
        // Any variant other than 0 takes the else branch, so variant 0 is the only value with its
        // own styling path.
        when (variant) {
            0 -> {
                val composer = p1 as b3.w_2
                val changed = p2 as Int
                if (composer.S(changed and 1, changed and 3 != 2)) {
                    // Only variant 0 reads a TariffRepository from the composer, and
                    // SurfaceStyle.resolveColor takes it together with color and tonalElevation.
                    val uiState = composer.j(TariffRepositoryLocal.local) as TariffRepository
                    val surfaceColor = SurfaceStyle.resolveColor(color, uiState, tonalElevation, composer)
                    // In this branch elevation is passed to styled unchanged, whereas the else
                    // branch first converts it through the local density.
                    val modifier = SurfaceStyle.styled(outerModifier, repository, surfaceColor, null, elevation)
                    // Blocks are created once and then reused from the composer.
                    var semanticsBlock = composer.P()
                    if (semanticsBlock === ComposerConstants.empty) {
                        semanticsBlock = ColorStyle(14)
                        composer.m0(semanticsBlock)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val titleModifier = ModifierSemantics.semantics(modifier, false, semanticsBlock as (Any?) -> Unit)
                    var pointerHandler = composer.P()
                    // Handled like the semantics block, with the stored value later cast to
                    // PointerInputEventHandler for pointerInput with the key Unit.
                    if (pointerHandler === ComposerConstants.empty) {
                        pointerHandler = DefaultPointerHandler.instance
                        composer.m0(pointerHandler)
                    }
                    val combinedModifier = PointerEvents.pointerInput(
                        titleModifier,
                        Unit,
                        pointerHandler as PointerInputEventHandler
                    )
                    // Both branches build the same measure policy from n3.c_2.a and true.
                    val measurePolicy = BoxMeasure.measurePolicy(n3.c_2.a, true)
                    val keyHash = ComposeUtils.compositeKeyHash(composer)
                    val positionProvider = composer.l()
                    // The key hash, the result of l() and the materialized modifier are all
                    // obtained before f0, then written to the node by the updateNode calls below.
                    val materialized = ModifierFactory.materialize(composer, combinedModifier)
                    val lambda = ComposeNodeFactories.nodeFactory
                    composer.f0()
                    // Whichever of k(lambda) or p0 runs, the updateNode calls that follow run in
                    // both cases.
                    if (composer.S) {
                        composer.k(lambda)
                    } else {
                        composer.p0()
                    }
                    ComposeUtils.updateNode(composer, measurePolicy, ComposeNodeFactories.setMeasurePolicy)
                    ComposeUtils.updateNode(composer, positionProvider, ComposeNodeFactories.setCompositionLocalMap)
                    val setter = ComposeNodeFactories.setCompositeKeyHash
                    // The key hash setter runs when S is true or when P returns something other
                    // than keyHash; otherwise it is skipped.
                    if (composer.S || composer.P() != keyHash) {
                        InteropUtils.applyKeyHash(keyHash, composer, keyHash, setter)
                    }
                    ComposeUtils.updateNode(composer, materialized, ComposeNodeFactories.setModifier)
                    // The last step in the passing path: interactionSource goes to emitContent
                    // with 0 and true, after the modifier is set.
                    InteropUtils.emitContent(0, this.interactionSource, composer, true)
                    return Unit
                } else {
                    // When the flag check fails, nothing is built or emitted; only V is called.
                    composer.V()
                    return Unit
                }
            }
            else -> {
                val composer = p1 as b3.w_2
                val changed = p2 as Int
                if (composer.S(changed and 1, changed and 3 != 2)) {
                    val colorValue = ColorUtils.resolveColor(color, tonalElevation, composer)
                    val density = composer.j(CompositionLocals.localDensity)
                    // Unlike variant 0, elevation passes through c0 on the value read from
                    // CompositionLocals.localDensity before styling.
                    val density2 = (density as l5.c_2).c0(elevation)
                    val modifier = ColorUtils.styled(
                        outerModifier,
                        repository,
                        colorValue,
                        null,
                        density2
                    )
                    // Blocks are created once and then reused from the composer.
                    var semanticsBlock = composer.P()
                    if (semanticsBlock === ComposerConstants.empty) {
                        // This branch stores ValueDecoder(0) where variant 0 stores
                        // ColorStyle(14).
                        semanticsBlock = ValueDecoder(0)
                        composer.m0(semanticsBlock)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val titleModifier = ModifierSemantics.semantics(
                        modifier,
                        false,
                        semanticsBlock as (Any?) -> Unit
                    )
                    var pointerHandler = composer.P()
                    if (pointerHandler === ComposerConstants.empty) {
                        // PointerEventsHandler.instance replaces the DefaultPointerHandler used by
                        // variant 0.
                        pointerHandler = PointerEventsHandler.instance
                        composer.m0(pointerHandler)
                    }
                    val combinedModifier = PointerEvents.pointerInput(
                        titleModifier,
                        Unit,
                        pointerHandler as PointerInputEventHandler
                    )
                    val measurePolicy = BoxMeasure.measurePolicy(n3.c_2.a, true)
                    val keyHash = ComposeUtils.compositeKeyHash(composer)
                    val positionProvider = composer.l()
                    val materialized = ModifierFactory.materialize(composer, combinedModifier)
                    val lambda = ComposeNodeFactories.nodeFactory
                    composer.f0()
                    if (composer.S) {
                        composer.k(lambda)
                    } else {
                        composer.p0()
                    }
                    ComposeUtils.updateNode(composer, measurePolicy, ComposeNodeFactories.setMeasurePolicy)
                    ComposeUtils.updateNode(composer, positionProvider, ComposeNodeFactories.setCompositionLocalMap)
                    val setter = ComposeNodeFactories.setCompositeKeyHash
                    // Same condition as variant 0: the setter runs when S is true or when P
                    // differs from keyHash.
                    if (composer.S || composer.P() != keyHash) {
                        InteropUtils.applyKeyHash(keyHash, composer, keyHash, setter)
                    }
                    ComposeUtils.updateNode(composer, materialized, ComposeNodeFactories.setModifier)
                    InteropUtils.emitContent(0, this.interactionSource, composer, true)
                    return Unit
                } else {
                    composer.V()
                    return Unit
                }
            }
        }
    }
}
