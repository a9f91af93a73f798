package com.google.android.gms.internal.mlkit_vision_face_bundled

import android.content.ContentValues
import androidx.core.content.contentValuesOf

/** androidx.core's `contentValuesOf`, which R8 moved under this name. */
object me_2 {
    @JvmStatic
    fun a(vararg pairs: Pair<String, Any?>): ContentValues = contentValuesOf(*pairs)
}
