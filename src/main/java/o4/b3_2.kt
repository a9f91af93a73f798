package o4

/** The soft keyboard's controller (the main screen hides the keyboard through it). */
typealias b3_2 = androidx.compose.ui.platform.SoftwareKeyboardController
