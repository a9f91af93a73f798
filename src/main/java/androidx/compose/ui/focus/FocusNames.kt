@file:Suppress("ClassName")

package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** Focus modifiers under the R8 name the decompiled files call. */
object a_2 {
    /** `focusRequester(requester)`. */
    @JvmStatic
    fun a(modifier: Modifier, requester: FocusRequester): Modifier = modifier.focusRequester(requester)

    /** `onFocusChanged(onChanged)`. */
    @JvmStatic
    fun b(modifier: Modifier, onChanged: Function1<*, *>): Modifier {
        @Suppress("UNCHECKED_CAST")
        val callback = onChanged as (FocusState) -> Unit
        return modifier.onFocusChanged(callback)
    }
}
