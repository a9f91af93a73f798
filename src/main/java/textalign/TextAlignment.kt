package textalign

import androidx.compose.ui.text.style.TextAlign

/** `TextAlign` by its value (3 is Center). */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun TextAlignment(value: Int): TextAlign = TextAlign(value)
