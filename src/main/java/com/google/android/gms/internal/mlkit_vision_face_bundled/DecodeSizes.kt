/*
 * Packs Coil's computed decode size for a source image into one Long.
 */
@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.google.android.gms.internal.mlkit_vision_face_bundled

import coil3.decode.DecodeUtils
import coil3.size.Scale
import coil3.size.Size

/** Coil's DecodeUtils.computeDstSize under its R8 name, packed as width << 32 | height. */
object hc_2 {
    @JvmStatic
    fun a(srcWidth: Int, srcHeight: Int, targetSize: Size, scale: Scale, maxSize: Size): Long {
        val size = DecodeUtils.computeDstSize(srcWidth, srcHeight, targetSize, scale, maxSize)
        // Height is masked so its sign bits cannot spill into the width word; a size of 100×50
        // gives (100 shl 32) or 50.
        return (size.first.toLong() shl 32) or (size.second.toLong() and 0xFFFFFFFFL)
    }
}
