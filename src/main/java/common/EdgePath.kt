package common

/** Material components' ShapePath, which edge treatments draw into. */
typealias EdgePath = com.google.android.material.shape.ShapePath
