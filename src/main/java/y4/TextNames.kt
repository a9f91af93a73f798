@file:Suppress("ClassName")

package y4

import androidx.compose.ui.text.AnnotatedString

/** Compose text (androidx.compose.ui.text) under the names the decompiled files use. */
typealias p0_2 = app.text.saver.p0_2

/** `AnnotatedString.text`. */
val AnnotatedString.i: String get() = text
