@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package app.widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material3.contentColorFor

/**
 * Material 3 `Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
 * floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content)` in its
 * R8 form: the content colour as its raw value, then the composer, the change flags and the mask of
 * the arguments left at their defaults (bit 0 modifier, 1 top bar, 2 bottom bar, 3 snackbar host,
 * 4 button, 5 its position, 6 container colour, 7 content colour, 8 insets).
 */
object Scaffolds {
    @JvmStatic
    fun scaffold(
        modifier: Modifier?, topBar: Function2<*, *, *>?, bottomBar: Function2<*, *, *>?,
        snackbarHost: Function2<*, *, *>?, floatingActionButton: Function2<*, *, *>?, floatingActionButtonPosition: Int,
        containerColor: Color, contentColor: Long, contentWindowInsets: WindowInsets?, content: Function3<*, *, *, *>,
        composer: Composer, changed: Int, defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            val container = if (defaults and 64 != 0) androidx.compose.material3.MaterialTheme.colorScheme.background
                else containerColor
            Scaffold(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                topBar = (if (defaults and 2 != 0) null else topBar as (@Composable () -> Unit)?) ?: {},
                bottomBar = (if (defaults and 4 != 0) null else bottomBar as (@Composable () -> Unit)?) ?: {},
                snackbarHost = (if (defaults and 8 != 0) null else snackbarHost as (@Composable () -> Unit)?) ?: {},
                floatingActionButton = (if (defaults and 16 != 0) null else
                    floatingActionButton as (@Composable () -> Unit)?) ?: {},
                floatingActionButtonPosition = if (defaults and 32 != 0) FabPosition.End
                    else if (floatingActionButtonPosition == 1) FabPosition.Center
                    else if (floatingActionButtonPosition == 2) FabPosition.End
                    else if (floatingActionButtonPosition == 3) FabPosition.EndOverlay else FabPosition.Start,
                containerColor = container,
                contentColor = if (defaults and 128 != 0) contentColorFor(container) else Color(contentColor.toULong()),
                contentWindowInsets = if (defaults and 256 != 0 || contentWindowInsets == null)
                    ScaffoldDefaults.contentWindowInsets else contentWindowInsets,
                content = content as @Composable (PaddingValues) -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
