package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** CrossfadeKt under an R8 name. */
object zd_2 {
    /** `Crossfade(targetState, modifier, label = label, content = content)`. */
    @Composable
    fun <T> b(targetState: T, modifier: Modifier = Modifier, label: String = "Crossfade", content: @Composable (T) -> Unit) {
        Crossfade(targetState, modifier, label = label, content = content)
    }
}
