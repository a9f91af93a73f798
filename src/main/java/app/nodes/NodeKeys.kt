package app.nodes

import androidx.compose.runtime.Composer

/** The body of the inline `Updater.set(compositeKeyHash, SetCompositeKeyHash)` (see [app.nodehelpers.NodeKeyHelper]). */
object NodeKeys {
    @JvmStatic
    fun <T> applyKeyHash(slotValue: Int, composer: Composer, hash: Int, setter: Function2<T, Int, Unit>) {
        composer.updateRememberedValue(slotValue)
        composer.apply(hash, setter)
    }
}
