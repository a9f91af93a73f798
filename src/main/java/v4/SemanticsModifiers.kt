@file:Suppress("ClassName", "UNCHECKED_CAST")

package v4

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

/** Compose UI SemanticsModifierKt under its R8 name. */
object o_2 {
    /** `modifier.semantics(mergeDescendants, properties)`. */
    @JvmStatic
    fun a(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<*, *>): Modifier =
        modifier.semantics(mergeDescendants, properties as SemanticsPropertyReceiver.() -> Unit)
}
