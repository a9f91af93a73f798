@file:Suppress("UNCHECKED_CAST")

package app.cards2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.math.BigDecimal

/**
 * [TopUpSuccessScreen] in its compiled form (app.transit.TopUpScreenContent calls it so): a null
 * modifier stands for the default.
 */
fun TopUpSuccessScreen(amount: BigDecimal, onGoHome: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
    val screen: @Composable () -> Unit = { TopUpSuccessScreen(amount, onGoHome, modifier ?: Modifier) }
    (screen as (Composer, Int) -> Unit)(composer, 0)
}
