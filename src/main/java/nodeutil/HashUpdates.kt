package nodeutil

import androidx.compose.runtime.Composer

/** The body of the inline `Updater.set(compositeKeyHash, SetCompositeKeyHash)` (see [app.nodes.NodeKeys]). */
object HashUpdates {
    @JvmStatic
    fun <T> apply(slotValue: Int, composer: Composer, hash: Int, setter: Function2<T, Int, Unit>) =
        app.nodes.NodeKeys.applyKeyHash(slotValue, composer, hash, setter)
}
