package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight

/** FontKt under an R8 name. */
object n9_2 {
    /** `Font(resId, weight)`: a font resource of the given weight, normal style. */
    @JvmStatic
    fun a(resId: Int, weight: FontWeight): Font = Font(resId, weight)
}
