@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package androidx.compose.ui.window

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.util.UUID

/**
 * Compose UI's dialog window (DialogWrapper) for the app's copy of `Dialog` (p5.v_2): the class is
 * private to this package on the JVM, so only a class of this package may create and call it.
 */
class DialogWindowHost(
    onDismissRequest: () -> Unit,
    properties: DialogProperties,
    composeView: View,
    layoutDirection: LayoutDirection,
    density: Density,
    dialogId: UUID,
) {
    private val dialog = DialogWrapper(onDismissRequest, properties, composeView, layoutDirection, density, dialogId)

    fun setContent(parentComposition: CompositionContext, children: @Composable () -> Unit) = dialog.setContent(parentComposition, children)

    fun show() = dialog.show()

    fun dismiss() = dialog.dismiss()

    fun updateParameters(onDismissRequest: () -> Unit, properties: DialogProperties, layoutDirection: LayoutDirection) =
        dialog.updateParameters(onDismissRequest, properties, layoutDirection)
}
