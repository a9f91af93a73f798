@file:Suppress("ClassName")

package com.google.android.gms.internal.mlkit_vision_face_bundled

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat

/** androidx.core's IntentCompat under its R8 name. */
object ne_2 {
    /** `IntentCompat.getParcelableExtra(intent, name, type)`. */
    @JvmStatic
    fun <T : Parcelable> a(intent: Intent, name: String, type: Class<T>): T? = IntentCompat.getParcelableExtra(intent, name, type)
}
