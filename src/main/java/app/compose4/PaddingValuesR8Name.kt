@file:Suppress("ClassName", "FunctionName")

package app.compose4

/** PaddingValues under its R8 name, in the package the screens import it from. */
typealias r0_2 = androidx.compose.foundation.layout.PaddingValues

/** `PaddingValues(start, top, end, bottom)`, the sizes in dp. */
fun r0_2(start: Float, top: Float, end: Float, bottom: Float): androidx.compose.foundation.layout.PaddingValues =
    s1.r0_2(start, top, end, bottom)
