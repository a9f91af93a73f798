@file:Suppress("UNCHECKED_CAST")

package app.parking

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import uz.genesis.asop.R
import app.compose.slotOf

// The unpaid parking card's content (ParkingDetailsContent) calls these under its own names.

/** `stringResource(id, *formatArgs)` (StringResources = helpers.Strings). */
fun helpers.Strings.formattedString(id: Int, composer: Composer, formatArgs: Array<Any?>): String =
    format(id, composer, formatArgs)

/** `ButtonDefaults.buttonColors(container, …)` with the container colour boxed. */
fun x2.j_2.a(
    container: Color,
    content: Long,
    disabledContainer: Long,
    disabledContent: Long,
    composer: Composer,
    defaults: Int,
): ButtonColors = x2.j_2.a(container.value.toLong(), content, disabledContainer, disabledContent, composer, defaults)

/** The card's fixed composable lambdas (its ComposableSingletons). */
object ParkingDetailsSingletons {
    /** The pay button's label (the details screen's pay button says the same). */
    @JvmField
    val buttonContent: Function3<RowScope, Composer, Int, Unit> =
        slotOf(@Composable { _: RowScope -> Text(stringResource(R.string.pay_action)) })
}
