/*
 * Lets code that holds an explicit Composer reach Compose foundation calls: clipping, a remembered
 * scroll state with vertical scrolling, and Image. Composable calls are made by casting a
 * @Composable lambda to (Composer, Int) and invoking it with the caller's composer and a changed
 * value of 0. Each defaults int is a bitmask, and a set bit picks the library default over the
 * passed value. The two Scrolling methods work as a pair: the state from rememberScrollState is
 * the one handed to verticalScroll.
 */
@file:Suppress("UNCHECKED_CAST")

package foundation

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object Clipping {
    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}

object Scrolling {
    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState {
        // The cast works because a composable lambda takes the composer and a changed int, so the
        // state is remembered at this call's place in the caller's composition.
        val state: @Composable () -> ScrollState = { rememberScrollState() }
        return (state as (Composer, Int) -> ScrollState)(composer, 0)
    }

    /** `verticalScroll(state, enabled)`; mask 2 keeps enabled true. */
    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean, defaults: Int): Modifier =
        modifier.verticalScroll(state, if (defaults and 2 != 0) true else enabled)
}

object Images {
    /** `Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)`; mask 8 alignment, 0x20 alpha. */
    @JvmStatic
    fun image(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // For example, defaults 0x28 gives Alignment.Center and alpha 1.0f whatever was passed. A
        // null alignment also gives Center, and a null modifier gives the empty Modifier.
        // contentScale is always used as passed.
        val content: @Composable () -> Unit = {
            Image(
                painter, contentDescription, modifier ?: Modifier,
                if (defaults and 8 != 0 || alignment == null) Alignment.Center else alignment,
                contentScale, if (defaults and 0x20 != 0) 1.0f else alpha, colorFilter
            )
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
