@file:Suppress("UNCHECKED_CAST")

package app.ui.flow

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import uz.genesis.asop.R
import app.compose.slotOf

/**
 * The railway order screen's fixed composable lambdas (its ComposableSingletons): the amount
 * badge's label and the two buttons' labels.
 */
object TicketScreenSingletons {
    /** The label over the paid amount in the badge. */
    @JvmField
    val amountLabel: j3.d_2 = j3.d_2(
        (@Composable { Text(stringResource(R.string.paid_amount), color = Color.White, fontSize = 14.sp) }) as Any,
        -1102735123,
        false,
    )

    /** The first button's label: the order's tickets (StateClickLambda kind 1 opens them). */
    @JvmField
    val firstButtonContent: Function3<RowScope, Composer, Int, Unit> =
        slotOf<Function3<RowScope, Composer, Int, Unit>>(@Composable { _: RowScope -> Text(stringResource(R.string.my_tickets)) })

    /** The second button's label: back to the start (NavigationActionLambda kind 15 opens Index). */
    @JvmField
    val secondButtonContent: Function3<RowScope, Composer, Int, Unit> =
        slotOf<Function3<RowScope, Composer, Int, Unit>>(@Composable { _: RowScope -> Text(stringResource(R.string.to_home)) })
}

/** The order screen's first click ([StateClickLambda]) as its caller builds it, with the collected state. */
fun ComponentDiscoveryState(navController: androidx.navigation.NavController, state: androidx.compose.runtime.State<*>, variant: Int): () -> Unit =
    StateClickLambda(navController, state as androidx.compose.runtime.MutableState<*>, variant) as () -> Unit
