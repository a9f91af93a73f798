@file:Suppress("ClassName")

package androidx.camera.core.impl

/** camera-core's lens-facing filter under its R8 name. */
typealias n1_2 = LensFacingCameraFilter
