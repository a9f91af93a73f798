/*
 * Runs Material 3 IconButton, Button and HorizontalDivider for callers that pass each argument by
 * position, then a composer, a change mask and a default mask in which a set bit means that
 * argument keeps the library default. Each method wraps the real call in a composable lambda.
 * Inside it, each argument becomes either the given value or the default. The lambda then runs in
 * the caller's composer. A null modifier, colours, shape or padding falls back to its default even
 * when its bit is clear.
 */
@file:Suppress("ClassName", "UNCHECKED_CAST")

package app.scanner.codec

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.compose.slotOf

/**
 * Material 3 IconButtonKt, ButtonKt and DividerKt merged by R8 (also x2.g4_2), called the way the decompiled
 * files call them: with the composer, the changed flags and the default-argument mask (bit n set: argument n
 * takes its default).
 */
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
        // Bits 1 to 3 (values 2, 4 and 8) pick modifier, enabled and colors. onClick,
        // interactionSource and content are never defaulted here, so interactionSource goes
        // through as given, null included. The lambda is cast to (Composer, Int) -> Unit and run
        // with the caller's composer and 0 for its changed flags, so the IconButton joins the
        // caller's composition at this point.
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

    /**
     * `Button(onClick, modifier, enabled, shape, colors, elevation, contentPadding =
     * contentPadding, interactionSource = interactionSource, content = content)`; the border
     * (argument 6) always takes its default.
     */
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
    ) {
        // set(bit) is true when the bit is clear, that is when the caller gave the argument. For
        // example, mask 6 (bits 1 and 2) makes set(1) and set(2) false, so the button gets
        // Modifier and enabled = true. Bit 6, the border, is never read, so the border keeps its
        // default.
        fun set(bit: Int) = mask and (1 shl bit) == 0
        // Elevation and interactionSource are passed as given when their bits are clear, null
        // included. A null modifier, shape, colors or padding falls back to the ButtonDefaults
        // value.
        val button: @Composable () -> Unit = {
            Button(
                onClick = onClick,
                modifier = if (set(1) && modifier != null) modifier else Modifier,
                enabled = if (set(2)) enabled else true,
                shape = if (set(3) && shape != null) shape else ButtonDefaults.shape,
                colors = if (set(4) && colors != null) colors else ButtonDefaults.buttonColors(),
                elevation = if (set(5)) elevation else ButtonDefaults.buttonElevation(),
                contentPadding = if (set(7) && contentPadding != null) contentPadding else ButtonDefaults.ContentPadding,
                interactionSource = if (set(8)) interactionSource else null,
            ) {
                // The row content receives the Button's RowScope as its first argument and the
                // composer that is current inside the Button, so its children lay out in the
                // button's row.
                slotOf<(RowScope, Composer, Int) -> Unit>(content)(this, currentComposer, 0)
            }
        }
        (button as (Composer, Int) -> Unit)(composer, 0)
    }

    /** `HorizontalDivider(modifier, thickness.dp, color)`; the colour is a [Color] or its packed value. */
    @JvmStatic
    fun c(modifier: Modifier?, thickness: Float, color: Any?, composer: Composer, changed: Int, mask: Int) {
        // Bits 0 to 2 cover modifier, thickness and colour. A clear bit 1 turns the Float
        // thickness into dp, so 0.5f gives 0.5.dp.
        fun set(bit: Int) = mask and (1 shl bit) == 0
        // When the colour bit is clear, a value that is neither a Color nor a Long still falls
        // back to DividerDefaults.color. A Long is read as a packed colour through toULong, which
        // keeps its bits unchanged.
        val divider: @Composable () -> Unit = {
            HorizontalDivider(
                modifier = if (set(0) && modifier != null) modifier else Modifier,
                thickness = if (set(1)) thickness.dp else DividerDefaults.Thickness,
                color = if (!set(2)) DividerDefaults.color else when (color) {
                    is Color -> color
                    is Long -> Color(color.toULong())
                    else -> DividerDefaults.color
                },
            )
        }
        (divider as (Composer, Int) -> Unit)(composer, 0)
    }
}
