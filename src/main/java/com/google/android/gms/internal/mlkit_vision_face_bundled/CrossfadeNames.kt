@file:Suppress("UNCHECKED_CAST")

package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.slotOf

/**
 * [zd_2]'s Crossfade as the decompiled files call it: `Crossfade(targetState, modifier,
 * animationSpec, label, content)`, then the composer, the change mask and the default-argument
 * mask (modifier 1, animationSpec 2, label 3).
 */
fun <T> zd_2.b(
    targetState: T,
    modifier: Modifier?,
    animationSpec: FiniteAnimationSpec<Float>?,
    label: String?,
    content: Any,
    composer: Composer,
    changed: Int,
    mask: Int,
) {
    fun set(bit: Int) = mask and (1 shl bit) == 0
    val body: @Composable () -> Unit = {
        Crossfade(
            targetState = targetState,
            modifier = if (set(1) && modifier != null) modifier else Modifier,
            animationSpec = if (set(2) && animationSpec != null) animationSpec else tween(),
            label = if (set(3) && label != null) label else "Crossfade",
            content = slotOf<@Composable (T) -> Unit>(content),
        )
    }
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
