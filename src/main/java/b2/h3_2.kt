@file:Suppress("ClassName", "UNCHECKED_CAST")

package b2

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A lambda of Material 2's TabRow that R8 merged with others; [kind] picks the body. The files
 * start kind 6: the factory of `Modifier.tabIndicatorOffset(tabPosition)`, which moves the
 * indicator to the tab at [tabPosition] and animates its offset and width.
 */
class h3_2(private val kind: Int, private val tabPosition: TabPosition) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        lateinit var result: Modifier
        val body: @Composable () -> Unit = {
            val currentTabWidth by animateDpAsState(
                targetValue = tabPosition.width,
                animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
            )
            val indicatorOffset by animateDpAsState(
                targetValue = tabPosition.left,
                animationSpec = tween(durationMillis = 250, easing = FastOutSlowInEasing),
            )
            result = modifier.fillMaxWidth()
                .wrapContentSize(Alignment.BottomStart)
                .offset(x = indicatorOffset)
                .width(currentTabWidth)
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        return result
    }
}
