package app.helpers

import androidx.compose.runtime.Composer

/** The compound key hash stored and applied to the node being built, as the inlined `Layout` does. */
object CompositeKeyUpdater {
    @JvmStatic
    fun <T> update(hash: Int, composer: Composer, value: Int, block: T.(Int) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block)
    }
}
