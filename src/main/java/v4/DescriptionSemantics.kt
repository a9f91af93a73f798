package v4

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** The semantics block's content description setter, as the Java lambdas call it. */
object DescriptionSemantics {
    @JvmStatic
    fun setDescription(scope: SemanticsPropertyReceiver, description: String) {
        scope.contentDescription = description
    }
}
