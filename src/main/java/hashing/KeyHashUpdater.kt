@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package hashing

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

object KeyHashUpdater {
    /** The body of `Updater.set(hash, SetCompositeKeyHash)`: remembers [key] and applies [value] to the node. */
    @JvmStatic
    fun update(key: Int, composer: Composer, value: Int, block: ComposeUiNode.(Int) -> Unit) {
        composer.updateRememberedValue(key)
        composer.apply(value, block)
    }
}
