package app.transfer

import androidx.compose.runtime.Composer

/**
 * The constant composable lambdas of TransfersScreen (its ComposableSingletons). The tab row
 * draws no divider: the tabs sit in a rounded box with their own indicator.
 */
object TransfersComposableSingletons {
    @JvmField
    val tabDivider: Function2<Composer, Int, Unit> = { _: Composer, _: Int -> }
}
