package indicators

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import app.cards5.TransitComposablesKt

/**
 * The dots under TopUpScreen's card pager, as a composable lambda: TransitComposablesKt's
 * PagerIndicator for [pagerState] with its default colours. [kind] is the index R8 gave this lambda
 * among the merged ones.
 */
class PagerIndicator(private val pagerState: PagerState, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            TransitComposablesKt.PagerIndicator(pagerState, androidx.compose.ui.Modifier, 0L, 0L, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
