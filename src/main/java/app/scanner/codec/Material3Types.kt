@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.scanner.codec

/** Material 3 types under the names some decompiled files use (the same as x2's). */
typealias j7_2 = x2.j7_2
typealias a5_2 = x2.a5_2
typealias b5_2 = x2.b5_2
typealias NavigationState = x2.a5_2
typealias AuthState = x2.h5
typealias h5 = x2.h5
typealias MessageDuration = androidx.compose.material3.SnackbarDuration
typealias s4_2 = x2.s4_2
typealias c5_2 = androidx.compose.material3.SnackbarDuration

/** Material 3 SnackbarVisuals under the name the files use. */
typealias SnackbarVisuals = androidx.compose.material3.SnackbarVisuals

/** Material 3 ButtonColors, as the restart lambda of ee_2.e (the filled button, app.ui3.ContentLambda) names its colours. */
typealias ButtonColorsHolder = androidx.compose.material3.ButtonColors
