@file:Suppress("ClassName")

package com.google.android.gms.internal.mlkit_vision_face_bundled

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.copyTo

/** Ktor's channel copy under its R8 name. */
object cf_2 {
    /** ByteReadChannel.copyTo(destination, limit): the number of bytes copied. */
    @JvmStatic
    suspend fun a(source: ByteReadChannel, destination: ByteWriteChannel, limit: Long): Long = source.copyTo(destination, limit)
}
