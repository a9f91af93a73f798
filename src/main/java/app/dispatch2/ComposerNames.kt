/*
 * Gives the Compose runtime's Composer, state and composition-local types many extra names and
 * adds Composer extensions that forward to real members. Several names reach one type or member,
 * so they are interchangeable. The JvmName makes ComposerNames the Java class that holds these
 * top-level functions.
 */
@file:JvmName("ComposerNames")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.dispatch2

// The Compose runtime (1.9) under the names the decompiled files use for it. The ComposerImpl
// names stand for the Composer interface: every member they call is a Composer member.
// The extensions map the minified and invented member names onto the real members; a Kotlin
// file that calls them imports app.dispatch2.*.

import androidx.compose.runtime.Composer as RealComposer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.monotonicFrameClock
import androidx.compose.runtime.mutableIntStateOf

/**
 * All six aliases name the same Composer interface, so a value typed by one passes wherever
 * another is expected.
 */
typealias Composer = RealComposer
typealias UiComposer = RealComposer
typealias p_2 = RealComposer
typealias ComposerImpl = RealComposer
typealias UiComposerImpl = RealComposer
typealias w_2 = RealComposer
/**
 * MutableState, MutableValue, StateHolder, f1_2, ObservableState and ValueHolder are one generic
 * type; StateValue2, z2_2 and ReadableState are its read-only supertype State.
 */
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
typealias StateHolder<T> = androidx.compose.runtime.MutableState<T>
typealias f1_2<T> = androidx.compose.runtime.MutableState<T>
typealias StateValue2<T> = androidx.compose.runtime.State<T>
typealias z2_2<T> = androidx.compose.runtime.State<T>
/**
 * IntHolder and k1_2 are also function names below that build a MutableIntState; Kotlin lets an
 * alias and a function share a name, so IntHolder(3) reads like a constructor.
 */
typealias IntHolder = MutableIntState
typealias k1_2 = MutableIntState
/**
 * CompositionLocalKey and a3_2 are the providable kind that can be given a value with provides;
 * v1_2 and LocalMap are the read-only map of current values.
 */
typealias CompositionLocalKey<T> = androidx.compose.runtime.ProvidableCompositionLocal<T>
typealias a3_2<T> = androidx.compose.runtime.ProvidableCompositionLocal<T>
typealias v1_2 = CompositionLocalMap
typealias StateValue = androidx.compose.runtime.State<*>
typealias ObservableState<T> = androidx.compose.runtime.MutableState<T>
typealias ValueHolder<T> = androidx.compose.runtime.MutableState<T>
typealias ReadableState<T> = androidx.compose.runtime.State<T>
typealias IntState = androidx.compose.runtime.IntState
typealias LocalMap = CompositionLocalMap
typealias DefaultComposer = RealComposer

/** `monotonicFrameClock` of a coroutine context. */
@OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
fun frameClock(context: kotlin.coroutines.CoroutineContext): androidx.compose.runtime.MonotonicFrameClock =
    context.monotonicFrameClock

/** `mutableIntStateOf` after inlining: the tree builds the state straight from its value. */
fun IntHolder(value: Int): MutableIntState = mutableIntStateOf(value)

/**
 * Builds a new state on each call, so a composable must remember it to keep the value across
 * recompositions.
 */
fun k1_2(value: Int): MutableIntState = mutableIntStateOf(value)

/**
 * current, get, set and h read or write intValue; writes notify readers, so compositions that read
 * the value recompose.
 */
val MutableIntState.current: Int get() = intValue

fun MutableIntState.get(): Int = intValue

fun MutableIntState.set(value: Int) { intValue = value }

fun MutableIntState.h(): Int = intValue

/**
 * h and i on MutableFloatState work on floatValue; the receiver type picks which h is called.
 */
fun androidx.compose.runtime.MutableFloatState.h(): Float = floatValue

fun androidx.compose.runtime.MutableFloatState.i(value: Float) { floatValue = value }

