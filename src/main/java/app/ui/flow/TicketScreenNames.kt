@file:Suppress("UNCHECKED_CAST")

package app.ui.flow

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import app.parking.AmountBadge
import java.math.BigDecimal

/** `stringResource(id, *args)` in the raw form the ticket screen calls, with the composition's context. */
fun helpers.Strings.format(id: Int, composer: Composer, args: Array<Any>): String =
    composer.consume(LocalContext).getString(id, *args)

/**
 * AmountBadge.showAmount in the raw form the ticket screen calls (composer and changed flags
 * passed); a null shape or border takes the badge's own default.
 */
fun AmountBadge.Companion.showAmount(
    amount: BigDecimal,
    topRightIcon: j3.d_2,
    modifier: Modifier,
    shape: Shape?,
    border: Brush?,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = {
        when {
            shape != null && border != null -> showAmount(amount, topRightIcon, modifier, shape, border)
            shape != null -> showAmount(amount, topRightIcon, modifier, shape)
            border != null -> showAmount(amount, topRightIcon, modifier, border = border)
            else -> showAmount(amount, topRightIcon, modifier)
        }
    }
    (content as (Composer, Int) -> Unit)(composer, 0)
}

/**
 * The same with the badge's top-right content as the remembered composable lambda the ticket
 * details screen passes; it is wrapped in the badge's lambda class under the same key.
 */
fun AmountBadge.Companion.showAmount(
    amount: BigDecimal,
    topRightIcon: androidx.compose.runtime.internal.ComposableLambda,
    modifier: Modifier,
    shape: Shape?,
    border: Brush?,
    composer: Composer,
    changed: Int,
) = showAmount(amount, app.parking.ScopedBadgeContent(topRightIcon), modifier, shape, border, composer, changed)

/** ButtonDefaults.ContentPadding, read on the ButtonDefaults object under its R8 name. */
val x2.j_2.a: PaddingValues get() = ButtonDefaults.ContentPadding

/**
 * `ButtonDefaults.buttonColors(container, content, disabledContainer)`: [x2.j_2.a] without the
 * disabled content colour, which always takes the theme's default; the container colour is a
 * [Color] or its packed value.
 */
fun x2.j_2.c(container: Any, content: Long, disabledContainer: Long, composer: Composer, defaults: Int): ButtonColors =
    a(if (container is Color) container.value.toLong() else container as Long, content, disabledContainer, 0L, composer, defaults or 8)
