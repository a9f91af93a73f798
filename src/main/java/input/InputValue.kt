package input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

/** A text field's value (Compose TextFieldValue) under the name the merged callbacks use. */
typealias InputValue = TextFieldValue

/** The value's text with its styles (`annotatedString`). */
val TextFieldValue.annotated: AnnotatedString get() = annotatedString
