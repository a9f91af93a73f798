@file:Suppress("ClassName")

package y4
import androidx.compose.ui.text.AnnotatedString

/** Compose UI text types under their R8 names. */
typealias e_2 = androidx.compose.ui.text.AnnotatedString.Builder

/**
 * TextStyle under its R8 name (the files cast their styles to it); its `copy` under the R8 name
 * of the static copy, [app.text.saver.p0_2], as the files call it from here (`y4.p0_2.a(…)`).
 */
typealias p0_2 = androidx.compose.ui.text.TextStyle

fun androidx.compose.ui.text.TextStyle.Companion.a(
    style: androidx.compose.ui.text.TextStyle, color: Long, fontSize: Long,
    fontWeight: androidx.compose.ui.text.font.FontWeight?, fontFamily: androidx.compose.ui.text.font.FontFamily?,
    letterSpacing: Long, lineHeight: Long, textAlign: androidx.compose.ui.text.style.TextAlign?,
    textDecoration: androidx.compose.ui.text.style.TextDecoration?, mask: Int,
): androidx.compose.ui.text.TextStyle = app.text.saver.p0_2.a(
    style, color, fontSize, fontWeight, fontFamily, letterSpacing, lineHeight, textAlign, textDecoration, mask
)


/** `AnnotatedString.text`. */
val AnnotatedString.i: String get() = text
