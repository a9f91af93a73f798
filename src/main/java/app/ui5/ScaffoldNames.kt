/*
 * Lets callers that pass untyped slots, packed Long colours and bit masks draw a Material 2
 * Scaffold. [a] supplies zero content insets and hands off to [b]. [b] reads each mask bit: a
 * clear bit takes the passed value, and a set bit takes Scaffold's own default. [b] then casts its
 * composable lambda to (Composer, Int) -> Unit and runs it on the caller's composer. [d] runs
 * rememberScaffoldState the same way and returns the state through a captured local.
 */
@file:Suppress("ClassName", "UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui5

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.DrawerDefaults
import androidx.compose.material.FabPosition
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.contentColorFor
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.compose.slotOf

/**
 * Material 2 ScaffoldKt under its R8 name, as the files call it: Scaffold's arguments less
 * drawerGesturesEnabled and drawerShape (never set), then the composer, the change mask and the
 * default-argument mask (bits in Scaffold's own parameter order). Colours are packed `Long`s.
 */
object s3_2 {
    /**
     * The shift moves every mask bit up one place to make room for the insets at bit 0 of [b]. For
     * example, mask 0b1 (modifier left at its default) becomes 0b10, and bit 1 is modifier in [b].
     * The second change mask is passed as 0.
     */
    @JvmStatic
    fun a(
        modifier: Modifier?, scaffoldState: ScaffoldState?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?,
        floatingActionButton: Any?, floatingActionButtonPosition: Int, isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?, drawerElevation: Float, drawerBackgroundColor: Long, drawerContentColor: Long,
        drawerScrimColor: Long, backgroundColor: Long, contentColor: Long, content: Any, composer: Composer,
        changed: Int, mask: Int,
    ) = b(
        // What Material 2's Scaffold without insets passes on: no content insets.
        WindowInsets(0.dp, 0.dp, 0.dp, 0.dp), modifier, scaffoldState, topBar, bottomBar, snackbarHost,
        floatingActionButton, floatingActionButtonPosition, isFloatingActionButtonDocked, drawerContent,
        drawerElevation, drawerBackgroundColor, drawerContentColor, drawerScrimColor, backgroundColor, contentColor,
        content, composer, changed, 0, mask shl 1,
    )

    /**
     * The same Scaffold in its form with the content window insets first ([a]'s arguments after
     * [contentWindowInsets] and [modifier], and two change masks); the default-argument mask's bits
     * follow Scaffold's own order, the insets at bit 0.
     */
    @JvmStatic
    fun b(
        contentWindowInsets: WindowInsets,
        modifier: Modifier?,
        scaffoldState: ScaffoldState?,
        topBar: Any?,
        bottomBar: Any?,
        snackbarHost: Any?,
        floatingActionButton: Any?,
        floatingActionButtonPosition: Int,
        isFloatingActionButtonDocked: Boolean,
        drawerContent: Any?,
        drawerElevation: Float,
        drawerBackgroundColor: Long,
        drawerContentColor: Long,
        drawerScrimColor: Long,
        backgroundColor: Long,
        contentColor: Long,
        content: Any,
        composer: Composer,
        changed: Int,
        changed1: Int,
        mask: Int,
    ) {
        // True when the caller gave that argument. For example, with mask 0b100, set(2) is false
        // and the state comes from rememberScaffoldState(). For modifier, scaffoldState, topBar,
        // bottomBar, snackbarHost and the floating action button, a null value also falls back to
        // the default even when its bit is clear.
        fun set(bit: Int) = mask and (1 shl bit) == 0
        // Both colours are worked out before the call because the default content colours are
        // derived from them with contentColorFor. Bits 10 and 11 are never read, so the two
        // parameters left out keep Scaffold's defaults. A clear bit 9 with null drawerContent
        // passes null as the drawer content.
        val body: @Composable () -> Unit = {
            val background = if (set(16)) Color(backgroundColor.toULong()) else MaterialTheme.colors.background
            val drawerBackground = if (set(13)) Color(drawerBackgroundColor.toULong()) else MaterialTheme.colors.surface
            Scaffold(
                contentWindowInsets = contentWindowInsets,
                modifier = if (set(1) && modifier != null) modifier else Modifier,
                scaffoldState = if (set(2) && scaffoldState != null) scaffoldState else rememberScaffoldState(),
                topBar = if (set(3) && topBar != null) topBar as @Composable () -> Unit else ({}),
                bottomBar = if (set(4) && bottomBar != null) bottomBar as @Composable () -> Unit else ({}),
                snackbarHost = if (set(5) && snackbarHost != null) {
                    // A given host is called with the scaffold's SnackbarHostState. Otherwise the
                    // default shows a plain SnackbarHost on that state.
                    slotOf<@Composable (SnackbarHostState) -> Unit>(snackbarHost)
                } else {
                    { SnackbarHost(it) }
                },
                floatingActionButton = if (set(6) && floatingActionButton != null) {
                    // Only a set bit 6 or a null argument gives the empty slot.
                    floatingActionButton as @Composable () -> Unit
                } else {
                    {}
                },
                floatingActionButtonPosition = if (set(7)) FabPosition(floatingActionButtonPosition) else FabPosition.End,
                isFloatingActionButtonDocked = if (set(8)) isFloatingActionButtonDocked else false,
                drawerContent = if (set(9)) slotOf<(@Composable ColumnScope.() -> Unit)?>(drawerContent) else null,
                drawerElevation = if (set(12)) drawerElevation.dp else DrawerDefaults.Elevation,
                drawerBackgroundColor = drawerBackground,
                drawerContentColor = if (set(14)) Color(drawerContentColor.toULong()) else contentColorFor(drawerBackground),
                drawerScrimColor = if (set(15)) Color(drawerScrimColor.toULong()) else DrawerDefaults.scrimColor,
                backgroundColor = background,
                contentColor = if (set(17)) Color(contentColor.toULong()) else contentColorFor(background),
                content = slotOf<@Composable (PaddingValues) -> Unit>(content),
            )
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /** `rememberScaffoldState()`. */
    @JvmStatic
    fun d(composer: Composer): ScaffoldState {
        // The lambda writes this local while it runs. Reading it before the lambda has run would
        // throw UninitializedPropertyAccessException.
        lateinit var state: ScaffoldState
        // The lambda runs on the caller's composer, so the remembered state is tied to the
        // caller's place in the composition.
        val body: @Composable () -> Unit = { state = rememberScaffoldState() }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
        // The lambda is invoked synchronously just above, so the state is already set when it is
        // read here.
        return state
    }
}
