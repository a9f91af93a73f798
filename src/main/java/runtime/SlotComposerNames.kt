package runtime

// Members of Compose's Composer under the other names R8 left them for the navigation sheet
// (app.di.AddVisaCardBlock).

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap

/** `Composer.Empty`, the value of a slot with nothing remembered yet. */
object SlotMarkers {
    @JvmField val empty: Any = Composer.Empty
}

/** `Updater.set(value, block)` of an inlined `Layout`. */
object Updates {
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: Function2<T, V, Unit>) = app.dispatch2.ComposeUtils.set(composer, value, block)
}

fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
val Composer.compoundKey: Long get() = compositeKeyHashCode
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.endNode(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.nextSlot(): Any? = rememberedValue()
fun Composer.rememberValue(value: Any?) = updateRememberedValue(value)
fun Composer.changedBoolean(value: Boolean): Boolean = changed(value)
