/*
 * Implements the branches of SwitchCallback as extension functions. Each branch casts the
 * callback's owner and extra fields to the types it expects, takes m0 as the call's argument, and
 * returns either Unit or a value the caller uses. case10 and case11 hand their work to
 * resolveTypeface and updateCache. resolveTypeface picks a font from a list family by style and
 * weight, checks a two-level typeface cache under its lock before loading, and falls back to
 * platform typefaces. updateCache stores a result in an LRU map, or drops it, under the holder's
 * lock. An owner or extra of the wrong type fails with ClassCastException at the first cast.
 */
package app.coroutines4

// Cases of SwitchCallback that are library internals (Compose foundation text field value change:
// 0; Compose foundation text layout, inline content and link placement/styles: 1,3,4,5; Compose
// foundation clickable press cancel: 2; Compose runtime: 6,7; Compose UI text font family resolver
// and typeface cache: 10,11 with resolveTypeface/updateCache; Compose UI text input edit-command
// log: 18; Navigation Compose NavHost entries and lifecycle owner: 19,20; Navigation's
// NavOptionsBuilder inlined: 12): they read the library's private state, so they can't compile
// outside it; only the library starts them. Moved here unchanged; this file stays out of the build
// (build/excluded.txt).

import android.graphics.Typeface
import androidx.lifecycle.LifecycleOwner
import caches.AsyncTypefaceCache
import collect.LruMap
import collect.ScatterMap
import collect.ValueListener
import com.google.android.gms.internal.mlkit_vision_face_bundled.o9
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
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import layout.PlacedItem
import layout.PlacementArea
import navcompose.EntryEffectResult
import navcompose.EntryHolder
import androidx.navigation.NavController
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import runtime.Scheduler
import runtime.SchedulerState
import runtime.ValueSink
import scroll.ScrollTarget
import support.Holder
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
import typeface.TypefaceHolder
import units.PackedOffset
import com.google.android.gms.internal.mlkit_vision_face_bundled.w9_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.x9_2
import navigation.AnimSpec
import navigation.NavGraphNode
import navigation.NavNode
import navigation.NavOptionsSpec
import navigation.PopUpToSpec
import railways.NavLambdas

