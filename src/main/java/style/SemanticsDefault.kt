package style

import androidx.compose.ui.text.style.TextAlign

/** `TextAlign` from its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
fun SemanticsDefault(value: Int): TextAlign = j5.k_2(value)
