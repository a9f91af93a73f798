@file:JvmName("RuntimeNames")

package b3

// R8 names of Compose runtime (1.9) classes. Their members are mapped in app.dispatch2.

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf

typealias p_2 = Composer
typealias w_2 = Composer
typealias f1_2<T> = androidx.compose.runtime.MutableState<T>
typealias z2_2<T> = androidx.compose.runtime.State<T>
typealias k1_2 = MutableIntState
typealias j1_2 = androidx.compose.runtime.MutableFloatState
typealias z1_2 = androidx.compose.runtime.ScopeUpdateScope
typealias v1_2 = androidx.compose.runtime.CompositionLocalMap
typealias g0<T> = androidx.compose.runtime.ProvidableCompositionLocal<T>
typealias a3_2<T> = androidx.compose.runtime.ProvidableCompositionLocal<T>

fun k1_2(value: Int): MutableIntState = mutableIntStateOf(value)

/** produceState's scope and the collector that writes into it (Flow.collectAsState). */
typealias x1_2 = androidx.compose.runtime.ProduceStateScope<Any?>
typealias v2_2 = app.dispatch2.v2_2
