@file:Suppress("ClassName")

package o4

/** Compose UI's AccessibilityManager, under the R8 names of the interface and its platform implementation. */
typealias f_2 = androidx.compose.ui.platform.AccessibilityManager
typealias g_2 = androidx.compose.ui.platform.AccessibilityManager
