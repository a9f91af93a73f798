package com.google.android.gms.internal.mlkit_vision_face_bundled

import androidx.camera.core.internal.utils.ImageUtil

/** CameraX's ImageUtil checks under their minified names. */
object ff_2 {
    /** Whether the image format is a JPEG one. */
    @JvmStatic
    fun c(format: Int): Boolean = ImageUtil.isJpegFormats(format)
}
