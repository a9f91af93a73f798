@file:Suppress("ClassName", "FunctionName")

package d5

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

/** Compose's TextFieldValue (androidx.compose.ui.text.input) under the names the files use. */
typealias z_2 = androidx.compose.ui.text.input.TextFieldValue
typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue

/**
 * TextFieldValue's constructor as R8 left it: the default mask first, then the text and the
 * selection packed as a TextRange (start in the high 32 bits, end in the low ones). Mask bit 2
 * leaves the selection at its default, the empty range at 0.
 */
fun z_2(mask: Int, text: String, selection: Long): TextFieldValue =
    TextFieldValue(
        text,
        if (mask and 2 != 0) TextRange.Zero else TextRange((selection shr 32).toInt(), selection.toInt())
    )

/** `annotatedString`. */
val TextFieldValue.a: AnnotatedString get() = annotatedString
