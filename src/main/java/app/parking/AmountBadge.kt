/*
 * Shows a BigDecimal amount, formatted once per distinct value, with a top-right icon inside a
 * container built from the caller's modifier. The container is clipped to shape and given a draw
 * step built from border. Objects held by the composer (measurer, scope, constraint set, content
 * tracker) and one shared toggle state feed both the measure policy and the content block built
 * from CallbackHelper.
 */
package app.parking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.dispatch4.BrushFactory
import app.hybrid.Formatters
import app.ui.CallbackForwarder
import app.ui.MeasurePolicyAdapter
import app.ui.ToggleStateAction
import app.ui.flow.ModifierAdapter
import app.ui2.clipShape
import app.parking.theme.addCardIconLocal
import java.math.BigDecimal
import n3.v0
import u3.b

class AmountBadge {
    companion object {

        /**
         * This is the default for showAmount's shape; being a companion val, it is created once
         * and shared by every call that omits shape.
         */
        val cornerShape = a2.e_2.a(20)

        /**
         * The default border reads addCardIconLocal.current at each call that omits it, so it
         * follows the current background; a border unequal to the previous one rebuilds drawBlock.
         */
        @Composable
        fun showAmount(
            amount: BigDecimal,
            topRightIcon: j3.d_2,
            modifier: n3.q_2,
            shape: u3.q0_2 = cornerShape,
            border: u3.p_2 = BrushFactory.linearBrush(
                listOf(
                    u3.t_2(addCardIconLocal.current.background),
                    u3.t_2(u3.t_2.b(0.8f, addCardIconLocal.current.background))
                )
            )
        ) {
            // Formatting reruns only when amount changes by equals, and BigDecimal equals treats
            // 1.0 and 1.00 as different.
            val formattedAmount = remember(amount) {
                Formatters.formatAmount(amount)
            }

            val clipModifier = modifier
                .v0(androidx.compose.foundation.layout.c_2.a)
                .clipShape(
                    shape
                )

            val drawBlock = remember(border) { ModifierAdapter(border, 2) }
            val drawModifier = androidx.compose.ui.draw.a_2.b(clipModifier, drawBlock)

            val composer = currentComposer
            val density = o4.s1_2.h.current

            // These helpers create the value and store it in the composition themselves
            val measurer = composer.rememberedValue().let {
                // Each rememberedValue call reads the next composer slot, so these reads and the
                // remember calls between them must keep the same order on every recomposition, or
                // values land in the wrong slots.
                if (it === Composer.Empty) r5.a_2.v(density, composer) else it
            } as r5.r_2
            val scope = composer.rememberedValue().let {
                if (it === Composer.Empty) r5.a_2.t(composer) else it
            } as r5.k_2
            // measurePolicy and toggleAction both capture this one state object.
            val layoutToggle = remember { mutableStateOf<Any?>(false) }
            val constraintSet = composer.rememberedValue().let {
                if (it === Composer.Empty) r5.a_2.u(scope, composer) else it
            } as r5.m_2
            val contentTracker = composer.rememberedValue().let {
                if (it === Composer.Empty) {
                    b3.c_2.z()
                    r5.a_2.j(Unit, b3.a1_2.x, composer)
                } else it
            } as b3.f1_2<Any?>

            // 257 is a constant key, so only a new measurer recreates the policy; contentTracker,
            // constraintSet and layoutToggle stay as captured at creation.
            val measurePolicy = remember(measurer, 257) {
                MeasurePolicyAdapter(contentTracker, measurer, constraintSet, layoutToggle, 14)
            }
            val toggleAction = remember {
                ToggleStateAction(layoutToggle, constraintSet, 14)
            }
            val semanticsBlock = remember(measurer) {
                CallbackForwarder(measurer, 14)
            }
            l4.o1_2.a(
                v4.o_2.a(
                    drawModifier,
                    false,
                    semanticsBlock
                ),
                j3.j_2.e(
                    1200550679,
                    CallbackHelper(
                        contentTracker,
                        scope,
                        toggleAction,
                        topRightIcon,
                        formattedAmount,
                        1
                    ),
                    composer
                ),
                measurePolicy
            )
        }
    }
}
