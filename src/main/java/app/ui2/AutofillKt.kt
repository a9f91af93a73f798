package app.ui2

import androidx.compose.ui.autofill.AndroidContentType
import androidx.compose.ui.autofill.s_2

/**
 * Creates an [AndroidContentType] holding the given autofill hint.
 *
 * @param additionaltypes The autofill hint to hold.
 */
fun autofillTypeOf(
    additionaltypes: String,
): AndroidContentType {
    // Wraps the single hint in a one-element set.
    return AndroidContentType(setOf(additionaltypes))
}

internal fun s_2.toContentTypeArray(): Array<String> {
    // The cast throws ClassCastException for any s_2 that isn't an AndroidContentType.
    return (this as AndroidContentType).b.toTypedArray()
}
