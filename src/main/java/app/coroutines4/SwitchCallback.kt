package app.coroutines4

import android.content.Context
import android.graphics.Typeface

import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.LifecycleOwner

import actions.MenuAction

import appmenu.MenuItem
import appmenu.MenuState

import browser.BrowserLauncher

import caches.AsyncTypefaceCache

import callbacks.DisposeCallback
import callbacks.IntentLauncher

import cards.CardsLauncher

import chapters.AppChapter

import collect.LruMap
import collect.ScatterMap
import collect.ValueListener

import com.google.android.gms.internal.mlkit_vision_face_bundled.o9
import com.google.android.gms.internal.mlkit_vision_face_bundled.sd_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.w9_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.x9_2

import effects.EmptyEffectResult

import app.common.ContextExtensions

import farestate.FarePurchaseTask

import fonts.AsyncFontLoad
import fonts.CachedFont
import fonts.DefaultFontFamily
import fonts.FontCacheKey
import fonts.FontEntry
import fonts.FontListFamily
import fonts.FontResolver
import fonts.FontWeight
import fonts.GenericFontFamily
import fonts.LoadedFontFamily
import fonts.PendingTypeface
import fonts.PlatformTypefaces
import fonts.ResolvedTypeface
import fonts.TypefaceRequest
import fonts.TypefaceResult

import graphics.LayerScope
import graphics.OutlinePath

import home.HistoryRoute
import home.SafetyRoute

import intents.ChapterIntents

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

import layout.PlacedItem
import layout.PlacementArea

import messages.MessageHost

import navcompose.EntryEffectResult
import navcompose.EntryHolder

import navigation.AnimSpec
import navigation.AppNavigator
import navigation.NavGraphNode
import navigation.NavNode
import navigation.NavOptionsSpec
import navigation.Navigator
import navigation.PopUpToSpec

import observers.StateObserver

import railways.NavLambdas
import railways.PassengerFormData
import railways.PassengerFormViewModel
import railways.RouteSearchState
import railways.TicketLoadTask
import railways.TicketViewModel

import runtime.IntCell
import runtime.ReadableState
import runtime.Scheduler
import runtime.SchedulerState
import runtime.ValueSink
import runtime.WritableState

import scroll.ScrollTarget

import snapshots.ObservableList

import stations.StationText

import storage.AppPreferences

import support.Holder

import tasks.MessageTask

import textinput.CodePointDeleteEdit
import textinput.CommitTextEdit
import textinput.ComposingRegionEdit
import textinput.ComposingTextEdit
import textinput.DeleteAllEdit
import textinput.EditorValue
import textinput.FinishComposingEdit
import textinput.SelectionEdit
import textinput.SurroundingDeleteEdit
import textinput.TextEdit

import textlayout.LinkItem
import textlayout.RangeItem
import textlayout.SpanStyleSpec
import textlayout.TextLayout
import textlayout.TextRanges

import theme.BarColors

import tickets.BackRoute
import tickets.TicketRoute

import typeface.TypefaceHolder

import units.PackedOffset

import uz.atto.android.core.models.fares.FareDetails
import uz.atto.android.core.models.railways.DocOrigin
import uz.atto.android.core.models.railways.DocType
import uz.atto.android.core.models.railways.HistoryTicket
import uz.atto.android.core.models.railways.Passenger
import uz.atto.android.core.models.railways.TransportType
import uz.genesis.asop.R
import uz.genesis.asop.data.models.AppInfo
import uz.genesis.asop.ui.fares.FaresActivity

import viewmodels.ViewModelTasks

import carousel.PagerTicker

/**
 * Single callable that switches on kind; owner and extra are the captured values for that kind,
 * and their types must match what the kind's branch casts them to, or the call throws
 * ClassCastException.
 */