// Minified members (R8 names of ComposerImpl).
fun RealComposer.P(): Any? = rememberedValue()
fun RealComposer.m0(value: Any?) = updateRememberedValue(value)
fun RealComposer.h(value: Any?): Boolean = changedInstance(value)
fun RealComposer.f(value: Any?): Boolean = changed(value)
fun RealComposer.d(value: Int): Boolean = changed(value)
fun RealComposer.g(value: Boolean): Boolean = changed(value)
/**
 * Arguments are swapped: callers pass flags first, shouldExecute takes parametersChanged first.
 * Example: S(0b11, true) calls shouldExecute(true, 0b11).
 */
fun RealComposer.S(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
fun RealComposer.V() = skipToGroupEnd()
/**
 * Returns the composer so calls can chain; a group opened here is closed with t, whose scope can
 * be null.
 */
fun RealComposer.d0(key: Int): RealComposer = startRestartGroup(key)
fun RealComposer.t(): ScopeUpdateScope? = endRestartGroup()
fun RealComposer.b0(key: Int) = startReplaceGroup(key)
fun RealComposer.c0(key: Int) = startReplaceableGroup(key)
fun RealComposer.p(isNode: Boolean) = end(isNode)
fun RealComposer.X() = startDefaults()
fun RealComposer.q() = endDefaults()
fun RealComposer.B(): Boolean = defaultsInvalid
fun RealComposer.defaultsInvalid(): Boolean = defaultsInvalid
fun RealComposer.E(): Boolean = skipping
fun <T> RealComposer.j(key: CompositionLocal<T>): T = consume(key)
fun RealComposer.l(): CompositionLocalMap = currentCompositionLocalMap
fun RealComposer.f0() = startReusableNode()
fun <T> RealComposer.k(factory: () -> T) = createNode(factory)
fun RealComposer.p0() = useNode()
/**
 * T and the three hash properties below return the Long key hash, while ComposeUtils' hash methods
 * return an Int.
 */
val RealComposer.T: Long get() = compositeKeyHashCode
/**
 * Property S reads inserting; S(flags, parametersChanged) above is the function, and call syntax
 * decides which one is meant.
 */
val RealComposer.S: Boolean get() = inserting

// Readable names invented for the same members.
/** The private `end(isNode)`: closes a node group or any other group. */
fun RealComposer.end(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
/**
 * endGroup and endReplaceableGroup both go through end, so false always ends a replace group and
 * true a node.
 */
fun RealComposer.endGroup(isNode: Boolean) = end(isNode)
fun RealComposer.endReplaceableGroup(isNode: Boolean) = end(isNode)
fun RealComposer.startGroup(key: Int) = startReplaceGroup(key)
fun RealComposer.changedInt(value: Int): Boolean = changed(value)
fun RealComposer.changedLong(value: Long): Boolean = changed(value)
fun RealComposer.changedBoolean(value: Boolean): Boolean = changed(value)
fun RealComposer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
fun RealComposer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
fun RealComposer.localMap(): CompositionLocalMap = currentCompositionLocalMap
fun RealComposer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap
val RealComposer.compoundKeyHash: Long get() = compositeKeyHashCode
val RealComposer.compositeKeyHash: Long get() = compositeKeyHashCode
val RealComposer.groupKey: Long get() = compositeKeyHashCode
/**
 * All four names swap the arguments the same way S does.
 */
fun RealComposer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
fun RealComposer.shouldCompose(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
fun RealComposer.shouldRecompose(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
fun RealComposer.shouldRender(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
fun RealComposer.skipGroup() = skipToGroupEnd()
fun RealComposer.skipCurrentGroup() = skipToGroupEnd()
fun RealComposer.skipRender() = skipToGroupEnd()
fun RealComposer.skipRest() = skipToGroupEnd()
/**
 * slotValue reads Composer.Empty while nothing has been stored in the slot yet.
 */
fun RealComposer.slotValue(): Any? = rememberedValue()
fun RealComposer.storeSlot(value: Any?) = updateRememberedValue(value)
/**
 * Returns the nearest provided value for the key, or its default when none is provided above.
 */
fun <T> RealComposer.read(key: CompositionLocal<T>): T = consume(key)

/** produceState's scope, as collectAsState uses it. */
typealias x1_2 = androidx.compose.runtime.ProduceStateScope<Any?>

/** `changedInstance(value)` under MainScreenContent's name for it. */
fun RealComposer.hasChanged(value: Any?): Boolean = changedInstance(value)

/** `State.value` through its Java getter name. */
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value
