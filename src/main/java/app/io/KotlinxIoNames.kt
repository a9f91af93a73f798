@file:OptIn(InternalIoApi::class)

package app.io

// kotlinx-io members under the minified names SourceSizeKt reads.

import kotlinx.io.Buffer
import kotlinx.io.InternalIoApi
import kotlinx.io.Source

/** The source's own buffer. */
fun Source.c(): Buffer = buffer

/** The number of bytes the buffer holds. */
val Buffer.x: Long get() = size
