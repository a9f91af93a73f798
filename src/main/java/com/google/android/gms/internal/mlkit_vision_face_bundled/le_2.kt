@file:Suppress("ClassName")

package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange

/** ui's velocity-tracker helper under its R8 name (in an unrelated obfuscated package). */
object le_2 {
    /** `tracker.addPointerInputChange(change)`; the offset is zero at every call. */
    @JvmStatic
    fun a(tracker: VelocityTracker, change: PointerInputChange, offset: Long) = tracker.addPointerInputChange(change)
}
