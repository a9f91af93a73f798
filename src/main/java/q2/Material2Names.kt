@file:Suppress("ClassName")

package q2

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.runtime.ProvidableCompositionLocal

/** Material 2 under its R8 package name; the same classes as app.ui5. */
typealias e0_2 = Colors
typealias f6_2 = Typography
typealias e6_2 = app.ui5.e6_2
typealias t1_2 = app.ui5.t1_2

/** ColorsKt: `LocalColors`. */
object f0_2 {
    @JvmField
    val a: ProvidableCompositionLocal<Colors> = app.ui5.f0_2.a
}

/** TypographyKt: `LocalTypography`. */
object g6_2 {
    @JvmField
    val b: ProvidableCompositionLocal<Typography> = app.ui5.g6_2.b
}
