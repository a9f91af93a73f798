@file:Suppress("ClassName")

package androidx.compose.foundation.lazy

import androidx.compose.ui.Modifier

/** LazyItemScope's modifiers under their R8 name. */
object a_2 {
    /** `Modifier.fillParentMaxSize()` in the item's scope: the item takes the whole list's size. */
    @JvmStatic
    fun a(scope: LazyItemScope): Modifier = with(scope) { Modifier.fillParentMaxSize() }
}
