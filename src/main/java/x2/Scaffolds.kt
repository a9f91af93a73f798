/*
 * Runs Material 3 Scaffold from arguments passed in raw form: slot lambdas as untyped functions,
 * colours as packed Longs and the FAB position as an Int code. Each flagged or null argument is
 * replaced by the library's default, and each such slot by an empty composable. The content slot
 * goes through slotOf. The assembled call is wrapped in a composable lambda and invoked on the
 * caller's composer with changed flags 0.
 */
@file:Suppress("ClassName", "UNCHECKED_CAST")

package x2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.slotOf

/** Material 3 ScaffoldKt under its R8 name. */
object n4_2 {
    /**
     * `Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
     * containerColor, contentColor, contentWindowInsets, content)` in its compiled form: colours packed, each
     * set bit of [defaults] (1 modifier, 2 topBar, 4 bottomBar, 8 snackbarHost, 16 fab, 32 its position,
     * 64 containerColor, 128 contentColor, 256 insets) takes the library's default.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?,
        topBar: Function2<*, *, *>?,
        bottomBar: Function2<*, *, *>?,
        snackbarHost: Function2<*, *, *>?,
        floatingActionButton: Function2<*, *, *>?,
        floatingActionButtonPosition: Int,
        containerColor: Long,
        contentColor: Long,
        contentWindowInsets: WindowInsets?,
        content: Function3<*, *, *, *>,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int,
    ) {
        // A slot whose bit is set, or which is null, draws nothing. Otherwise the raw function is
        // cast to a composable lambda, so it must have the shape of a function that takes a
        // Composer and an Int changed value.
        fun slot(bit: Int, lambda: Function2<*, *, *>?): @Composable () -> Unit =
            if (defaults and bit != 0 || lambda == null) ({}) else lambda as @Composable () -> Unit
        // The container colour is resolved first because the default content colour derives from
        // it. For example, defaults 192 gives colorScheme.background as the container and
        // contentColorFor(background), the scheme's onBackground, as the content colour.
        val body: @Composable () -> Unit = {
            val container = if (defaults and 64 != 0) MaterialTheme.colorScheme.background else Color(containerColor.toULong())
            Scaffold(
                modifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier,
                topBar = slot(2, topBar),
                bottomBar = slot(4, bottomBar),
                snackbarHost = slot(8, snackbarHost),
                floatingActionButton = slot(16, floatingActionButton),
                floatingActionButtonPosition = if (defaults and 32 != 0) FabPosition.End else when (floatingActionButtonPosition) {
                    // Position codes 0, 1 and 3 pick Start, Center and EndOverlay. Code 2 and
                    // every other value fall to End, as does any call with bit 32 set.
                    0 -> FabPosition.Start
                    1 -> FabPosition.Center
                    3 -> FabPosition.EndOverlay
                    else -> FabPosition.End
                },
                containerColor = container,
                contentColor = if (defaults and 128 != 0) contentColorFor(container) else Color(contentColor.toULong()),
                contentWindowInsets = if (defaults and 256 != 0 || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets else contentWindowInsets,
                content = slotOf(content),
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
