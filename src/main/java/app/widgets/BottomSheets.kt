/*
 * Rebuilds a Material 3 ModalBottomSheet call from the argument list that a Java caller passes in
 * compiled form. Each argument is either used as given or replaced by the library default when its
 * bit in the defaults mask is set. bottomSheet puts the resolved call in a composable lambda and
 * runs it at once with the caller's composer, so it has to be called while composing.
 * BottomSheetState only gives SheetState the name the sheets use.
 */
@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.widgets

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The sheets' state: Material 3's SheetState. */
typealias BottomSheetState = SheetState

/**
 * Material 3 `ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetMaxWidth,
 * sheetGesturesEnabled, shape, containerColor, contentColor, tonalElevation, scrimColor, dragHandle,
 * contentWindowInsets, properties, content)` in its R8 form: widths as raw floats, the scrim colour
 * as its raw value, then the composer, three change-flag words and the mask of the arguments left at
 * their defaults (bit 0 modifier … bit 12 properties).
 */
object BottomSheets {
    /**
     * Mask value 2 stands for modifier, 4 for sheetState, 8 for sheetMaxWidth, and so on up to
     * 4096 for properties. That is bit n for argument n, counting onDismissRequest as 0. A null
     * modifier, sheetState, shape, contentWindowInsets or properties also falls back to its
     * default even when its bit is clear. A null dragHandle with bit 1024 clear is passed on as
     * null, so the sheet has no handle.
     */
    @JvmStatic
    fun bottomSheet(
        onDismissRequest: Function0<*>, modifier: Modifier?, sheetState: SheetState?, sheetMaxWidth: Float,
        sheetGesturesEnabled: Boolean, shape: Shape?, containerColor: Color, contentColor: Color,
        tonalElevation: Float, scrimColor: Long, dragHandle: Function2<*, *, *>?, contentWindowInsets: Function2<*, *, *>?,
        properties: ModalBottomSheetProperties?, content: Function3<*, *, *, *>, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) {
        // The container colour is resolved first because contentColorFor reads it. For example,
        // with defaults 64 or 128 set, the content colour becomes
        // contentColorFor(BottomSheetDefaults.ContainerColor). The scrim's Long is read back as a
        // packed Color through toULong.
        val body: @Composable () -> Unit = {
            val state = if (defaults and 4 != 0 || sheetState == null) rememberModalBottomSheetState() else sheetState
            val container = if (defaults and 64 != 0) BottomSheetDefaults.ContainerColor else containerColor
            ModalBottomSheet(
                onDismissRequest = onDismissRequest as () -> Unit,
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                sheetState = state,
                sheetMaxWidth = if (defaults and 8 != 0) BottomSheetDefaults.SheetMaxWidth else Dp(sheetMaxWidth),
                sheetGesturesEnabled = if (defaults and 16 != 0) true else sheetGesturesEnabled,
                shape = if (defaults and 32 != 0 || shape == null) BottomSheetDefaults.ExpandedShape else shape,
                containerColor = container,
                contentColor = if (defaults and 128 != 0) contentColorFor(container) else contentColor,
                tonalElevation = if (defaults and 256 != 0) 0.dp else Dp(tonalElevation),
                scrimColor = if (defaults and 512 != 0) BottomSheetDefaults.ScrimColor else Color(scrimColor.toULong()),
                dragHandle = if (defaults and 1024 != 0) ({ BottomSheetDefaults.DragHandle() })
                    else dragHandle as (@Composable () -> Unit)?,
                contentWindowInsets = if (defaults and 2048 != 0 || contentWindowInsets == null)
                    ({ BottomSheetDefaults.windowInsets }) else contentWindowInsets as @Composable () -> WindowInsets,
                properties = if (defaults and 4096 != 0 || properties == null) ModalBottomSheetProperties() else properties,
                content = content as @Composable ColumnScope.() -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }
}
