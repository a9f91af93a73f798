/*
 * Renders a list of text segments into the tree builder, one node for each segment inside a single
 * group. Whether a pass renders depends on dirty bits built from changedFlags and from the
 * builder's change checks on the text and the list. Each node gets a layout policy that is cached
 * in a slot on the first pass, the current locals, a folded key hash and a resolved modifier.
 * After the nodes, the group is closed and a restart holding the same arguments is attached.
 */
package app.coroutines4

import kotlin.Pair
import kotlin.collections.emptyList
import layout.LayoutPolicy
import modifier.BaseModifier
import modifier.ModifierResolver
import node.UiNode
import runtime.NodeUpdates
import runtime.SlotMarker
import runtime.TreeBuilder
import runtime.TreeBuilderImpl
import slots.HashUpdater
import app.text.saver.AnnotatedText
import app.coroutines4.TextBoundaries

object SegmentRenderer {
    @JvmField
    val EmptyPair = Pair<List<Any>, List<Any>>(emptyList(), emptyList())

    // Emits one layout node per segment and passes the segment's text to its content.
    @JvmStatic
    fun renderSegments(
        group: AnnotatedText,
        segments: List<Any>,
        writer: TreeBuilder,
        changedFlags: Int,
    ) {
        // Only TreeBuilderImpl is handled; any other TreeBuilder fails this cast.
        val builder = writer as TreeBuilderImpl
        builder.beginGroup(-1794596951)
        // When bits 1 and 2 of changedFlags are clear, the text's state is computed here: 4 if
        // changed, else 2.
        var dirty = if ((changedFlags and 6) == 0) {
            (if (builder.hasChanged(group)) 4 else 2) or changedFlags
        } else {
            changedFlags
        }
        // Bits 16 and 32 carry the same state for the segment list: 32 if the instance changed,
        // else 16.
        if ((changedFlags and 0x30) == 0) {
            dirty = dirty or (if (builder.hasChangedInstance(segments)) 32 else 16)
        }
        // The second argument is false only when the text is unchanged, the list is unchanged and
        // bit 1 is clear. For example, flags 0 with both unchanged gives dirty 18, and 18 and 0x13
        // equals 18.
        if (builder.shouldRender(dirty and 1, (dirty and 0x13) != 18)) {
            val size = segments.size
            for (i in 0 until size) {
                val segment = segments[i] as TextBoundaries
                val content = segment.item as Function3<Any?, Any?, Int, Any?>
                val start = segment.start
                val end = segment.end
                var slot = builder.readSlot()
                // On the first pass the slot is empty, so the shared policy is stored and later
                // passes read it back.
                if (slot === SlotMarker.EMPTY) {
                    slot = SegmentPolicy.shared
                    builder.writeSlot(slot)
                }
                val policy = slot as LayoutPolicy
                val hash = builder.keyHash
                // Folds the Long hash into an Int by xoring its two 32-bit halves. For example,
                // 0x1_00000002 gives 1 xor 2 = 3.
                val keyHash = (hash xor (hash ushr 32)).toInt()
                val locals = builder.currentLocals()
                val modifier = ModifierResolver.resolve(builder, BaseModifier.EMPTY)
                val factory = UiNode.factory
                builder.beginNode()
                if (builder.isInserting) {
                    builder.createNode(factory)
                } else {
                    builder.reuseNode()
                }
                NodeUpdates.set(builder, policy, UiNode.setPolicy)
                NodeUpdates.set(builder, locals, UiNode.setLocals)
                val setKeyHash = UiNode.setKeyHash
                // The hash is written only for a new node or when the stored slot no longer
                // matches.
                if (builder.isInserting || builder.readSlot() != keyHash) {
                    HashUpdater.update(keyHash, builder, keyHash, setKeyHash)
                }
                NodeUpdates.set(builder, modifier, UiNode.setModifier)
                // The content gets the text between start and end, then the builder, then 0.
                content.invoke(group.subSequence(start, end).text, builder, 0)
                builder.endNode(true)
            }
        } else {
            builder.skipGroup()
        }
        // Only a non-null scope gets the restart, which reuses the original changedFlags.
        val scope = builder.endGroup()
        if (scope != null) {
            scope.restart = SegmentRestart(group, segments, changedFlags, 0)
        }
    }
}