// was a secondary constructor of SwitchCallback
fun SwitchCallback(highlighter: LinkHighlighter, range: RangeItem, linkState: LinkState) = SwitchCallback(3, range, linkState)

    /**
     * Resolves the TypefaceRequest in extra against the FontResolver in owner. For a
     * FontListFamily it keeps the fonts with both the exact weight and the exact style. If there
     * are none, it narrows to the style matches, or to all fonts when no style matches, and picks
     * one weight by the request's band. It then loads the first font of that weight. m0 is the
     * callback handed on to an AsyncFontLoad when fonts are pending.
     */
    @Suppress("UNCHECKED_CAST")
    private fun SwitchCallback.resolveTypeface(m0: Any?): Any? {
        val state = (owner as FontResolver)
        val session = (extra as TypefaceRequest)
        val onAsyncLoaded = (m0 as (Any?) -> Any?)
        // asyncAdapter supplies the typeface cache and the coroutine scope. platformLoader loads
        // one font synchronously. fallbackLoader turns the whole request into a typeface when no
        // cached or loaded font is available.
        val resolver = state.asyncAdapter
        val cache = state.platformLoader
        val fontLoaderScope = state.fallbackLoader

        // bestFont stays null for every family except a list family, and that sends control to the
        // platform fallback at the end.
        var bestFont: Any? = null
        val family = session.family
        if (family is FontListFamily) {
            val fonts = family.fonts
            val weight = session.weight
            val style = session.style
            // An exact match on both weight and style skips the weight search completely, and the
            // first such font is loaded.
            var matched: List<FontEntry> = fonts.filter { it.weight == weight && it.style == style }
            if (matched.isEmpty()) {
                val styleMatches = fonts.filter { it.style == style }
                // Style comes before weight: the weight search considers fonts of other styles
                // only when no font has the requested style.
                val candidates = if (styleMatches.isNotEmpty()) styleMatches else fonts
                val target = weight.value
                // There are three bands on the requested weight: below Regular, above Medium, and
                // Regular through Medium inclusive. Each loop tracks the nearest lighter and the
                // nearest heavier candidate weight. An exact hit sets both to that weight and
                // stops the loop.
                if (weight.compareTo(FontWeight.Regular) < 0) {
                    // Light request: prefer the closest lighter weight, then the closest heavier one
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
                    // Example: a request of 300 with candidates 100, 200 and 500 ends with lower
                    // 200 and higher 500, so 200 is chosen. With only 400 and 500, lower stays
                    // null and 400 is chosen.
                    val best = lower ?: higher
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
                        // Example: a request of 800 with candidates 400, 600 and 900 picks 900.
                        // With only 400 and 600, higher is null and 600 is chosen.
                        val best = higher ?: lower
                        matched = candidates.filter { it.weight == best }
                    } else {
                        // Middle request: search up to the medium weight first, then from it upwards
                        var lower: FontWeight? = null
                        var higher: FontWeight? = null
                        for (index in candidates.indices) {
                            val candidate = candidates[index].weight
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
                        // This pass is reached only when no candidate weight is at or below
                        // Medium. The request is at most Medium, so every candidate here is
                        // heavier than the target, and the pass picks the lightest candidate above
                        // Medium.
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

            // The lookup runs under the cache's lock. It checks the recent LRU map first and then
            // the permanent map, with a FontCacheKey built from the font.
            val typefaceCache = resolver.cache
            val pair: Pair<List<Any?>?, Any?>
            if (matched.size > 0) {
                val font = matched[0]
                var loaded: Any? = null
                // found is kept apart from loaded, so a cached entry whose result is null still
                // counts as a hit. No reload happens, and the elvis below then substitutes the
                // fallback typeface.
                var found = false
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
                // On a miss the font is loaded outside the lock. If the load throws, the fallback
                // typeface for the whole request takes its place. Whatever came out is stored
                // through AsyncTypefaceCache.put together with the loader.
                if (!found) {
                    loaded = try {
                        cache.load(font)
                    } catch (e: Exception) {
                        fontLoaderScope.invoke(session)
                    }
                    AsyncTypefaceCache.put(typefaceCache, font, cache, loaded)
                }
                val value = loaded ?: fontLoaderScope.invoke(session)
                pair = Pair(null, o9.a(session.cacheKey, value, font, session.weight, session.style))
            } else {
                pair = Pair(null, fontLoaderScope.invoke(session))
            }
            // A non-null first element means fonts are still pending. The load starts undispatched
            // in the resolver's scope, so it runs on the calling thread until its first
            // suspension, and a PendingTypeface wrapping it is returned instead of a finished
            // typeface.
            val (pendingFonts, initial) = pair
            bestFont = if (pendingFonts == null) {
                ResolvedTypeface(initial, true)
            } else {
                val load = AsyncFontLoad(pendingFonts, initial, session, resolver.cache, onAsyncLoaded, cache)
                resolver.scope.launch(start = CoroutineStart.UNDISPATCHED, block = SuspendBlock(load, null, 2))
                PendingTypeface(load)
            }
        }

        // Both branches of the list-family path set bestFont, so a FontListFamily always returns
        // here and never reaches the platform fallback.
        if (bestFont != null) return bestFont

        // A default or null family, a generic family and an already loaded family all resolve
        // synchronously through the platform typefaces. Any other family type makes error() throw
        // IllegalStateException.
        val fallbackFont = (state.typefaces.platform as PlatformTypefaces).let { resolverFallback ->
            val fontResult = when (val fontFamily = session.family) {
                is DefaultFontFamily, null -> {
                    ResolvedTypeface(resolverFallback.fromDefault(session.style, session.weight), true)
                }

                is GenericFontFamily -> {
                    ResolvedTypeface(resolverFallback.fromGeneric(fontFamily, session.weight, session.style), true)
                }

                is LoadedFontFamily -> {
                    // The holder's native typeface is cast straight to android.graphics.Typeface,
                    // so a holder that carries anything else fails here with ClassCastException.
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

    /**
     * owner is a Holder whose first value serves as the lock and whose second is an LruMap keyed
     * by the request. A cacheable result replaces the entry. Any other result removes the earlier
     * entry, so the map never keeps an older result for a request whose newest result is not
     * cacheable.
     */
    private fun SwitchCallback.updateCache(m0: Any?): Any? {
        val resolver = (owner as Holder)
        val resolvedFont = (extra as TypefaceRequest)
        val fontValue = (m0 as TypefaceResult)
        synchronized(resolver.first) {
            if (fontValue.isCacheable()) {
                (resolver.second as LruMap).put(resolvedFont, fontValue)
            } else {
                (resolver.second as LruMap).remove(resolvedFont)
            }
        }
        return kotlin.Unit
    }

/**
 * Calls the callback in extra with m0 only when m0 differs, by equals, from the previous value in
 * owner. Re-emitting an equal EditorValue therefore does not call onValueChange.
 */
@Suppress("UNCHECKED_CAST")
private fun SwitchCallback.case0(m0: Any?): Any? = run {
                val previous = owner as EditorValue
                val onValueChange = extra as (Any?) -> Any?
                val value = m0 as EditorValue
                if (previous != value) {
                    onValueChange(value)
                }
                kotlin.Unit
}

/**
 * Places every entry that PlacementUtils computes for owner's children under the node's
 * constraints. Each entry pairs an item with an optional position function. Without that function
 * the item goes to packed offset 0L. A null result places nothing.
 */
@Suppress("UNCHECKED_CAST")
private fun SwitchCallback.case1(m0: Any?): Any? = run {
                val children = owner as List<*>
                val node = extra as MeasureNode
                val placementArea = m0 as PlacementArea
                val placements = PlacementUtils.placements(children, node.constraints)
                if (placements != null) {
                    for (index in 0 until placements.size) {
                        val placement = placements[index] as Pair<*, *>
                        val item = placement.component1() as PlacedItem
                        // The position is computed only at placement time by calling the function,
                        // not when the list is built.
                        val position = placement.component2() as (() -> Any?)?
                        PlacementArea.place(
                            placementArea,
                            item,
                            if (position != null) (position.invoke() as PackedOffset).packed else 0L
                        )
                    }
                }
                kotlin.Unit
}

/**
 * Returns a DisposeAction of kind 0 over the state in owner and the ScrollTarget in extra. m0 is
 * ignored.
 */
@Suppress("UNCHECKED_CAST")
private fun SwitchCallback.case2(m0: Any?): Any? = run {
                return DisposeAction(0, owner as MutableState<Any?>, extra as ScrollTarget)
                kotlin.Unit
}

/**
 * Builds the style for one link annotation from the interaction flags: bit 1 is focused, bit 2
 * hovered and bit 4 pressed. The base style, focused, hovered and pressed styles are merged into
 * the running result in that order. Example: flags 5 gives focused = base.merge(focusedStyle),
 * then hovered = focused.merge(null), then the result is hovered.merge(pressedStyle).
 */
@Suppress("UNCHECKED_CAST")
private fun SwitchCallback.case3(m0: Any?): Any? = run {
                val annotation = owner as RangeItem
                val flags = (extra as LinkState).interactionFlags
                val scope = m0 as StyleScope
                val link = annotation.item as LinkItem
                // styles() is called again for each state instead of being stored once, so each
                // lookup reads the link's styles afresh.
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
                val merged = if (hovered != null) hovered.merge(pressed) else pressed
                val counter = kotlin.jvm.internal.b0_2(0)
                scope.result = scope.builder.build(StyleLambda(counter, annotation, merged, 1))
                kotlin.Unit
}

/**
 * Clips the drawing layer to the outline of the link's text range. The path is built only when the
 * highlighter's text equals the text the current layout was made from, so a layout of older text
 * is never used. A null layout or a null clipped range leaves the layer unchanged.
 */
@Suppress("UNCHECKED_CAST")
private fun SwitchCallback.case4(m0: Any?): Any? = run {
                val highlighter = owner as LinkHighlighter
                val range = extra as RangeItem
                val layerScope = m0 as LayerScope
                val text = highlighter.text
                val layoutState = highlighter.layoutState
                var path: OutlinePath? = null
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
                            // end is treated as exclusive, so the last character of the range is
                            // end - 1. Example: start 3 and end 8 measure the boxes of characters
                            // 3 and 7.
                            val last = end - 1
                            val endBox = layout.boxAt(last)
                            // When both ends are on one line, left is the smaller of the two box
                            // lefts. A range that spans lines uses 0, so the offset below shifts
                            // the path only vertically.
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
                // Shape and clip are set together and only when there is a path, so a missing
                // layout never clips to an empty shape.
                if (path != null) {
                    val shape = PathShape(path)
                    layerScope.applyShape(shape)
                    layerScope.applyClip(true)
                }
                kotlin.Unit
}

/**
 * Places the fixed placements at their stored packed offsets first, then the lazy ones, whose
 * offsets come from an optional function (0L when it is absent). Either list may be null and is
 * then skipped.
 */
@Suppress("UNCHECKED_CAST")
private fun SwitchCallback.case5(m0: Any?): Any? = run {
                val fixedPlacements = owner as List<*>?
                val lazyPlacements = extra as List<*>?
                val placementArea = m0 as PlacementArea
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
                kotlin.Unit
}

/**
 * Publishes m0 to the sink first and only then passes the same value to the optional listener.
 * With a null listener, only the sink sees it.
 */
@Suppress("UNCHECKED_CAST")
private fun SwitchCallback.case6(m0: Any?): Any? = run {
                val sink = owner as ValueSink
                val listener = extra as ValueListener?
                sink.publish(m0)
                listener?.onValue(m0)
                kotlin.Unit
}

/**
 * Under the scheduler's lock, records the cause in extra as the close cause and attaches m0 to it
 * as suppressed, unless m0 is a CancellationException. It then sets the status to ShutDown. When
 * extra is null the close cause becomes null and m0 is dropped.
 */
@Suppress("UNCHECKED_CAST")
private fun SwitchCallback.case7(m0: Any?): Any? = run {
                val scheduler = owner as Scheduler
                val cause = extra as Throwable?
                val throwable = m0 as Throwable?
                synchronized(scheduler.lock) {
                    scheduler.closeCause = cause?.also { closeCause ->
                        throwable?.takeIf { it !is CancellationException }?.let {
                            closeCause.addSuppressed(it)
                        }
                    }
                    // The status is set inside the same lock as the close cause, so a reader
                    // holding the lock never sees ShutDown without the matching cause.
                    scheduler.status.set(SchedulerState.ShutDown)
                }
                kotlin.Unit
}

/**
 * Delegates to resolveTypeface with the request in extra and the async callback in m0.
 */
@Suppress("UNCHECKED_CAST")
private fun SwitchCallback.case10(m0: Any?): Any? = run {
                return resolveTypeface(m0)
                kotlin.Unit
}

/**
 * Delegates to updateCache with the request in extra and the result in m0.
 */
@Suppress("UNCHECKED_CAST")
private fun SwitchCallback.case11(m0: Any?): Any? = run {
                return updateCache(m0)
                kotlin.Unit
}

/**
 * Formats one line of an edit-command log. The line starts with " > " when m0 is the same instance
 * as owner, which is an identity test rather than equality, and with three spaces otherwise.
 * Commit and set-composing commands report only the text length and the cursor position, never the
 * text. Unknown command types fall back to a class-derived name, or to a placeholder when that
 * value is null.
 */
@Suppress("UNCHECKED_CAST")
private fun SwitchCallback.case18(m0: Any?): Any? = run {
                val selected = owner as TextEdit?
                val command = m0 as TextEdit

                val marker = if (selected === command) " > " else "   "
                val builder = StringBuilder().append(marker)
                val description: String
                if (command is CommitTextEdit) {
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
                kotlin.Unit
}

/**
 * Returns a DisposeAction of kind 4 over the state in owner and the EntryHolder in extra. m0 is
 * ignored.
 */
@Suppress("UNCHECKED_CAST")
private fun SwitchCallback.case19(m0: Any?): Any? = run {
                return DisposeAction(4, owner as State<Any?>, extra as EntryHolder)
                kotlin.Unit
}

/**
 * Moves the controller's lifecycle observer to the LifecycleOwner in extra. When that owner
 * differs from the stored one, the observer is removed from the old lifecycle, if there is one,
 * before it is added to the new one, so it stays on one lifecycle at a time. An equal owner
 * changes nothing.
 */
@Suppress("UNCHECKED_CAST")
private fun SwitchCallback.case20(m0: Any?): Any? = run {
                val navigator: NavController = owner as NavController
                val lifecycleOwner = extra as LifecycleOwner
                val navState = navigator.state
                val observer = navState.lifecycleObserver

                if (lifecycleOwner != navState.lifecycleOwner) {
                    navState.lifecycleOwner?.lifecycle?.removeObserver(observer)
                    navState.lifecycleOwner = lifecycleOwner
                    lifecycleOwner.lifecycle.addObserver(observer)
                }

                return EntryEffectResult()
                kotlin.Unit
}

// Kind 12 is Navigation's NavOptionsBuilder (anim and popUpTo to the start of the current graph)
// inlined: it writes the builder's private options and pop-up fields, which only the library can
// reach; nothing in the app starts kind 12.
@Suppress("UNCHECKED_CAST")
private fun SwitchCallback.case12(m0: Any?): Any? = run {
        // Only kind 12 does anything; any other kind falls through and returns Unit.
        when (kind) {
            12 -> {
                val destination = owner as NavNode
                val navState = (extra as NavController).state
                val optionsSpec = m0 as NavOptionsSpec
                val animBuilder = NavLambdas(6)
                val animSpec = AnimSpec()
                // Both animations are preset to -1 before the builder runs, so any value the
                // builder leaves unset is copied into the options as -1.
                animSpec.enter = -1
                animSpec.exit = -1
                animBuilder.invoke(animSpec)
                val options = optionsSpec.options
                options.enterAnim = animSpec.enter
                options.exitAnim = animSpec.exit
                if (destination is NavGraphNode) {
                    // Pop up to the graph's start unless the current node's parent is in this hierarchy
                    val hierarchy = w9_2.b(destination).iterator()
                    // Walks the destination's hierarchy. Finding the current node's parent stops
                    // the walk without touching the pop-up fields. Running out of nodes sets them
                    // and then stops.
                    while (true) {
                        if (!hierarchy.hasNext()) {
                            val startId = x9_2.a(navState.graph()).i.a
                            val popUpToBuilder = NavLambdas(7)
                            // Inclusive is reset to false before the PopUpToSpec builder runs and
                            // is then overwritten with what the builder left. saveState is copied
                            // from the spec in the same way.
                            optionsSpec.popUpToId = startId
                            optionsSpec.popUpToInclusive = false
                            val popUpTo = PopUpToSpec()
                            popUpToBuilder.invoke(popUpTo)
                            optionsSpec.popUpToInclusive = popUpTo.inclusive
                            optionsSpec.popUpToSaveState = popUpTo.saveState
                            break
                        }
                        val node = hierarchy.next() as NavNode
                        // The current node is read again on every step, so each comparison uses
                        // the controller's state as it is at that moment.
                        val current = navState.currentNode()
                        if (node == current?.parentNode) {
                            break
                        }
                    }
                }
            }
        }
        kotlin.Unit
    }
