@file:Suppress("ClassName", "UNCHECKED_CAST")

package app.scanner.codec

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/** Material 3 IconButtonKt (and ButtonKt's Button, [l]) under its R8 name, called with the composer and the default-argument mask. */
object g4_2 {
    /**
     * `IconButton(onClick, modifier, enabled, colors, interactionSource, content)`; bit n of
     * [defaults] set: argument n takes its default.
     */
    @JvmStatic
    fun d(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        colors: IconButtonColors?,
        interactionSource: MutableInteractionSource?,
        content: Any,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        val body: @Composable () -> Unit = {
            IconButton(
                onClick = onClick,
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                enabled = if (defaults and 4 != 0) true else enabled,
                colors = if (defaults and 8 != 0 || colors == null) IconButtonDefaults.iconButtonColors() else colors,
                interactionSource = interactionSource,
                content = content as @Composable () -> Unit,
            )
        }
        (body as (Composer, Int) -> Unit)(composer, 0)
    }

    /** Material 3 `Button`, which R8 merged into the same class: [x2.g4_2.l]. */
    @JvmStatic
    fun l(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        colors: ButtonColors?,
        elevation: ButtonElevation?,
        contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?,
        content: Function3<RowScope, Composer, Int, Unit>,
        composer: Composer,
        changed: Int,
        mask: Int,
    ) = x2.g4_2.l(onClick, modifier, enabled, shape, colors, elevation, contentPadding, interactionSource, content, composer, changed, mask)
}
