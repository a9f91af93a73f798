/*
 * Adapts Material 3 Scaffold and rememberModalBottomSheetState to callers that pass every argument
 * by position, then the composer, a change mask and a default mask. show builds the Scaffold
 * inside a composable lambda, maps each argument to the given value or Scaffold's default, wraps
 * the slot functions through slot, and runs the lambda in the caller's composer. Show and render
 * only forward to show; render first passes its content through slotOf. ModalBottomSheet.remember
 * does the same for the sheet state and returns it.
 */
@file:Suppress("UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.scanner.codec

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.compose.slotOf

/**
 * Material 3 `Scaffold` (ScaffoldKt) as the compiled callers call it: modifier, top bar, bottom
 * bar, snackbar host, floating action button, its position, the container and content colours
 * (packed), the content window insets, the content, then the composer, the change mask and the
 * default mask (bit n set: the n-th argument keeps Scaffold's default).
 */
object TopBarContent {
    /**
     * given(bit) is true when the bit is clear. For defaults = 2 (bit 1), the top bar is dropped
     * even if one was passed, and slot(null) leaves it empty.
     */
    @JvmStatic
    fun show(
        modifier: Modifier?, topBar: Function2<*, *, *>?, bottomBar: Function2<*, *, *>?, snackbarHost: Function2<*, *, *>?,
        floatingActionButton: Function2<*, *, *>?, floatingActionButtonPosition: Int, containerColor: Long,
        contentColor: Long, contentWindowInsets: WindowInsets?, content: Function3<*, *, *, *>, composer: Composer,
        changed: Int, defaults: Int,
    ) {
        // container is worked out before Scaffold so that, when bit 7 is set, the content colour
        // is derived from that same container through contentColorFor. Both colours arrive as
        // packed Longs and become Color through toULong.
        val scaffold: @Composable () -> Unit = {
            fun given(bit: Int) = defaults and (1 shl bit) == 0
            val container = if (given(6)) Color(containerColor.toULong()) else MaterialTheme.colorScheme.background
            Scaffold(
                modifier = if (given(0) && modifier != null) modifier else Modifier,
                topBar = slot(if (given(1)) topBar else null),
                bottomBar = slot(if (given(2)) bottomBar else null),
                snackbarHost = slot(if (given(3)) snackbarHost else null),
                floatingActionButton = slot(if (given(4)) floatingActionButton else null),
                floatingActionButtonPosition = if (!given(5)) FabPosition.End else when (floatingActionButtonPosition) {
                    // Positions arrive as integers: 0 is Start, 1 is Center and 3 is EndOverlay.
                    // Every other value, 2 included, gives End, and so does a set bit 5.
                    0 -> FabPosition.Start
                    1 -> FabPosition.Center
                    3 -> FabPosition.EndOverlay
                    else -> FabPosition.End
                },
                containerColor = container,
                contentColor = if (given(7)) Color(contentColor.toULong()) else contentColorFor(container),
                contentWindowInsets = if (given(8) && contentWindowInsets != null) contentWindowInsets else ScaffoldDefaults.contentWindowInsets,
            ) { padding ->
                slotOf<Function3<Any?, Any?, Any?, Any?>>(content).invoke(padding, currentComposer, 0)
            }
        }
        (scaffold as (Composer, Int) -> Unit)(composer, 0)
    }

    /** The same call under the other name the files give it. */
    @JvmStatic
    fun Show(
        modifier: Modifier?, topBar: Function2<*, *, *>?, bottomBar: Function2<*, *, *>?, snackbarHost: Function2<*, *, *>?,
        floatingActionButton: Function2<*, *, *>?, floatingActionButtonPosition: Int, containerColor: Long,
        contentColor: Long, contentWindowInsets: WindowInsets?, content: Function3<*, *, *, *>, composer: Composer,
        changed: Int, defaults: Int,
    ) = show(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
        contentColor, contentWindowInsets, content, composer, changed, defaults,
    )

    /** The same call under the name the cards screen (CardsContent) gives it; its content comes typed as a Function2. */
    @JvmStatic
    fun render(
        modifier: Modifier?, topBar: Function2<*, *, *>?, bottomBar: Function2<*, *, *>?, snackbarHost: Function2<*, *, *>?,
        floatingActionButton: Function2<*, *, *>?, floatingActionButtonPosition: Int, containerColor: Long,
        contentColor: Long, contentWindowInsets: WindowInsets?, content: Any, composer: Composer,
        changed: Int, defaults: Int,
    ) = show(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor,
        contentColor, contentWindowInsets, slotOf(content), composer, changed, defaults,
    )

    /**
     * A null slot becomes a composable that emits nothing. Otherwise the lambda runs with the
     * composer that is current inside Scaffold and 0 as its changed flags.
     */
    private fun slot(lambda: Function2<*, *, *>?): @Composable () -> Unit =
        if (lambda == null) {
            {}
        } else {
            { (lambda as (Composer, Int) -> Unit)(currentComposer, 0) }
        }
}

/** `rememberModalBottomSheetState(skipPartiallyExpanded)` as the compiled callers call it. */
object ModalBottomSheet {
    /**
     * Only bit 0 of defaults is read; when it is set, skipPartiallyExpanded is false.
     * confirmValueChange is not passed to rememberModalBottomSheetState, so the state uses that
     * function's own default for it.
     */
    @JvmStatic
    fun remember(skipPartiallyExpanded: Boolean, confirmValueChange: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int): SheetState {
        // Calling rememberModalBottomSheetState inside this lambda keeps the sheet state in the
        // caller's composition, so the same state comes back on each recomposition at that call
        // site.
        val state: @Composable () -> SheetState = {
            rememberModalBottomSheetState(if (defaults and 1 != 0) false else skipPartiallyExpanded)
        }
        // The lambda is cast to (Composer, Int) -> SheetState and run with the caller's composer
        // and 0, which hands the remembered state back to the caller.
        return (state as (Composer, Int) -> SheetState)(composer, 0)
    }
}
