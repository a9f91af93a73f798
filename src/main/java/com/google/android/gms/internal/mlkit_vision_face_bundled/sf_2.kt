package com.google.android.gms.internal.mlkit_vision_face_bundled

import com.scottyab.rootbeer.util.QLog

/** RootBeer's QLog, which R8 moved under this name: a is its error log, c its verbose log. */
object sf_2 {
    @JvmStatic
    fun a(message: Any?) = QLog.e(message)

    @JvmStatic
    fun c(message: Any?) = QLog.v(message)
}
