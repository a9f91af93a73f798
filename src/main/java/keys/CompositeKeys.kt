package keys

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2

/** The inline `Updater.set(compositeKeyHash, SetCompositeKeyHash)` ([images.CompositeKeyHashes]). */
object CompositeKeys {
    @JvmStatic
    fun <T> updateKeyHash(slotValue: Int, composer: Composer, hash: Int, setter: Function2<T, Int, Unit>) =
        images.CompositeKeyHashes.update(slotValue, composer, hash, setter)
}
