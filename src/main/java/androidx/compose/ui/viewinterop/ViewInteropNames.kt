/*
 * Hosts an Android View in a composition from untyped arguments: each method builds a composable
 * lambda that calls AndroidView and then runs it with the given composer. Each optional argument
 * falls back to its default when its bit is set in defaults or when it is null. The incoming
 * changed flags are dropped, and the lambda always gets 0.
 */
@file:Suppress("ClassName", "UNCHECKED_CAST")

package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** ui's AndroidView_androidKt under its R8 name. */
object a_2 {
    /** `AndroidView(factory, modifier, update)`; bit 2 leaves modifier, bit 4 update at the default. */
    @JvmStatic
    fun a(factory: Function1<*, *>, modifier: Modifier?, update: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int) {
        // The factory's result is cast to View. With defaults 6, bits 2 and 4 are both set, so
        // Modifier and NoOpUpdate are used.
        val view: @Composable () -> Unit = {
            AndroidView(
                factory = { context: Context -> (factory as (Any?) -> Any?)(context) as View },
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                update = if (defaults and 4 != 0 || update == null) NoOpUpdate else update as (View) -> Unit,
            )
        }
        (view as (Composer, Int) -> Unit)(composer, 0)
    }

    /**
     * `AndroidView(factory, modifier, onReset, onRelease, update)`; bit 2 leaves modifier, 4 onReset,
     * 8 onRelease, 16 update at the default.
     */
    @JvmStatic
    fun b(factory: (Any?) -> Any?, modifier: Modifier?, onReset: Function1<*, *>?, onRelease: Function1<*, *>?, update: Function1<*, *>?, composer: Composer, changed: Int, defaults: Int) {
        // When bit 4 is set, onReset is null, which makes AndroidView not reuse the view. A null
        // onRelease or update becomes NoOpUpdate instead.
        val view: @Composable () -> Unit = {
            AndroidView(
                factory = { context: Context -> factory(context) as View },
                modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
                onReset = if (defaults and 4 != 0) null else onReset as ((View) -> Unit)?,
                onRelease = if (defaults and 8 != 0 || onRelease == null) NoOpUpdate else onRelease as (View) -> Unit,
                update = if (defaults and 16 != 0 || update == null) NoOpUpdate else update as (View) -> Unit,
            )
        }
        (view as (Composer, Int) -> Unit)(composer, 0)
    }
}