class SwitchCallback(
    val kind: Int,
    val owner: Any?,
    val extra: Any?,
) : (Any?) -> Any? {

    constructor(highlighter: LinkHighlighter, range: RangeItem, linkState: LinkState) : this(3, range, linkState)

    @Suppress("UNCHECKED_CAST")
    private fun resolveTypeface(m0: Any?): Any? {
        val state = (owner as FontResolver)
        val session = (extra as TypefaceRequest)
        val onAsyncLoaded = (m0 as (Any?) -> Any?)
        val resolver = state.asyncAdapter
        val cache = state.platformLoader
        val fontLoaderScope = state.fallbackLoader

        var bestFont: Any? = null
        val family = session.family
        if (family is FontListFamily) {
            val fonts = family.fonts
            val weight = session.weight
            val style = session.style
            var matched: List<FontEntry> = fonts.filter { it.weight == weight && style == 0 }
            if (matched.isEmpty()) {
                val styleMatches = fonts.filter { style == 0 }
                val candidates = if (styleMatches.isNotEmpty()) styleMatches else fonts
                val target = weight.value
                // Rules for picking a weight: an exact weight always wins and stops the scan;
                // otherwise only the single closest weight on each side is kept, and every
                // candidate with the chosen weight goes into matched.
                if (weight.compareTo(FontWeight.Regular) < 0) {
                    // Light request: prefer the closest lighter weight, then the closest heavier one
                    var lower: FontWeight? = null
                    var higher: FontWeight? = null
                    for (index in candidates.indices) {
                        val candidate = candidates[index].weight
                        val value = candidate.value
                        // Example for a light request of value 300 with candidates 200 and 400:
                        // lower becomes 200 and higher becomes 400, and lower wins, so 200 is
                        // chosen.
                        if (value < target) {
                            if (lower == null || value > lower.value) {
                                lower = candidate
                            }
                        } else if (value > target) {
                            if (higher == null || value < higher.value) {
                                higher = candidate
                            }
                        } else {
                            lower = candidate
                            higher = candidate
                            break
                        }
                    }
                    val best = lower ?: higher
                    // With no candidates, best stays null, nothing matches, and the session
                    // fallback is used.
                    matched = candidates.filter { it.weight == best }
                } else {
                    val medium = FontWeight.Medium
                    if (weight.compareTo(medium) > 0) {
                        // Heavy request: prefer the closest heavier weight, then the closest lighter one
                        var lower: FontWeight? = null
                        var higher: FontWeight? = null
                        for (index in candidates.indices) {
                            val candidate = candidates[index].weight
                            val value = candidate.value
                            if (value < target) {
                                if (lower == null || value > lower.value) {
                                    lower = candidate
                                }
                            } else if (value > target) {
                                if (higher == null || value < higher.value) {
                                    higher = candidate
                                }
                            } else {
                                lower = candidate
                                higher = candidate
                                break
                            }
                        }
                        // Example for a heavy request of value 800 with candidates 700 and 900:
                        // higher is 900, so 900 is chosen; with only 700 available, 700 is used.
                        val best = higher ?: lower
                        matched = candidates.filter { it.weight == best }
                    } else {
                        // Middle request: search up to the medium weight first, then from it upwards
                        var lower: FontWeight? = null
                        var higher: FontWeight? = null
                        for (index in candidates.indices) {
                            val candidate = candidates[index].weight
                            // The first pass looks only at weights up to Medium and prefers the
                            // closest heavier one among them. Only when none are at or below
                            // Medium does the second pass look at weights from Medium up.
                            if (candidate.value <= medium.value) {
                                val value = candidate.value
                                if (value < target) {
                                    if (lower == null || value > lower.value) {
                                        lower = candidate
                                    }
                                } else if (value > target) {
                                    if (higher == null || value < higher.value) {
                                        higher = candidate
                                    }
                                } else {
                                    lower = candidate
                                    higher = candidate
                                    break
                                }
                            }
                        }
                        val best = higher ?: lower
                        matched = candidates.filter { it.weight == best }
                        if (matched.isEmpty()) {
                            var lowerAbove: FontWeight? = null
                            var higherAbove: FontWeight? = null
                            for (index in candidates.indices) {
                                val candidate = candidates[index].weight
                                if (candidate.value >= medium.value) {
                                    val value = candidate.value
                                    if (value < target) {
                                        if (lowerAbove == null || value > lowerAbove.value) {
                                            lowerAbove = candidate
                                        }
                                    } else if (value > target) {
                                        if (higherAbove == null || value < higherAbove.value) {
                                            higherAbove = candidate
                                        }
                                    } else {
                                        lowerAbove = candidate
                                        higherAbove = candidate
                                        break
                                    }
                                }
                            }
                            val bestAbove = higherAbove ?: lowerAbove
                            matched = candidates.filter { it.weight == bestAbove }
                        }
                    }
                }
            }

            val typefaceCache = resolver.cache
            val pair: Pair<List<Any?>?, Any?>
            if (matched.size > 0) {
                val font = matched[0]
                var loaded: Any? = null
                var found = false
                // Both caches are read under one lock, the recent LRU map first and the permanent
                // map second. The load below runs after the lock is released.
                synchronized(typefaceCache.lock) {
                    val key = FontCacheKey(font)
                    var entry = (typefaceCache.recent as LruMap).get(key) as CachedFont?
                    if (entry == null) {
                        entry = (typefaceCache.permanent as ScatterMap).get(key) as CachedFont?
                    }
                    if (entry != null) {
                        loaded = entry.result
                        found = true
                    }
                }
                if (!found) {
                    // If loading throws, the session fallback is stored under this font's key in
                    // place of a loaded typeface.
                    loaded = try {
                        cache.load(font)
                    } catch (e: Exception) {
                        fontLoaderScope.invoke(session)
                    }
                    AsyncTypefaceCache.put(typefaceCache, font, cache, loaded)
                }
                // A null result, whether from the cache or from the loader, also falls back to the
                // session typeface.
                val value = loaded ?: fontLoaderScope.invoke(session)
                pair = Pair(null, o9.a(session.cacheKey, value, font, session.weight, session.style))
            } else {
                pair = Pair(null, fontLoaderScope.invoke(session))
            }
            val (pendingFonts, initial) = pair
            // A null pending list means the typeface is ready now and nothing has to load in the
            // background.
            bestFont = if (pendingFonts == null) {
                ResolvedTypeface(initial, true)
            } else {
                val load = AsyncFontLoad(pendingFonts, initial, session, resolver.cache, onAsyncLoaded, cache)
                // UNDISPATCHED makes the load coroutine start on the calling thread before launch
                // returns.
                resolver.scope.launch(start = CoroutineStart.UNDISPATCHED, block = SuspendBlock(load, null, 2))
                PendingTypeface(load)
            }
        }

        if (bestFont != null) return bestFont

        // Reached only for families that are not a font list. Default, null, generic and already
        // loaded families resolve at once; any other family type throws IllegalStateException.
        val fallbackFont = (state.typefaces.platform as PlatformTypefaces).let { resolverFallback ->
            val fontResult = when (val fontFamily = session.family) {
                is DefaultFontFamily, null -> {
                    ResolvedTypeface(resolverFallback.fromDefault(session.style, session.weight), true)
                }

                is GenericFontFamily -> {
                    ResolvedTypeface(resolverFallback.fromGeneric(fontFamily, session.weight, session.style), true)
                }

                is LoadedFontFamily -> {
                    ResolvedTypeface((fontFamily.typeface as TypefaceHolder).nativeTypeface as Typeface, true)
                }

                else -> {
                    null
                }
            }
            // the fallback should be synchronously available
            fontResult ?: error("Could not load font")
        }

        return fallbackFont
    }

    private fun updateCache(m0: Any?): Any? {
        val resolver = (owner as Holder)
        val resolvedFont = (extra as TypefaceRequest)
        val fontValue = (m0 as TypefaceResult)
        // Only cacheable results are kept. A result that is not cacheable removes any entry left
        // for the same request, so it cannot be served from the map later.
        synchronized(resolver.first) {
            if (fontValue.isCacheable()) {
                (resolver.second as LruMap).put(resolvedFont, fontValue)
            } else {
                (resolver.second as LruMap).remove(resolvedFont)
            }
        }
        return kotlin.Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(m0: Any?): Any? {
        when (kind) {
            0 -> {
                val previous = owner as EditorValue
                val onValueChange = extra as (Any?) -> Any?
                val value = m0 as EditorValue
                // Equal values are not forwarded, so setting the same value again produces no
                // change callback.
                if (previous != value) {
                    onValueChange(value)
                }
            }

            1 -> {
                val children = owner as List<*>
                val node = extra as MeasureNode
                val placementArea = m0 as PlacementArea
                val placements = PlacementUtils.placements(children, node.constraints)
                if (placements != null) {
                    // A null placement list places nothing. An item without a position lambda is
                    // placed at packed offset 0L.
                    for (index in 0 until placements.size) {
                        val placement = placements[index] as Pair<*, *>
                        val item = placement.component1() as PlacedItem
                        val position = placement.component2() as (() -> Any?)?
                        PlacementArea.place(
                            placementArea,
                            item,
                            if (position != null) (position.invoke() as PackedOffset).packed else 0L
                        )
                    }
                }
            }

            2 -> {
                return DisposeAction(0, owner as WritableState, extra as ScrollTarget)
            }

            3 -> {
                val annotation = owner as RangeItem
                val flags = (extra as LinkState).interactionFlags
                val scope = m0 as StyleScope
                val link = annotation.item as LinkItem
                val style = link.styles()?.style
                var focused: SpanStyleSpec? =
                    if ((flags.getInt() and 1) != 0) link.styles()?.focusedStyle else null
                if (style != null) {
                    focused = style.merge(focused)
                }
                var hovered: SpanStyleSpec? =
                    if ((2 and flags.getInt()) != 0) link.styles()?.hoveredStyle else null
                if (focused != null) {
                    hovered = focused.merge(hovered)
                }
                var pressed: SpanStyleSpec? = null
                if ((flags.getInt() and 4) != 0) {
                    pressed = link.styles()?.pressedStyle
                }
                // Without a hovered or earlier style, the pressed style (which may be null) is
                // used on its own.
                val merged = if (hovered != null) hovered.merge(pressed) else pressed
                val counter = kotlin.jvm.internal.b0_2(0)
                scope.result = scope.builder.build(StyleLambda(counter, annotation, merged, 1))
            }

            4 -> {
                val highlighter = owner as LinkHighlighter
                val range = extra as RangeItem
                val layerScope = m0 as LayerScope
                val text = highlighter.text
                val layoutState = highlighter.layoutState
                var path: OutlinePath? = null
                // The path is only built when the current layout was made from this same text;
                // with an older layout the character offsets may not match, so no clip is applied.
                if (text == (layoutState.value as TextLayout?)?.input?.text) {
                    val layout = layoutState.value as TextLayout?
                    if (layout != null) {
                        val paragraphs = layout.paragraphs
                        val clipped = LinkHighlighter.clipRange(range, layout)
                        if (clipped != null) {
                            val end = clipped.end
                            val start = clipped.start
                            val highlightPath = layout.pathFor(start, end)
                            val startBox = layout.boxAt(start)
                            // The end is exclusive, so the last character of the link is at end -
                            // 1.
                            val last = end - 1
                            val endBox = layout.boxAt(last)
                            // A link on one line starts at the smaller left edge of its first and
                            // last characters; a link that wraps onto more lines starts at 0
                            // because it spans to the line start.
                            val left = if (paragraphs.lineIndexOf(start) == paragraphs.lineIndexOf(last)) {
                                Math.min(endBox.left, startBox.left)
                            } else {
                                0.0f
                            }
                            val top = startBox.top
                            // Packs (left, top) and flips both sign bits: offset by (-left, -top)
                            highlightPath.offsetBy(
                                ((top.toRawBits().toLong() and 0xffffffffL) or (left.toRawBits().toLong() shl 32)) xor
                                    -0x7fffffff80000000L
                            )
                            path = highlightPath
                        }
                    }
                }
                if (path != null) {
                    val shape = PathShape(path)
                    layerScope.applyShape(shape)
                    layerScope.applyClip(true)
                }
            }

            5 -> {
                val fixedPlacements = owner as List<*>?
                val lazyPlacements = extra as List<*>?
                val placementArea = m0 as PlacementArea
                // Fixed placements are all placed before lazy ones. A null list of either kind is
                // skipped.
                if (fixedPlacements != null) {
                    for (index in 0 until fixedPlacements.size) {
                        val placement = fixedPlacements[index] as Pair<*, *>
                        PlacementArea.place(
                            placementArea,
                            placement.component1() as PlacedItem,
                            (placement.component2() as PackedOffset).packed
                        )
                    }
                }
                if (lazyPlacements != null) {
                    for (index in 0 until lazyPlacements.size) {
                        val placement = lazyPlacements[index] as Pair<*, *>
                        val item = placement.component1() as PlacedItem
                        val position = placement.component2() as (() -> Any?)?
                        PlacementArea.place(
                            placementArea,
                            item,
                            if (position != null) (position.invoke() as PackedOffset).packed else 0L
                        )
                    }
                }
            }

            6 -> {
                val sink = owner as ValueSink
                val listener = extra as ValueListener?
                sink.publish(m0)
                // The value is published to the sink before the optional listener sees it.
                listener?.onValue(m0)
            }

            7 -> {
                val scheduler = owner as Scheduler
                val cause = extra as Throwable?
                val throwable = m0 as Throwable?
                synchronized(scheduler.lock) {
                    // The close cause and the ShutDown status are both set under the scheduler
                    // lock. A throwable other than a cancellation is attached to the cause as
                    // suppressed. When cause is null, closeCause becomes null and the throwable is
                    // dropped.
                    scheduler.closeCause = cause?.also { closeCause ->
                        throwable?.takeIf { it !is CancellationException }?.let {
                            closeCause.addSuppressed(it)
                        }
                    }
                    scheduler.status.set(SchedulerState.ShutDown)
                }
            }

            8 -> {
                val passenger = owner as Passenger
                val formViewModel = extra as PassengerFormViewModel
                // yyyy-MM-dd becomes dd.MM.yyyy
                val birthday = passenger.birthday?.take(10)?.split('-')?.reversed()?.joinToString(".")
                val docType = passenger.docType?.let { type ->
                    (formViewModel.docTypes.state.value as Iterable<*>)
                        .firstOrNull { (it as DocType).value == type } as DocType?
                }
                // The first two document codes look up the origin among country origins by
                // citizenship. The next three look it up among region origins by region id. Any
                // other code has no origin.
                val origin = when (passenger.docType) {
                    "\u0417\u0417", "\u0417\u041f" ->
                        (formViewModel.countryOrigins.state.value as Iterable<*>)
                            .firstOrNull { (it as DocOrigin).value == passenger.citizenship } as DocOrigin?

                    "\u041f\u0423", "\u0421\u0420", "\u0423\u041b" ->
                        (formViewModel.regionOrigins.state.value as Iterable<*>)
                            .firstOrNull { (it as DocOrigin).regionId == passenger.regionId } as DocOrigin?

                    else -> null
                }
                // Missing names and document numbers become empty strings; the birthday, document
                // type and origin may stay null.
                return PassengerFormData(
                    passenger.id,
                    passenger.firstname ?: "",
                    passenger.lastname ?: "",
                    passenger.midname ?: "",
                    birthday,
                    passenger.sex,
                    docType,
                    passenger.doc ?: "",
                    origin,
                )
            }

            9 -> {
                var origin = owner as EditorValue
                var destination = extra as EditorValue
                val state = m0 as RouteSearchState
                // Only an input whose value differs from the state is rebuilt from its station
                // text, with the cursor collapsed to the end of that text; an unchanged input
                // keeps its value as is.
                if (origin != state.originInput) {
                    val text = StationText.forOrigin(origin.annotatedText.text)
                    val length = text.length
                    origin = EditorValue(4, text, TextRanges.of(length, length))
                }
                if (destination != state.destinationInput) {
                    val text = StationText.forDestination(destination.annotatedText.text)
                    val length = text.length
                    destination = EditorValue(4, text, TextRanges.of(length, length))
                }
                return state.copy(originInput = origin, destinationInput = destination)
            }

            10 -> {
                return resolveTypeface(m0)
            }

            11 -> {
                return updateCache(m0)
            }

            12 -> {
                val destination = owner as NavNode
                val navState = (extra as Navigator).state
                val optionsSpec = m0 as NavOptionsSpec
                val animBuilder = NavLambdas(6)
                val animSpec = AnimSpec()
                // -1 is the default for both animations, kept unless the animation builder sets a
                // value.
                animSpec.enter = -1
                animSpec.exit = -1
                animBuilder.invoke(animSpec)
                val options = optionsSpec.options
                options.enterAnim = animSpec.enter
                options.exitAnim = animSpec.exit
                if (destination is NavGraphNode) {
                    // Pop up to the graph's start unless the current node's parent is in this hierarchy
                    val hierarchy = w9_2.b(destination).iterator()
                    while (true) {
                        if (!hierarchy.hasNext()) {
                            // The pop target is the start of the current graph and is not
                            // inclusive by default; the PopUpToSpec builder can override the
                            // inclusive and save-state settings.
                            val startId = x9_2.a(navState.graph()).i.a
                            val popUpToBuilder = NavLambdas(7)
                            optionsSpec.popUpToId = startId
                            optionsSpec.popUpToInclusive = false
                            val popUpTo = PopUpToSpec()
                            popUpToBuilder.invoke(popUpTo)
                            optionsSpec.popUpToInclusive = popUpTo.inclusive
                            optionsSpec.popUpToSaveState = popUpTo.saveState
                            break
                        }
                        val node = hierarchy.next() as NavNode
                        val current = navState.currentNode()
                        // Finding the current node's parent in the destination hierarchy means the
                        // navigation stays inside that graph, so no pop-up is set.
                        if (node == current?.parentNode) {
                            break
                        }
                    }
                }
            }

            13 -> {
                val context = owner as Context
                val colors = extra as BarColors
                val activity = ContextExtensions.findActivity(context)
                if (activity != null) {
                    val window = activity.window
                    if (window != null) {
                        val decorView = window.decorView
                        // The DisposeAction holds the window and the colors for the dispose step.
                        // Without an activity or a window there is nothing to restore, so an empty
                        // result is returned.
                        WindowInsetsControllerCompat(window, decorView).c(false)
                        return DisposeAction(2, window, colors)
                    }
                }
                return EmptyEffectResult()
            }

            14 -> {
                val context = owner as Context
                val onTypeSelect = extra as (Any?) -> Any?
                val type = (m0 as TransportType)
                // Airplane selection is not passed on; a toast is shown instead.
                if (type == TransportType.Airplane) {
                    ContextExtensions.toast(context, R.string.chapter_not_available_yet).show()
                } else {
                    onTypeSelect(type)
                }
            }

            15 -> {
                val canNavigate = owner as () -> Any?
                val nav = extra as AppNavigator
                // The result must be a Boolean, or the cast throws. Navigation happens only when
                // it is true.
                if (canNavigate() as Boolean) {
                    Navigator.navigate(nav, BackRoute)
                }
            }

            16 -> {
                val nav = owner as AppNavigator
                val source = extra as String
                val ticket = (m0 as HistoryTicket)
                // A ticket with no id does not navigate.
                ticket.ticketId?.let {
                    Navigator.navigate(nav, TicketRoute(source, it))
                }
            }

            17 -> {
                val viewModel = owner as TicketViewModel
                val ticketId = extra as String
                // The load runs in the view model's scope. The returned callback is what the
                // dispose step calls.
                ViewModelTasks.launchTask(viewModel, block = TicketLoadTask(viewModel, ticketId, null, 3))
                return DisposeCallback(5, viewModel)
            }

            18 -> {
                val selected = owner as TextEdit?
                val command = m0 as TextEdit

                // The command that is the same object as the selected one is marked with " > ".
                // The others get three spaces so that the lines stay aligned.
                val marker = if (selected === command) " > " else "   "
                val builder = StringBuilder().append(marker)
                val description: String
                if (command is CommitTextEdit) {
                    // Only the text length is logged, not the text itself.
                    val text = StringBuilder("CommitTextCommand(text.length=")
                    text.append(command.text.text.length)
                    text.append(", newCursorPosition=")
                    description = androidx.activity.b_2.I(text, command.newCursorPosition, ')')
                } else if (command !is ComposingTextEdit) {
                    description = when (command) {
                        is ComposingRegionEdit -> command.toString()
                        is SurroundingDeleteEdit -> command.toString()
                        is CodePointDeleteEdit -> command.toString()
                        is SelectionEdit -> command.toString()
                        is FinishComposingEdit -> "FinishComposingTextCommand()"
                        is DeleteAllEdit -> "DeleteAllCommand()"
                        else -> {
                            val className = command::class.c()
                            "Unknown EditCommand: ".plus(className ?: "{anonymous EditCommand}")
                        }
                    }
                } else {
                    val text = StringBuilder("SetComposingTextCommand(text.length=")
                    text.append(command.text.text.length)
                    text.append(", newCursorPosition=")
                    description = androidx.activity.b_2.I(text, command.newCursorPosition, ')')
                }
                return builder.append(description).toString()
            }

            19 -> {
                return DisposeAction(4, owner as ReadableState, extra as EntryHolder)
            }

            20 -> {
                val navigator: Navigator = owner as AppNavigator
                val lifecycleOwner = extra as LifecycleOwner
                val navState = navigator.state
                val observer = navState.lifecycleObserver

                // The observer is moved only when the lifecycle owner changes. It is removed from
                // the old owner first, so it is never attached to two lifecycles at once.
                if (lifecycleOwner != navState.lifecycleOwner) {
                    navState.lifecycleOwner?.lifecycle?.removeObserver(observer)
                    navState.lifecycleOwner = lifecycleOwner
                    lifecycleOwner.lifecycle.addObserver(observer)
                }

                return EntryEffectResult()
            }

            21 -> {
                val activity = owner as FaresActivity
                val state = extra as ReadableState
                val details = (m0 as FareDetails)

                // The sheet is hidden before the purchase starts. The confirmation flag is read
                // from state at the time of the call.
                activity.sheetVisible.updateValue(null, false)
                val viewModel = activity.faresViewModel()
                val card = activity.transportCard
                val confirmed = state.value as Boolean
                ViewModelTasks.launchJob(
                    viewModel,
                    block = FarePurchaseTask(viewModel, card, details, confirmed, null)
                )
            }

            22 -> {
                val scope = owner as CoroutineScope
                val host = extra as MessageHost
                val message = m0 as String
                scope.launch(block = MessageTask(host, message, null, 12))
            }

            23 -> {
                val lifecycleOwner = owner as LifecycleOwner
                val state = extra as WritableState
                val observer = StateObserver(state, 0)

                lifecycleOwner.lifecycle.addObserver(observer)

                return DisposeAction(5, lifecycleOwner, observer)
            }

            24 -> {
                val holder = owner as kotlin.jvm.internal.f0_2
                val loading = extra as WritableState
                // The list is cleared and refilled with the new items, and only then is the
                // loading flag turned off.
                val items = (m0 as List<*>)

                (holder.a as ObservableList).clear()
                (holder.a as ObservableList).addAll(items)
                loading.value = false
            }

            25 -> {
                val onSelect = owner as (Any?, Any?) -> Any?
                val state = extra as ReadableState
                val info = m0 as AppInfo
                // Throws NullPointerException when there is no menu state.
                val menu = state.value as MenuState?
                onSelect(info, menu!!.section)
            }

            26 -> {
                val action = owner as MenuAction
                val state = extra as ReadableState
                val item = m0 as MenuItem
                // Throws NullPointerException when there is no menu state.
                val menu = state.value as MenuState?
                action.invoke(menu!!.section, item)
            }

            27 -> {
                val launcher = owner as IntentLauncher
                val context = extra as Context
                val chapter = m0 as AppChapter

                launcher.launch(ChapterIntents.create(context, chapter))
            }

            28 -> {
                val nav = owner as AppNavigator
                val context = extra as Context
                val itemId = m0 as Int

                if (itemId == R.id.action_history) {
                    Navigator.navigate(nav, HistoryRoute)
                } else if (itemId == R.id.action_my_cards) {
                    CardsLauncher.open(context)
                } else if (itemId == R.id.action_faq) {
                    val url = AppPreferences.getInstance(context).sharedPreferences()
                        .getString("instructions_url", null)
                    // With no stored instructions URL the FAQ item does nothing. Item ids not
                    // listed here are ignored.
                    if (url != null) {
                        val title = context.getString(R.string.faq)
                        BrowserLauncher.open(context, url, title)
                    }
                } else if (itemId == R.id.action_support_chat) {
                    sd_2.a(context).f()
                } else if (itemId == R.id.action_safety_suggestions) {
                    Navigator.navigate(nav, SafetyRoute)
                }
            }

            else -> {
                val ticker = (owner as PagerTicker)
                val page = (extra as IntCell)
                // The page is stored before the callback runs. Page 0 counts as the first page and
                // any other index as a later page.
                page.setInt(m0 as Int)
                if (page.getInt() == 0) {
                    ticker.onFirstPage()
                } else {
                    ticker.onLaterPage()
                }
            }
        }

        // Kinds that do not return their own result yield Unit.
        return kotlin.Unit
    }
}
