@file:Suppress("ClassName", "INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package p5

// Compose UI's dialog window (androidx.compose.ui.window) under its R8 names, as the app's copy of
// the `Dialog` composable (app.ui2.showPopup) calls it.

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowHost
import java.util.UUID

/** DialogProperties. */
typealias t_2 = DialogProperties

/** `DialogProperties()` with every default (the `$default` constructor's mask 7). */
fun t_2(@Suppress("UNUSED_PARAMETER") mask: Int): DialogProperties = DialogProperties()

/**
 * The dialog window that hosts the content (Compose's internal DialogWrapper, through DialogWindowHost), with the members
 * the copy calls: [H] is the layout that takes the content.
 */
class v_2(
    onDismissRequest: () -> Unit,
    properties: DialogProperties,
    composeView: View,
    layoutDirection: LayoutDirection,
    density: Density,
    dialogId: UUID,
) {
    private val dialog = DialogWindowHost(onDismissRequest, properties, composeView, layoutDirection, density, dialogId)

    val H: v_2 get() = this

    fun setContent(parentComposition: CompositionContext, children: @Composable () -> Unit) {
        dialog.setContent(parentComposition, children)
    }

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    fun updateParameters(onDismissRequest: () -> Unit, properties: DialogProperties, layoutDirection: LayoutDirection) {
        dialog.updateParameters(onDismissRequest, properties, layoutDirection)
    }
}
