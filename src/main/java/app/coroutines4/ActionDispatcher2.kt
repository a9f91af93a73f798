/*
 * Packs five unrelated one-argument callbacks into one class: the constructors store two untyped
 * payloads, an integer and a mode, and invoke casts them back to whatever the chosen branch
 * expects. Mode 0 places vertically scrolled text content, mode 1 removes entries from a
 * slot-grouped table for a scope, mode 2 fills a grid with menu item rows, mode 3 places content
 * shifted by a clamped scroll value, and any other mode writes text into an edit buffer. Each call
 * site must pair its mode with payloads of matching types, since every cast is unchecked and a
 * mismatch throws ClassCastException.
 */
package app.coroutines4

import app.cards2.MenuItem2
import app.time.GridSpan
import app.ui.wallet.ActionItemContent
import app.ui2.ActionRowsContent
import com.google.android.gms.internal.mlkit_vision_face_bundled.ab_2

/** Function object shared by several call sites; [mode] selects the behaviour. */
class ActionDispatcher2 : (Any?) -> Unit {
    /**
     * Chooses the branch in invoke; the list constructor fixes it at 2, and the other two
     * constructors take it from the caller.
     */
    @JvmField val mode: Int
    /**
     * Its meaning depends on mode: the clamped height in mode 0, a token matched against the scope
     * in mode 1, an argument passed to the grid call in mode 2, the maximum scroll in mode 3, and
     * a cursor adjustment otherwise.
     */
    @JvmField val index: Int
    @JvmField val first: Any?
    @JvmField val second: Any?

    constructor(index: Int, keys: List<MenuItem2>, onAction: (MenuItem2) -> Unit) {
        mode = 2
        this.index = index
        first = keys
        second = onAction
    }

    /**
     * The two general constructors store the same four values and differ only in parameter order,
     * which gives them distinct signatures.
     */
    constructor(first: Any?, index: Int, second: Any?, mode: Int) {
        this.mode = mode
        this.first = first
        this.index = index
        this.second = second
    }

