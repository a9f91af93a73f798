/*
 * Forwards a composite key hash, its slot value and the node setter unchanged to
 * images.CompositeKeyHashes.update, as one static call.
 */
package keys

import androidx.compose.runtime.Composer

/** The inline `Updater.set(compositeKeyHash, SetCompositeKeyHash)` ([images.CompositeKeyHashes]). */
object CompositeKeys {
    @JvmStatic
    fun <T> updateKeyHash(slotValue: Int, composer: Composer, hash: Int, setter: T.(Int) -> Unit) =
        images.CompositeKeyHashes.update(slotValue, composer, hash, setter)
}
