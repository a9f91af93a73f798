package app.cards2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.math.BigDecimal

/** TopUpSuccessScreen in the compiled form TopUpScreenContent calls (a null modifier is the default). */
fun TopUpSuccessScreen(amount: BigDecimal, onGoHome: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
    val body: @Composable () -> Unit = { TopUpSuccessScreen(amount, onGoHome, modifier ?: Modifier) }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)

}
