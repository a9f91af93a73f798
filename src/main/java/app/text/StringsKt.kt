package app.text

/**
 * kotlin.text's file class StringsKt as the decompiled files call it (Kotlin can't name that
 * class): R8's `o` is contains(other, ignoreCase).
 */
object StringsKt {
    @JvmStatic
    fun o(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
