@file:Suppress("FunctionName")

package textstyle

import androidx.compose.ui.text.style.TextAlign

/** `TextAlign(value)` from its packed value (3 is Center). */
fun TextAlignment(value: Int): TextAlign = j5.k_2(value)
