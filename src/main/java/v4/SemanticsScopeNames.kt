package v4

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString

/** The receiver of a `semantics { }` block. */
typealias SemanticsScope = SemanticsPropertyReceiver

/** Semantics property keys under the names the decompiled files read. */
object SemanticsKeys {
    @JvmField
    val EditableText: SemanticsPropertyKey<AnnotatedString> = SemanticsProperties.EditableText
}

/** Sets the editable text unless the node already has one (a semantics block's configuration). */
fun SemanticsPropertyReceiver.setIfAbsent(key: SemanticsPropertyKey<AnnotatedString>, text: String) {
    if ((this as? SemanticsConfiguration)?.contains(key) != true) set(key, AnnotatedString(text))
}
