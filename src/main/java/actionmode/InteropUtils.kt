/*
 * Collects small top-level helpers for the action-mode code: slide enter and exit transitions
 * picked by a direction code, merging of Style values, integer hash mixing, a reflective proxy
 * factory for API interfaces, single-entry factory maps, provider wrapping, and a few
 * CompositionWriter group steps. The functions keep no state of their own and build their results
 * from their arguments, apart from shared objects they read such as SlideOffsets. Several of them
 * fail fast: createApi and checkComposableArgs throw on null or unsupported input, and
 * newClassCastException throws on null.
 */
package actionmode

import androidx.camera.core.impl.g2_2
import androidx.camera.core.internal.compat.quirk.SurfaceProcessingQuirk
import app.core.NavItem
import animation.TimedAnimation
import api.ApiClient
import api.ApiInvocationHandler
import api.ResultBuilder
import codecs.TargetCodec
import colors.ColorDefaults
import commands.CommandComponent
import commands.CommandFactory
import entries.EntryComponent
import entries.EntryFactory
import handlers.HandlerFactory
import initializers.InitializerFactory
import injection.ActivityComponent
import app.di.ScreenComponent
import injection.ScreenSwitchingProvider
import injection.SingletonComponent
import app.di.SwitchingProvider
import java.lang.reflect.Proxy
import java.util.ArrayDeque
import java.util.Collections
import jobs.JobFactory
import kotlin.d0_2
import kotlin.jvm.internal.Intrinsics
import lambdas.ComposableLambda
import layout.Direction
import merging.StyleMergeLambda
import navigation.RouteEntry
import nodes.ComposeNodeSetter
import providers.ProviderCache
import runtime.CompositionWriter
import state.RememberedState
import styling.Style
import styling.ValueStyle
import tasks.Task
import threading.SheetItemAction
import threading.ThreadTarget
import transitions.AnimationData
import transitions.ComposableOwner
import transitions.EnterAnimation
import transitions.HorizontalOffsetLambda
import transitions.IdProvider
import transitions.SlideOffsetLambda
import transitions.SlideOffsets
import transitions.SlideSpec
import transitions.TransitionDefaults
import transitions.TransitionScope
import transitions.VerticalOffsetLambda

/**
 * Calls cursor().reset() before seek(positionInGroup), so the seek is the last step applied to the
 * codec.
 */
fun TargetCodec.resetAndSeek(positionInGroup: Long) {
    cursor().reset()
    seek(positionInGroup)
}

val Any?.isNotNull: Boolean
    get() = this != null

// 0 left, 1 right, 2 up, 3 down, 4 start, 5 end
fun TransitionScope.createInlineAlignment(
    towards: Int,
    item: NavItem,
): EnterAnimation {
    // Codes 4 and 5 resolve against layoutDirection. Under Rtl, towards = 4 fails the first branch
    // and matches the second, sliding like code 1, while towards = 5 matches the first branch like
    // code 0. Codes outside 0 to 5 give EnterAnimation.None. Horizontal branches wrap the offset
    // lambda in HorizontalOffsetLambda and vertical ones in VerticalOffsetLambda.
    val offset = SlideOffsets.enterOffset
    return when {
        // && binds tighter than ||, so this reads as code 0, or code 4 under Ltr, or code 5 under
        // Rtl.
        towards == 0 || towards == 4 && layoutDirection == Direction.Ltr || towards == 5 && layoutDirection == Direction.Rtl -> {
            val lambda = SlideOffsetLambda(offset, this, 0)
            val defaults = TransitionDefaults.defaultSpec
            EnterAnimation(AnimationData(null, SlideSpec(HorizontalOffsetLambda(lambda, 0), item), null, null, null, 61))
        }

        towards == 1 || towards == 4 && layoutDirection == Direction.Rtl || towards == 5 && layoutDirection == Direction.Ltr -> {
            val lambda = SlideOffsetLambda(offset, this, 1)
            val defaults = TransitionDefaults.defaultSpec
            EnterAnimation(AnimationData(null, SlideSpec(HorizontalOffsetLambda(lambda, 0), item), null, null, null, 61))
        }

        towards == 2 -> {
            val lambda = SlideOffsetLambda(offset, this, 2)
            val defaults = TransitionDefaults.defaultSpec
            EnterAnimation(AnimationData(null, SlideSpec(VerticalOffsetLambda(lambda, 2), item), null, null, null, 61))
        }

        towards == 3 -> {
            val lambda = SlideOffsetLambda(offset, this, 3)
            val defaults = TransitionDefaults.defaultSpec
            EnterAnimation(AnimationData(null, SlideSpec(VerticalOffsetLambda(lambda, 2), item), null, null, null, 61))
        }

        else -> EnterAnimation.None
    }
}

