@file:Suppress("FunctionName")

package textstyle

import androidx.compose.ui.text.style.TextAlign

/** `TextAlign(value)` from its packed value (3 is Center), under the class's own name. */
fun TextAlign(value: Int): TextAlign = TextAlignment(value)
