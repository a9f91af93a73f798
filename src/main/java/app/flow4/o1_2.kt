@file:Suppress("ClassName")

package app.flow4

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines' MutableStateFlow under its R8 name. */
typealias o1_2<T> = MutableStateFlow<T>
