package actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.math.BigDecimal
import kotlin.jvm.functions.Function0

/**
 * The fare screens (FareScreens.kt) in the compiled form that the merged lambdas call from Kotlin,
 * where the file class FareScreens can't be named: app.fares.ScreenActionLambda imports this object
 * as FareScreens.
 */
object FareScreenCalls {
    /**
     * [purchaseSuccess] under its R8 name, with the Composer (a null modifier is the default); the
     * callback as the Java function type that the caller casts to.
     */
    @JvmStatic
    fun PaymentSuccessContent(amount: BigDecimal, onGoHome: Function0<Unit>, modifier: Modifier?, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { purchaseSuccess(amount, { onGoHome.invoke() }, modifier ?: Modifier) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
