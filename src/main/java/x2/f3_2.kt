/*
 * Runs Material 3 ModalBottomSheet and rememberModalBottomSheetState from arguments passed in raw
 * form, along with a composer and a defaults mask. The sheet wrapper treats a clear bit as an
 * argument the caller gave. It converts colours through boxedColor and sizes from Float to dp, and
 * falls back to BottomSheetDefaults or library defaults for the rest. f remembers a SheetState in
 * the caller's composition, and a accepts that state as its sheetState argument; without one, a
 * remembers its own.
 */
@file:Suppress("ClassName", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package x2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.scanner.codec.boxedColor
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.compose.slotOf

/** Material 3's ModalBottomSheetKt (1.4) under its R8 name, called with the Composer. */
object f3_2 {
    /**
     * `ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth, sheetGesturesEnabled,
     * shape, containerColor, contentColor, tonalElevation, scrimColor, dragHandle,
     * contentWindowInsets, properties, content)`; a set bit of [defaults] leaves that parameter at
     * its default. Colours may come boxed or packed.
     */
    @JvmStatic
    fun a(
        onDismissRequest: Function0<*>, modifier: Modifier?, sheetState: SheetState?, sheetMaxWidth: Float,
        sheetGesturesEnabled: Boolean, shape: Shape?, containerColor: Any?, contentColor: Any?, tonalElevation: Float,
        scrimColor: Any?, dragHandle: Function2<*, *, *>?, contentWindowInsets: Function2<*, *, *>?,
        properties: ModalBottomSheetProperties?, content: Function3<*, *, *, *>, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) {
        // given(n) is true when bit n is clear. For example, defaults with bits 2 and 10 set drops
        // the passed sheetState for a freshly remembered one and draws
        // BottomSheetDefaults.DragHandle. With bit 10 clear and a null dragHandle, the sheet has
        // no handle. The container colour is resolved first so that a defaulted content colour
        // follows it through contentColorFor.
        val sheet: @Composable () -> Unit = {
            fun given(bit: Int) = defaults and (1 shl bit) == 0
            val container = if (given(6)) boxedColor(containerColor) else BottomSheetDefaults.ContainerColor
            ModalBottomSheet(
                onDismissRequest = onDismissRequest as () -> Unit,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                sheetState = if (given(2) && sheetState != null) sheetState else rememberModalBottomSheetState(),
                sheetMaxWidth = if (given(3)) sheetMaxWidth.dp else BottomSheetDefaults.SheetMaxWidth,
                sheetGesturesEnabled = if (given(4)) sheetGesturesEnabled else true,
                shape = if (given(5) && shape != null) shape else BottomSheetDefaults.ExpandedShape,
                containerColor = container,
                contentColor = if (given(7)) boxedColor(contentColor) else contentColorFor(container),
                tonalElevation = if (given(8)) tonalElevation.dp else 0.dp,
                scrimColor = if (given(9)) boxedColor(scrimColor) else BottomSheetDefaults.ScrimColor,
                dragHandle = if (given(10)) slot(dragHandle) else ({ BottomSheetDefaults.DragHandle() }),
                contentWindowInsets = if (given(11) && contentWindowInsets != null) {
                    { (contentWindowInsets as (Composer, Int) -> WindowInsets)(currentComposer, 0) }
                } else {
                    { BottomSheetDefaults.windowInsets }
                },
                properties = if (given(12) && properties != null) properties else ModalBottomSheetProperties(),
            ) {
                // The content runs as the body of the sheet's column. It receives this ColumnScope
                // and the composer current inside the sheet, not the composer passed to a.
                slotOf<(ColumnScope, Composer, Int) -> Unit>(content)(this, currentComposer, 0)
            }
        }
        (sheet as (Composer, Int) -> Unit)(composer, 0)
    }

    /** `rememberModalBottomSheetState(skipPartiallyExpanded)`; bit 0 of [defaults] keeps it false. */
    @JvmStatic
    fun f(
        skipPartiallyExpanded: Boolean, confirmValueChange: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int,
    ): SheetState {
        // Bit value 1 forces skipPartiallyExpanded to false, so f(true, null, composer, 0, 1)
        // still allows a half-expanded stop. confirmValueChange stays at the library's default.
        val state: @Composable () -> SheetState = {
            rememberModalBottomSheetState(if (defaults and 1 != 0) false else skipPartiallyExpanded)
        }
        // The state is remembered in the caller's composition, so each recomposition gets back the
        // same SheetState with its current value.
        return (state as (Composer, Int) -> SheetState)(composer, 0)
    }

    /**
     * A null handle yields null, which ModalBottomSheet draws as no drag handle. Otherwise the raw
     * function is wrapped and called with the composer that is current where the handle is drawn.
     */
    private fun slot(lambda: Function2<*, *, *>?): (@Composable () -> Unit)? =
        if (lambda == null) null else ({ (lambda as (Composer, Int) -> Unit)(currentComposer, 0) })
}
