@file:Suppress("ClassName")

package androidx.compose.foundation.lazy

/** The scope of a lazy list item's content under its R8 name. */
typealias b_2 = LazyItemScope
