@file:Suppress("UNCHECKED_CAST", "ClassName")

package app.cards5

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.compose.slotOf
import components.Buttons

/** The app's buttons under the R8 name of the file that holds them; mask 8 of defaults leaves a button enabled. */
object m0_2 {
    /** The filled button with a text (Buttons.primaryButton). */
    @JvmStatic
    fun w(
        text: String, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, loading: Boolean, colors: Any?,
        shape: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = Buttons.primaryButton(text, onClick as () -> Unit, modifier, enabled, loading, colors, shape, composer, changed, defaults)

    /** The outlined button with a text. */
    @JvmStatic
    fun x(
        text: String, onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, loading: Boolean, colors: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val content: @Composable () -> Unit = {
            OutlinedButton(onClick as () -> Unit, modifier ?: Modifier, enabled = defaults and 8 != 0 || enabled) { Text(text) }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * The button with [icon] before its text; [active] (a linked face pay) fills it. It can always be
     * pressed: with no face pay yet the press is what sets one up (CardsScreenNames.onFacePayClick).
     */
    @JvmStatic
    fun f(
        text: String, icon: Function2<*, *, *>, active: Boolean, onClick: Function0<*>, modifier: Modifier?,
        composer: Composer, changed: Int,
    ) {
        val content: @Composable () -> Unit = {
            val colors = if (active) ButtonDefaults.buttonColors() else ButtonDefaults.outlinedButtonColors()
            Button(onClick as () -> Unit, modifier ?: Modifier, colors = colors) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The icon is row content (its compiled lambdas take the RowScope).
                    slotOf<@Composable RowScope.() -> Unit>(icon)(this)
                    Text(text)
                }
            }
        }
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
