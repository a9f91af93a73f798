@file:Suppress("ClassName")

package hc

import androidx.compose.runtime.Composer
import app.common.TextStyleUtils

/** The app's text-size helper (nonScaledSp) under its R8 name: the size's packed TextUnit, read with the composer. */
object w7_2 {
    @JvmStatic
    fun f(composer: Composer, size: Int): Long = TextStyleUtils.fontSize(composer, size)
}
