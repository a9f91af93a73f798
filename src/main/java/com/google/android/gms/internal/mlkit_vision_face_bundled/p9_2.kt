package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.ui.text.font.FontWeight

/**
 * FontWeight.Companion getters under an R8 name, read from their calls: a() on labels and
 * badges, b() on body text, c() on titles.
 */
object p9_2 {
    @JvmStatic
    fun a(): FontWeight = FontWeight.Medium

    @JvmStatic
    fun b(): FontWeight = FontWeight.Normal

    @JvmStatic
    fun c(): FontWeight = FontWeight.SemiBold
}
