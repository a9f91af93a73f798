/*
 * Lets code that holds an explicit Composer host bottom-sheet navigation: it runs
 * ModalBottomSheetLayout inside the caller's composition. Any argument left at null or zero is
 * replaced by its Material default. The content is cast to a composable and becomes the screen the
 * sheet covers. The changed flags are not passed on, and the inner call receives 0.
 */
@file:Suppress("ClassName", "UNCHECKED_CAST")
@file:OptIn(com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi::class)

package hc

import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.contentColorFor
import androidx.compose.material.navigation.BottomSheetNavigator
import androidx.compose.material.navigation.ModalBottomSheetLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** material-navigation's ModalBottomSheetLayout under its R8 name, called with the Composer. */
object h5 {
    /**
     * `ModalBottomSheetLayout(bottomSheetNavigator, modifier, sheetGesturesEnabled, sheetShape,
     * sheetElevation, sheetBackgroundColor, sheetContentColor, scrimColor, content)`; a null
     * modifier or shape, a 0 elevation and 0 (packed) colours stand for the defaults.
     */
    @JvmStatic
    fun a(
        bottomSheetNavigator: BottomSheetNavigator, modifier: Modifier?, sheetGesturesEnabled: Boolean, sheetShape: Shape?,
        sheetElevation: Float, sheetBackgroundColor: Long, sheetContentColor: Long, scrimColor: Long, content: Any,
        composer: Composer, changed: Int,
    ) {
        // The background is resolved first because the default content colour is derived from it.
        // With sheetBackgroundColor 0, the sheet takes the theme's surface, and contentColorFor
        // then gives the matching colour for that surface. A nonzero packed value is read as
        // Color(value.toULong()). Elevation follows the same rule: 0f gives
        // ModalBottomSheetDefaults.Elevation, while 8f gives 8.dp.
        val layout: @Composable () -> Unit = {
            val background = if (sheetBackgroundColor == 0L) MaterialTheme.colors.surface else Color(sheetBackgroundColor.toULong())
            ModalBottomSheetLayout(
                bottomSheetNavigator,
                modifier ?: Modifier,
                sheetGesturesEnabled,
                sheetShape ?: MaterialTheme.shapes.large,
                if (sheetElevation == 0f) ModalBottomSheetDefaults.Elevation else sheetElevation.dp,
                background,
                if (sheetContentColor == 0L) contentColorFor(background) else Color(sheetContentColor.toULong()),
                if (scrimColor == 0L) ModalBottomSheetDefaults.scrimColor else Color(scrimColor.toULong()),
                content as @Composable () -> Unit,
            )
        }
        (layout as (Composer, Int) -> Unit)(composer, 0)
    }
}
