/*
 * Each function below casts the three untyped arguments of a SwitchedFunction0 to the types its
 * case expects and performs one library action, so a wrong argument order fails with a
 * ClassCastException at the first cast. The actions are: finding a bring-into-view rectangle,
 * expanding a bottom sheet, building a lazy-list item provider, two certificate-pinner calls,
 * settling pending viewport requests, running a composition against a substituted slot cursor,
 * merging group key lists, and building a page configuration. No state is shared between cases
 * beyond the objects passed in. The four-argument factory always starts the instance in state 0.
 */
package app.dispatch2

// Cases of SwitchedFunction0 that are library internals (Compose runtime composition and slot
// table: 0, 1 and the secondary constructor; Compose foundation BringIntoView/content-in-view: 11,
// 24; OkHttp certificate pinning: 12, 13; Compose foundation lazy list item provider: 19, started
// only by the lazy-list copy app/common/LazyLayoutComposable.java; Material 3 modal bottom sheet
// expand: 23; Compose foundation pager interval content (pageContent, key, pageCount): 22): they
// read the library's private state, so they can't compile outside it; only the library starts them.
// Moved here unchanged; this file stays out of the build (build/excluded.txt).

import androidx.compose.foundation.lazy.b_2
import androidx.core.content.res.d_2
import bounds.RectSource
import checks.Checks
import common.GroupLists
import geometry.Bounds
import jobs.SheetJob
import keys.GroupKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layout.LayoutHandle
import lazylist.IntervalContent
import lazylist.ItemProvider
import lazylist.ScrollListState
import okhttp3.Address
import pager.PageConfig
import pages.PageContent
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan
import responder.ResponderNode
import sheets.BottomSheetHolder
import sheets.SheetAnchor
import slots.GroupIndex
import slots.SlotCursor
import units.PackedSize
import vectors.GrowableVector
import viewport.ScrollSpec
import viewport.TargetHolder
import viewport.ViewRequest
import viewport.ViewportNode

    /**
     * Was a secondary constructor of SwitchedFunction0.
     * The fourth argument is ignored and the state is always 0.
     */
    fun SwitchedFunction0(
        arg1: CompositionRunner,
        arg2: SlotCursor,
        arg3: InvalidationSet,
        unused: ContentReference,
    ) = SwitchedFunction0(arg1, arg2, arg3, 0)

/**
 * Gives null when the responder has no local rectangle; otherwise the rectangle is shifted by the
 * viewport's offset for it, once the viewport has a nonzero size.
 */
