@file:Suppress("UNCHECKED_CAST")

package app.ui5

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.slotOf

/**
 * TabKt.Tab, the form with a column content: selected, onClick, modifier, enabled, the selected
 * and unselected content colours (packed; 0 takes the default, LocalContentColor) and the
 * content. R8 left out the default mask: a null modifier marks a call that left modifier and
 * enabled at their defaults (Modifier, true).
 */
object TabComposable {
    @JvmStatic
    fun Tab(
        selected: Boolean,
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        selectedContentColor: Long,
        unselectedContentColor: Long,
        content: Any,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val selectedColor = if (selectedContentColor != 0L) Color(selectedContentColor.toULong()) else LocalContentColor.current
            Tab(
                selected = selected,
                onClick = onClick as () -> Unit,
                modifier = modifier ?: Modifier,
                enabled = enabled || modifier == null,
                selectedContentColor = selectedColor,
                unselectedContentColor = if (unselectedContentColor != 0L) Color(unselectedContentColor.toULong()) else selectedColor.copy(alpha = ContentAlpha.medium),
                content = slotOf<@Composable ColumnScope.() -> Unit>(content),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
