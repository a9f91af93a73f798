package textinput

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/** Compose's TextFieldValue (androidx.compose.ui.text.input) under the name the station inputs use. */
typealias EditorValue = TextFieldValue

/**
 * TextFieldValue's synthetic default constructor as the decompiled code calls it: the first
 * argument is the mask of the arguments left at their defaults (4: no composition range).
 */
@Suppress("UNUSED_PARAMETER")
fun EditorValue(defaults: Int, text: String, selection: TextRange): TextFieldValue =
    TextFieldValue(text, selection)

/** TextFieldValue.annotatedString. */
val TextFieldValue.annotatedText: AnnotatedString get() = annotatedString
