package app.keys

import vector.VectorImage

/**
 * Equality and hashing cover both the vector and configFlags, so entries with different flags
 * never compare equal.
 */
internal data class ImageVectorEntry(
    val imageVector: VectorImage,
    val configFlags: Int
)
