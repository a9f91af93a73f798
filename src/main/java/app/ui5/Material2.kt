@file:Suppress("ClassName")

package app.ui5

import androidx.compose.material.Colors
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable

/** Material 2 types under the names the decompiled files use. */
typealias f6_2 = Typography
typealias AppTextStyles = Typography
typealias e0_2 = Colors
typealias ColorScheme = Colors
typealias u3_2 = ScaffoldState
typealias DialogHost = ScaffoldState
typealias d4_2 = SnackbarHostState
typealias PaletteHolder = ModalBottomSheetValue

/** Material 2 LocalTypography under the names the readable files use. */
object TypographyLocal {
    @JvmField
    val local: ProvidableCompositionLocal<Typography> = g6_2.b

    @JvmField
    val localTypography: ProvidableCompositionLocal<Typography> = g6_2.b

    val current: Typography
        @Composable @ReadOnlyComposable get() = local.current
}

/** Material 2 LocalColors under the names the readable files use. */
object ColorSchemeLocal {
    @JvmField
    val local: ProvidableCompositionLocal<Colors> = f0_2.a

    @JvmField
    val a: ProvidableCompositionLocal<Colors> = f0_2.a

    val current: Colors
        @Composable @ReadOnlyComposable get() = local.current
}

/** Material 2 SnackbarDuration under its minified name. */
typealias x3_2 = androidx.compose.material.SnackbarDuration
