package app.text

/** A text field's value (text, selection, composition) under the name the files use. */
typealias InputValue = androidx.compose.ui.text.input.TextFieldValue