// 0 left, 1 right, 2 up, 3 down, 4 start, 5 end
fun TransitionScope.createBlockAlignment(
    towards: Int,
    item: NavItem,
): IdProvider {
    // Exit counterpart of createInlineAlignment with the same direction resolution. It reads
    // SlideOffsets.exitOffset, passes this before the offset to SlideOffsetLambda with selectors 4
    // to 7, and returns IdProvider.None for unknown codes. Example: towards = 5 under Ltr takes
    // the second branch and builds a HorizontalOffsetLambda from selector 5.
    val offset = SlideOffsets.exitOffset
    return when {
        towards == 0 || towards == 4 && layoutDirection == Direction.Ltr || towards == 5 && layoutDirection == Direction.Rtl -> {
            val lambda = SlideOffsetLambda(this, offset, 4)
            val defaults = TransitionDefaults.defaultSpec
            IdProvider(AnimationData(null, SlideSpec(HorizontalOffsetLambda(lambda, 1), item), null, null, null, 61))
        }

        towards == 1 || towards == 4 && layoutDirection == Direction.Rtl || towards == 5 && layoutDirection == Direction.Ltr -> {
            val lambda = SlideOffsetLambda(this, offset, 5)
            val defaults = TransitionDefaults.defaultSpec
            IdProvider(AnimationData(null, SlideSpec(HorizontalOffsetLambda(lambda, 1), item), null, null, null, 61))
        }

        towards == 2 -> {
            val lambda = SlideOffsetLambda(this, offset, 6)
            val defaults = TransitionDefaults.defaultSpec
            IdProvider(AnimationData(null, SlideSpec(VerticalOffsetLambda(lambda, 3), item), null, null, null, 61))
        }

        towards == 3 -> {
            val lambda = SlideOffsetLambda(this, offset, 7)
            val defaults = TransitionDefaults.defaultSpec
            IdProvider(AnimationData(null, SlideSpec(VerticalOffsetLambda(lambda, 3), item), null, null, null, 61))
        }

        else -> IdProvider.None
    }
}

/**
 * True when any element that c returns for SurfaceProcessingQuirk yields true from b(). An empty
 * collection gives false, and because each element is cast, an element of another type throws
 * ClassCastException.
 */
fun g2_2.hasSurfaceProcessingQuirk(): Boolean {
    return c(SurfaceProcessingQuirk::class.java).any { (it as SurfaceProcessingQuirk).b() }
}

/**
 * The bound is inclusive: with a duration of 300, time 300 already counts as over.
 */
fun TimedAnimation.isOver(time: Long): Boolean = time >= duration()

/**
 * The right-hand side wins wherever both sides supply a value.
 */
operator fun Style.plus(other: Style): Style =
    when {
        // When both are ValueStyle, the result keeps other's base and other's amount, falling back
        // to this amount only when other's is NaN. For example, 0.5 plus NaN gives amount 0.5 with
        // other's base.
        other is ValueStyle && this is ValueStyle ->
            ValueStyle(
                other.base,
                if (other.amount.isNaN()) {
                    amount
                } else {
                    other.amount
                },
            )

        // When exactly one side is a ValueStyle, that side is returned unchanged and the other is
        // dropped. When neither is, other.merge receives a StyleMergeLambda holding this.
        other is ValueStyle && this !is ValueStyle -> other
        other !is ValueStyle && this is ValueStyle -> this
        else -> other.merge(StyleMergeLambda(1, this))
    }

