package app.image.size

/** Coil's scale and precision of a request. */
typealias Scale = coil3.size.Scale
typealias Precision = coil3.size.Precision