    constructor(first: Any?, second: Any?, index: Int, mode: Int) {
        this.mode = mode
        this.first = first
        this.second = second
        this.index = index
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                // Places the vertically scrolled text field content.
                val modifier = first as VerticalScrollLayoutModifier
                val placeable = second as l4.g1_2
                val scope = arg as l4.f1_2
                val cursorOffset = modifier.cursorOffset
                val scrollerPosition = modifier.scrollerPosition
                val transformedText = modifier.transformedText
                // The provider may return null, and then cursorRect receives null instead of a
                // layout result.
                val layoutInput = modifier.textLayoutResultProvider()
                val cursorRect = ScrollerGeometry.cursorRect(
                    scope,
                    cursorOffset,
                    transformedText,
                    layoutInput?.layoutResult,
                    false,
                    placeable.a,
                )
                // The offset is updated from the cursor rectangle, index (the height clamped by
                // VerticalScrollLayoutModifier) and the placeable's i value, and this must happen
                // before placement reads it.
                scrollerPosition.adjustOffset(o1.x0_2.Vertical, cursorRect, index, placeable.i)
                // The content is placed at x 0 and at y equal to minus the rounded offset, so an
                // offset of 12.4 gives y = -12.
                l4.f1_2.k(scope, placeable, 0, Math.round(-scrollerPosition.offset.h()))
            }
            1 -> {
                val scope = first as b3.z1_2
                val instances = second as f1.e0_2
                val composition = arg as b3.y_2
                // This branch acts only while the scope still carries this index and this same
                // table and the composition is a b3.c0_2; otherwise the call does nothing.
                if (scope.e == index && instances == scope.f && composition is b3.c0_2) {
                    val metadata = instances.a
                    // The scan covers groups 0 through metadata.size - 2, so an array with fewer
                    // than two words skips the loop.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // Skips groups whose eight slots are all empty or deleted.
                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                // Groups before lastGroup give 8 slots; when group == lastGroup,
                                // (0).inv() ushr 31 is 1, so only 7 slots are visited.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // Only slots whose low byte is below 128 are read as entries;
                                    // shifting slots right by 8 after each slot brings the next
                                    // byte down.
                                    if ((0xffL and slots) < 128L) {
                                        // The entry index is group * 8 + slot, so group 2, slot 3
                                        // gives entry 19.
                                        val entry = (group shl 3) + slot
                                        val instance = instances.b[entry]
                                        val remove: Int
                                        // An entry is removed when its value in c differs from
                                        // index; entries that match index stay.
                                        if (instances.c[entry] != index) {
                                            remove = 1
                                        } else {
                                            remove = 0
                                        }
                                        if (remove != 0) {
                                            val tracked = composition.H
                                            ab_2.c(tracked, instance, scope)
                                            // A b3.j0_2 instance is also passed to ab_2.d with the
                                            // composition's M when tracked.c reports false, and
                                            // the scope's g, if set, gets k called with it.
                                            if (instance is b3.j0_2) {
                                                if (!tracked.c(instance)) {
                                                    ab_2.d(composition.M, instance)
                                                }
                                                val dependencies = scope.g
                                                if (dependencies != null) {
                                                    dependencies.k(instance)
                                                }
                                            }
                                        }
                                        if (remove != 0) {
                                            // The table entry is removed only after the
                                            // bookkeeping above, because that bookkeeping still
                                            // reads instance.
                                            instances.g(entry)
                                        }
                                    }
                                    slots = slots shr 8
                                }
                                // A group with fewer than 8 slots is the final one, so the scan
                                // stops there.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
            }
            2 -> {
                val keys = first as List<MenuItem2>
                val onAction = second as (MenuItem2) -> Unit
                val grid = arg as v1.g_2
                val rows = ActionRowsContent(2, keys, onAction)
                u1.n_2.u(grid, index, j3.d_2(rows, 1183501444, true))
                // With 5 items, keys[4] also gets its own grid item with GridSpan(6); with 4 items
                // this block is skipped, and an empty list never reaches keys.last().
                if (keys.size % 2 == 1) {
                    // An odd count leaves one item that gets its own grid item.
                    val lastItem = keys.last()
                    val span = GridSpan(6)
                    val content = ActionItemContent(onAction, lastItem)
                    u1.n_2.s(grid, span, j3.d_2(content, -1190630064, true), 5)
                }
            }
            3 -> {
                val node = first as k1.k1_2
                val placeable = second as l4.g1_2
                val scope = arg as l4.f1_2
                // A negative scroll becomes 0 and the result is then capped at index, so scroll
                // 250 with index 200 gives an offset of -200, and scroll -5 gives 0.
                var scroll = node.u0.a.h()
                if (scroll < 0) {
                    scroll = 0
                }
                val offset = -(if (scroll <= index) scroll else index)
                // v0 picks the axis: true shifts only y, false shifts only x.
                val vertical = node.v0
                val xOffset = if (vertical) 0 else offset
                val yOffset = if (!vertical) 0 else offset
                // scope.a is set to true only around this one placement call.
                scope.a = true
                l4.f1_2.l(scope, placeable, xOffset, yOffset)
                scope.a = false
            }
            else -> {
                // Commits the text into the composition, or the selection when there is none.
                val text = first as String
                val spans = second as List<*>
                val buffer = arg as k2.a_2
                // Text replaces the composition range when there is one, otherwise the selection;
                // in both longs, start is in the high 32 bits and the other bound in the low 32.
                val composition = buffer.z
                if (composition != null) {
                    val range = composition.a
                    val start = (range shr 32).toInt()
                    gc.i3_2.b(buffer, start, (0xffffffffL and range).toInt(), text)
                    // Spans are applied over the inserted text only when it is non-empty.
                    if (text.length > 0) {
                        buffer.d(start, text.length + start, spans)
                    }
                } else {
                    val selection = buffer.y
                    val start = (selection shr 32).toInt()
                    gc.i3_2.b(buffer, start, (0xffffffffL and selection).toInt(), text)
                    if (text.length > 0) {
                        buffer.d(start, text.length + start, spans)
                    }
                }
                // The selection is read again after the edit, so start is measured from the
                // updated buffer.
                val selection = buffer.y
                val start = (selection shr 32).toInt()
                // A positive index puts the cursor index - 1 past start; otherwise it moves back
                // by the text length. For example, start 10 with index 1 gives 10, and start 10
                // with index 0 and text "abc" gives 7. dl.n_2.c then gets 0 and the length of
                // buffer.i as bounds.
                val cursor = dl.n_2.c(
                    if (index > 0) start + index - 1 else start + index - text.length,
                    0,
                    buffer.i.length,
                )
                // Both ends of the new range are the same cursor value.
                buffer.f(y4.g0.b(cursor, cursor))
            }
        }
    }
}
