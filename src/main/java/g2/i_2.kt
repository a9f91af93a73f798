@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package g2

import androidx.compose.runtime.Composer
import androidx.compose.ui.node.ComposeUiNode

/** The composite-key-hash setter of the inlined `Layout` under its R8 name. */
object i_2 {
    /** The body of `Updater.set(hash, SetCompositeKeyHash)`: remembers [key] and applies [value] to the node. */
    @JvmStatic
    fun v(key: Int, composer: Composer, value: Int, block: Function2<*, *, *>) {
        composer.updateRememberedValue(key)
        composer.apply(value, block as ComposeUiNode.(Int) -> Unit)
    }
}