@Suppress("UNCHECKED_CAST")
private fun SwitchedFunction0.case24(): Any? = run {
                val responder = arg1 as ResponderNode
                val rect = ResponderNode.localRect(responder, arg2 as LayoutHandle, arg3 as RectSource)
                var result: Any? = null
                if (rect != null) {
                    val viewport = responder.viewportNode
                    // A zero packed size means the parent has not been placed yet, so there is no
                    // offset to compute.
                    if (PackedSize.areEqual(viewport.viewportSize, 0L)) {
                        Checks.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // flips the sign bits of both packed offset components
                    result = rect.translate(viewport.offsetFor(viewport.viewportSize, rect) xor -0x7fffffff80000000L)
                }
                return result
}

/**
 * Always answers true, whether or not the anchor state accepted Expanded; the expand job is
 * launched only when it did.
 */
@Suppress("UNCHECKED_CAST")
private fun SwitchedFunction0.case23(): Any? = run {
                val bottomSheetHolder = arg1 as BottomSheetHolder
                val coroutineScope = arg2 as CoroutineScope
                val bottomSheetHolder2 = arg3 as BottomSheetHolder
                val sheetValue = bottomSheetHolder.anchorState.confirmChange(SheetAnchor.Expanded)
                if (sheetValue) {
                    coroutineScope.launch(block = SheetJob(bottomSheetHolder2, null, 8))
                }
                return true
}

@Suppress("UNCHECKED_CAST")
private fun SwitchedFunction0.case19(): Any? = run {
                val content = arg1 as DerivedValue<IntervalContent>
                val listState = arg2 as ScrollListState
                val itemScope = arg3 as b_2
                val intervals = content.value
                // The key-to-index map covers only the list's nearest range of items, read when
                // this case runs, so a later scroll needs a new provider.
                val keyIndexMap = d_2(listState.scrollPosition.nearestRange.value as IntRange, intervals)
                return ItemProvider(listState, intervals, itemScope, keyIndexMap)
}

/**
 * Delegates certificate checking for the handshake and address to the pinner's own helper.
 */
@Suppress("UNCHECKED_CAST")
private fun SwitchedFunction0.case13(): Any? = run {
                return ConnectPlan.a(arg1 as CertificatePinner, arg2 as Handshake, arg3 as Address)
}

/**
 * Delegates pin lookup for the host name and certificate list to the pinner's own helper.
 */
@Suppress("UNCHECKED_CAST")
private fun SwitchedFunction0.case12(): Any? = run {
                return CertificatePinner.a(arg1 as CertificatePinner, arg2 as List<*>, arg3 as String)
}

@Suppress("UNCHECKED_CAST")
private fun SwitchedFunction0.case11(): Any? = run {
                val node = arg1 as ViewportNode
                val targetHolder = arg2 as TargetHolder
                val spec = arg3 as ScrollSpec
                val pending = node.pendingRequests
                // resumes the newest requests whose bounds are already visible
                while (true) {
                    val vector = pending.requests as GrowableVector<*>
                    var size = vector.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    size--
                    val bounds = (vector.content[size] as ViewRequest).boundsProvider() as Bounds?
                    if (bounds != null && !node.isFullyVisible(node.viewportSize, bounds)) {
                        break
                    }
                    val current = pending.requests as GrowableVector<*>
                    (current.removeAt(current.size - 1) as ViewRequest).continuation.resumeWith(Result.success(Unit))
                }
                // The focus-visibility flag clears once the focused bounds are fully shown, so
                // later passes stop keeping focus in view.
                if (node.keepFocusedVisible) {
                    val focused = node.focusedBounds()
                    if (focused != null && node.isFullyVisible(node.viewportSize, focused)) {
                        node.keepFocusedVisible = false
                    }
                }
                // The scroll target is recomputed after the queue changes, from the requests still
                // pending.
                targetHolder.target = ViewportNode.computeTarget(node, spec)
                return Unit
}

/**
 * Runs a composition against the given cursor and invalidation set with tracking off and no group
 * or node counts. Each saved value is restored in its own finally block, so the runner and tracker
 * return to their prior state even when runComposition throws.
 */
@Suppress("UNCHECKED_CAST")
private fun SwitchedFunction0.case0(): Any? = run {
                val runner = arg1 as CompositionRunner
                val cursor = arg2 as SlotCursor
                val invalidations = arg3 as InvalidationSet
                val tracker = runner.slotTracker
                val savedCursor = tracker.cursor
                try {
                    tracker.cursor = cursor
                    val savedInvalidations = runner.invalidations
                    val savedGroupCounts = runner.groupCounts
                    val savedNodeCounts = runner.nodeCounts
                    runner.groupCounts = null
                    runner.nodeCounts = null
                    try {
                        runner.invalidations = invalidations
                        // Tracking is read after the cursor swap and restored innermost, before
                        // the invalidations and counts are restored.
                        val wasTracking = tracker.tracking
                        try {
                            tracker.tracking = false
                            runner.runComposition(null, null)
                        } finally {
                            tracker.tracking = wasTracking
                        }
                    } finally {
                        runner.invalidations = savedInvalidations
                        runner.groupCounts = savedGroupCounts
                        runner.nodeCounts = savedNodeCounts
                    }
                } finally {
                    tracker.cursor = savedCursor
                }
                return Unit
}

@Suppress("UNCHECKED_CAST")
private fun SwitchedFunction0.case1(): Any? = run {
                val startAnchor = arg1 as GroupAnchor?
                val writer = arg2 as GroupWriter
                val groupIndex = arg3 as GroupIndex
                // Moves the writer forward by the distance from its current group to the anchor's
                // index. Example: anchor at 7 while current is 3 advances by 4.
                if (startAnchor != null) {
                    writer.advanceBy(writer.anchorIndex(startAnchor) - writer.currentGroup)
                }
                val oldGroups: List<GroupKey> = GroupLists.collect(writer, null, writer.currentGroup, null)
                val anchor = oldGroups.lastOrNull()?.key
                var newGroups: List<GroupKey> = groupIndex.groupsFrom(anchor)
                if (anchor != null && newGroups.isNotEmpty()) {
                    // the first entry is replaced by one keyed to the anchor
                    newGroups = listOf(GroupKey(null, anchor)) + newGroups.drop(1)
                }

                // Example: old groups [A, B] and groupsFrom(B.key) = [X, Y] give [A, B,
                // GroupKey(null, B.key), Y]. With no old groups the anchor is null and the new
                // list is appended unchanged.
                return oldGroups + newGroups
}

@Suppress("UNCHECKED_CAST")
private fun SwitchedFunction0.case22(): Any? = run {
                // The page count comes from calling onCall and converting its Number result to
                // Int, so a non-numeric result fails the cast.
                val selectedPlace = arg1 as MutableValue<PageContent>
                val callPlace = arg2 as MutableValue<(Any?) -> Any?>
                val onCall = arg3 as () -> Any?
                return PageConfig(selectedPlace.value, callPlace.value, (onCall() as Number).toInt())
}