/**
 * Hands block to runOn with ThreadTarget.Main and returns whatever runOn returns.
 */
fun SheetItemAction.withMainContext(block: Task): Any? {
    return runOn(ThreadTarget.Main, block)
}

/**
 * Example: value 5, origin 1, scale 2 and offset 3 give (5 - 1) * 2 + 3 = 11.
 */
fun scaleAndOffset(value: Float, origin: Float, scale: Float, offset: Float): Float =
    (value - origin) * scale + offset

/**
 * toBits maps 0f to 0, so value 0f, hash 7 and multiplier 31 give 217. -0f has different bits and
 * so gives a different result, and the product wraps on Int overflow.
 */
fun combineFloatHash(value: Float, hash: Int, multiplier: Int): Int =
    (value.toBits() + hash) * multiplier

/**
 * Example: factor 2, multiplier 31 and then 1, 2, 3 give 62 + 6 = 68; overflow wraps.
 */
fun multiplyAndAdd(factor: Int, multiplier: Int, first: Int, second: Int, third: Int): Int =
    factor * multiplier + first + second + third

/**
 * Same shape as combineFloatHash, with the Int from d0_2.a(value) in place of the float bits;
 * overflow wraps.
 */
fun combineLongHash(hash: Int, value: Long, multiplier: Int): Int =
    (d0_2.a(value) + hash) * multiplier

/**
 * The !! throws NullPointerException for a null value before any exception is built. Otherwise the
 * returned ClassCastException carries no message and is not thrown here.
 */
fun newClassCastException(value: Any?): ClassCastException {
    value!!.javaClass
    return ClassCastException()
}

/**
 * Returns a java.lang.reflect.Proxy implementing service whose calls go to an ApiInvocationHandler
 * holding client. It throws, naming clientName, if client is null, and throws
 * IllegalArgumentException if service is a class or if it, or any interface it extends, declares
 * type parameters.
 */
fun createApi(client: ApiClient?, clientName: String, service: Class<*>, resultName: String): Any {
    Intrinsics.checkNotNullParameter(client, clientName)
    if (!service.isInterface) {
        throw IllegalArgumentException("API declarations must be interfaces.")
    }
    // Generic API interfaces are rejected, including inherited ones.
    val queue = ArrayDeque<Class<*>>(1)
    // Breadth-first walk: each dequeued interface is checked, then its direct superinterfaces are
    // queued, so generics are caught at any depth. An interface reachable by two paths is checked
    // twice, which only repeats the test.
    queue.add(service)
    while (!queue.isEmpty()) {
        val candidate = queue.removeFirst()
        if (candidate.typeParameters.size != 0) {
            val builder = StringBuilder("Type parameters are unsupported on ")
            builder.append(candidate.name)
            // For an inherited generic interface the message also names service, e.g. "Type
            // parameters are unsupported on Base which is an interface of Api".
            if (candidate != service) {
                builder.append(" which is an interface of ")
                builder.append(service.name)
            }
            throw IllegalArgumentException(builder.toString())
        }
        Collections.addAll(queue, *candidate.interfaces)
    }
    // The proxy is defined in service's class loader, and checkNotNullExpressionValue reports
    // resultName if the result is null.
    val proxy = Proxy.newProxyInstance(service.classLoader, arrayOf(service), ApiInvocationHandler(client!!, service))
    Intrinsics.checkNotNullExpressionValue(proxy, resultName)
    return proxy
}

/**
 * Example: prefix "size=", 3, 4 and separator "x" give "size=3x4".
 */
fun formatPair(prefix: String, first: Int, second: Int, separator: String): String {
    return StringBuilder(prefix).append(first).append(separator).append(second).toString()
}

/**
 * Appends to the caller's builder, so the returned string includes what was already there; "a"
 * plus 1.5f and 'f' gives "a1.5f".
 */
fun appendFloatAndChar(builder: StringBuilder, value: Float, suffix: Char): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Returns a new mutable HashMap with a single entry mapping the Class to the factory; the four
 * functions below do the same for their factory types.
 */
