package app.ui2

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppTheme

@Composable
fun ToggleSwitch(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    width: Dp = 64.dp,
    height: Dp = 28.dp,
    thumbSize: Dp = 40.dp,
    padding: Dp = 24.dp,
    trackOnColor: Color = LocalAppTheme.current.colors.primary,
    trackOffColor: Color = LocalAppTheme.current.colors.secondary
) {
    // The thumb sits 2 dp from the left edge when off and 2 dp from the right when on; with the
    // defaults, on gives 64 - 40 - 2 = 22 dp.
    val thumbOffset by animateDpAsState(if (checked) width - thumbSize - 2.dp else 2.dp)
    val trackColor by animateColorAsState(if (checked) trackOnColor else trackOffColor)

    // The caller owns the state. A tap only reports the inverse value, and nothing moves until the
    // new checked value is passed back in.
    Box(
        modifier = Modifier
            .size(width, height)
            .clip(CircleShape)
            .background(trackColor)
            .clickable { onCheckedChange(!checked) }
    ) {
        // The thumb is thumbSize wide and padding tall, which is 40 by 24 dp with the defaults.
        Box(
            modifier = Modifier
                .offset(x = thumbOffset)
                .size(thumbSize, padding)
                .clip(CircleShape)
                .background(Color.White)
        )
    }
}

/**
 * [ToggleSwitch] in its R8 form, as the Java content lambdas call it (`ToggleSwitchKt.ToggleSwitch(checked,
 * onCheckedChange, 0f, 0f, 0f, 0f, 0L, 0L, composer, changed)`): every call site leaves the sizes and colours at
 * their defaults, so R8 folded the constant default mask in and the six placeholders are not read.
 */
@JvmName("ToggleSwitch")
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun toggleSwitchWithComposer(
    checked: Boolean, onCheckedChange: Function1<*, *>, width: Float, height: Float, thumbSize: Float, padding: Float,
    trackOnColor: Long, trackOffColor: Long, composer: androidx.compose.runtime.Composer, changed: Int,
) {
    val content: @Composable () -> Unit = { ToggleSwitch(checked, onCheckedChange as (Boolean) -> Unit) }
    (content as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
}
