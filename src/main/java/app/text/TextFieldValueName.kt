package app.text

/** Compose's TextFieldValue (androidx.compose.ui.text.input) under the name the transfer form uses. */
typealias TextFieldValue = androidx.compose.ui.text.input.TextFieldValue
