package style

import androidx.compose.ui.text.style.TextAlign

/** `TextAlign` by its value (1 Left … 6 End), as alignment.TextAlignment. */
fun TextAlign(value: Int): TextAlign = alignment.TextAlignment(value)
