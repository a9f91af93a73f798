@file:Suppress("ClassName")

package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.camera.core.impl.utils.executor.CameraXExecutors
import java.util.concurrent.Executor

/** camera-core's CameraXExecutors under its R8 name (in an unrelated obfuscated package). */
object za_2 {
    /** `directExecutor()`: runs each task at once on the calling thread. */
    @JvmStatic
    fun a(): Executor = CameraXExecutors.directExecutor()

    /** `mainThreadExecutor()`. */
    @JvmStatic
    fun d(): Executor = CameraXExecutors.mainThreadExecutor()
}
