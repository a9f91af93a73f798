package com.google.android.gms.internal.mlkit_vision_face_bundled

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat

/** IntentCompat.getParcelableExtra under the name the code calls it by. */
object ne_2 {
    @JvmStatic
    fun <T : Parcelable> a(intent: Intent, name: String, clazz: Class<T>): T? =
        IntentCompat.getParcelableExtra(intent, name, clazz)
}
