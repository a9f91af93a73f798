@file:Suppress("ClassName", "UNCHECKED_CAST")

package q2

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.slotOf

// Material 2's TabRow (androidx.compose.material) under the R8 names the decompiled files use.

typealias y4_2 = TabPosition

/** TabRowDefaults, as `a5_2.a`. */
object a5_2 {
    @JvmField
    val a: TabRowDefaults = TabRowDefaults
}

/**
 * TabRowKt.TabRow: selectedTabIndex, modifier, backgroundColor, contentColor (packed; 0 takes
 * the default, the content colour for the background), indicator, divider and tabs.
 */
object g5_2 {
    @JvmStatic
    fun a(
        selectedTabIndex: Int,
        modifier: Modifier?,
        backgroundColor: Long,
        contentColor: Long,
        indicator: Any,
        divider: Any,
        tabs: Any,
        composer: Composer,
        changed: Int,
    ) {
        val body: @Composable () -> Unit = {
            val background = Color(backgroundColor.toULong())
            TabRow(
                selectedTabIndex = selectedTabIndex,
                modifier = modifier ?: Modifier,
                backgroundColor = background,
                contentColor = if (contentColor != 0L) Color(contentColor.toULong()) else contentColorFor(background),
                indicator = slotOf<@Composable (List<TabPosition>) -> Unit>(indicator),
                divider = divider as @Composable () -> Unit,
                tabs = tabs as @Composable () -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
