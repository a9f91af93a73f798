@file:Suppress("ClassName", "UNCHECKED_CAST")

package l

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** An R8 outline of compiled Compose code. */
object d_2 {
    /**
     * `startReplaceGroup(key)`, `stringResource(id)`, `end(isNode)` on the composer: a string read
     * inside its own replace group. R8 passes the composer twice.
     */
    @JvmStatic
    fun F(composer: Composer, key: Int, id: Int, composer2: Composer, isNode: Boolean): String {
        composer.startReplaceGroup(key)
        val read: @Composable () -> String = { stringResource(id) }
        val text = (read as (Composer, Int) -> String)(composer2, 0)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        return text
    }

    /** `ColumnScope.weight(weight, fill)` on [modifier], as the inlined scope function builds it. */
    @JvmStatic
    fun M(weight: Float, fill: Boolean, modifier: Modifier): Modifier =
        modifier.then(layout.LayoutWeightElement(weight, fill))
}
