@file:Suppress("UNCHECKED_CAST")

package app.transit

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/**
 * The placeholder of a search field (kind 1: the station picker's): [text] in the colour that
 * [color] holds, which the field's focus changes.
 */
class HintContent(private val text: String, private val color: MutableState<Color>, private val kind: Int) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val body: @Composable () -> Unit = { Text(text, color = color.value) }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