fun entryFactoryMap(type: Class<*>, factory: EntryFactory): HashMap<Any?, Any?> {
    val map = HashMap<Any?, Any?>()
    map.put(type, factory)
    return map
}

fun handlerFactoryMap(type: Class<*>, factory: HandlerFactory): HashMap<Any?, Any?> {
    val map = HashMap<Any?, Any?>()
    map.put(type, factory)
    return map
}

fun initializerFactoryMap(type: Class<*>, factory: InitializerFactory): HashMap<Any?, Any?> {
    val map = HashMap<Any?, Any?>()
    map.put(type, factory)
    return map
}

fun jobFactoryMap(type: Class<*>, factory: JobFactory): HashMap<Any?, Any?> {
    val map = HashMap<Any?, Any?>()
    map.put(type, factory)
    return map
}

fun commandFactoryMap(type: Class<*>, factory: CommandFactory): HashMap<Any?, Any?> {
    val map = HashMap<Any?, Any?>()
    map.put(type, factory)
    return map
}

/**
 * The new state goes to updateRememberedValue before being returned, so the caller holds the same
 * instance passed to the writer.
 */
fun rememberNewState(writer: CompositionWriter): RememberedState {
    val state = RememberedState()
    writer.updateRememberedValue(state)
    return state
}

/**
 * add runs before build so the EntryFactory made from index and component is part of the result;
 * run returns what build() returns.
 */
fun buildWithEntry(index: Int, component: EntryComponent, builder: ResultBuilder) =
    builder.run {
        add(EntryFactory(index, component))
        build()
    }

/**
 * Same as buildWithEntry but adds a CommandFactory.
 */
fun buildWithCommand(index: Int, component: CommandComponent, builder: ResultBuilder) =
    builder.run {
        add(CommandFactory(index, component))
        build()
    }

/**
 * The SwitchingProvider receives component and id, and the caller gets whatever ProviderCache.wrap
 * returns for it.
 */
fun cachedProvider(component: SingletonComponent, id: Int) =
    ProviderCache.wrap(SwitchingProvider(component, id))

/**
 * Screen-scoped variant that passes the singleton, activity and screen components plus id to
 * ScreenSwitchingProvider before wrapping.
 */
fun cachedScreenProvider(
    component: SingletonComponent,
    activity: ActivityComponent,
    screen: ScreenComponent,
    id: Int,
) = ProviderCache.wrap(ScreenSwitchingProvider(component, activity, screen, id))

/**
 * Opens the group for key before applyNode, so the node is applied inside it. The group is left
 * open here; invokeAndEndGroup is where endGroup is called.
 */
fun startAndApplyNode(key: Int, writer: CompositionWriter, index: Int, setter: ComposeNodeSetter) {
    writer.startGroup(key)
    writer.applyNode(index, setter)
}

/**
 * Runs content with the writer and key first, then calls endGroup(flag), so the group closes only
 * after content has run.
 */
fun invokeAndEndGroup(key: Int, content: ComposableLambda, writer: CompositionWriter, flag: Boolean) {
    content.invoke(writer, key)
    writer.endGroup(flag)
}

/**
 * The cast to Any? routes the call through append(Object), so a null description appends "null"
 * before suffix.
 */
fun appendColor(value: Long, suffix: String, builder: StringBuilder) {
    builder.append(ColorDefaults.describe(value) as Any?)
    builder.append(suffix)
}

/**
 * index is checked first and throws NullPointerException when null. Then owner and entry are
 * checked, and a null one throws an error that names ownerName or entryName.
 */
fun checkComposableArgs(
    index: Int?,
    owner: ComposableOwner?,
    ownerName: String,
    entry: RouteEntry?,
    entryName: String,
) {
    index!!
    Intrinsics.checkNotNullParameter(owner, ownerName)
    Intrinsics.checkNotNullParameter(entry, entryName)
}

fun copyUnmodifiable(map: HashMap<Any?, Any?>) {
    Collections.unmodifiableMap(HashMap(map))
}
