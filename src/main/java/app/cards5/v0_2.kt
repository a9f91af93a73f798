@file:Suppress("ClassName")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.cards5

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Material 3's modal bottom sheet in the argument order the face pay sheet calls it. */
object v0_2 {
    /**
     * `ModalBottomSheet(onDismissRequest, modifier, sheetState, sheetGesturesEnabled, shape,
     * tonalElevation, containerColor, contentColor, scrimColor, dragHandle) { content }` through
     * x2.f3_2.a; a set bit of [defaults] (4: sheetGesturesEnabled, 6: tonalElevation,
     * 8: contentColor) leaves that argument at its default.
     */
    @JvmStatic
    fun k(
        content: Function3<*, *, *, *>, modifier: Modifier?, sheetState: Any?, onDismissRequest: Function0<*>,
        sheetGesturesEnabled: Boolean, shape: Shape?, tonalElevation: Float, containerColor: Any?, contentColor: Any?,
        scrimColor: Any?, dragHandle: Function2<*, *, *>?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // The sheet's own defaults: sheetMaxWidth (3), contentWindowInsets (11) and properties (12).
        var sheetDefaults = (1 shl 3) or (1 shl 11) or (1 shl 12)
        if (defaults and (1 shl 4) != 0) sheetDefaults = sheetDefaults or (1 shl 4)
        if (defaults and (1 shl 6) != 0) sheetDefaults = sheetDefaults or (1 shl 8)
        if (defaults and (1 shl 8) != 0) sheetDefaults = sheetDefaults or (1 shl 7)
        x2.f3_2.a(
            onDismissRequest, modifier, sheetState as? SheetState, 0f, sheetGesturesEnabled, shape, containerColor,
            contentColor, tonalElevation, scrimColor, dragHandle, null, null, content, composer, changed, 0, sheetDefaults,
        )
    }
}
