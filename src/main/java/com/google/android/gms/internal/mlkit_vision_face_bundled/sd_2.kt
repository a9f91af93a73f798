package com.google.android.gms.internal.mlkit_vision_face_bundled

import android.content.Context
import uz.genesis.asop.App

/**
 * The app's accessor as the code names it: the App of any context.
 */
object sd_2 {
    @JvmStatic
    fun a(context: Context): App = App.from(context)
}
