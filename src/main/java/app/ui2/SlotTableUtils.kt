/*
 * Stateless helpers over the j2_2 reader and the n2_2 writer. Two functions climb from a group
 * through its parents, and one searches a range of groups depth first. The climbing functions pass
 * one value per visited group, with a companion data value, to b0 on a builder made by i_2, then
 * return that builder's a field cast to ArrayList.
 */
package app.ui2

import ak.c_2
import app.dispatch2.j2_2
import app.dispatch2.n2_2
import app.dispatch2.s_2
import app.dispatch2.z_2
import f1.f0_2
import m3.i_2

object SlotTableUtils {

    // Collects the entries of a group and all of its parents, walking up from the writer's group.
    fun collectKeys(writer: n2_2, dataOffset: Int?, group: Int, parentGroup: Int?): List<Any?> {
        var data: Any? = dataOffset
        if (!writer.w && writer.p() != 0) {
            val builder: c_2 = i_2(writer)
            var parent: Int
            if (parentGroup != null) {
                parent = parentGroup
            } else {
                parent = writer.v
                if (parent < 0) {
                    parent = writer.D(group, writer.b)
                }
            }
            // When no dataOffset is given, the first data value is derived as i minus M(r(group),
            // b), plus s's entry for the group or 0 when there is none; for example, i = 12 and M
            // = 5 with no entry gives 7.
            if (dataOffset == null) {
                val offset = writer.i - writer.M(writer.r(group), writer.b)
                val extra = (writer.s?.b(group) as f0_2?)?.b ?: 0
                data = offset + extra
            }
            var current = group
            // After each group is recorded, data becomes b of that group for the next level, and
            // the climb ends at the first negative parent link.
            while (current >= 0) {
                builder.b0(writer.N(current), data)
                data = writer.b(current)
                if (parent >= 0) {
                    val next = writer.D(parent, writer.b)
                    current = parent
                    parent = next
                    continue
                }
                current = parent
            }
            @Suppress("UNCHECKED_CAST")
            return builder.a as ArrayList<Any?>
        }
        return emptyList()
    }

    // Collects the entries of a group and all of its parents, walking up from the reader's group.
    fun collectParentValues(reader: j2_2, group: Int, dataOffset: Int?): ArrayList<Any?> {
        var data: Any? = dataOffset
        val builder: c_2 = i_2(reader)
        var current = group
        var parent = reader.q(group)
        var anchor = reader.a(group)
        // The starting group carries dataOffset, and each ancestor carries the a() value of the
        // child it was reached from; for group 9 under 4 under root 0, the entries carry
        // dataOffset, a(9) and a(4).
        while (current >= 0) {
            builder.b0(reader.a.j(current), data)
            if (parent >= 0) {
                val parentAnchor = reader.a(parent)
                val grandParent = reader.q(parent)
                val previousAnchor = anchor
                anchor = parentAnchor
                current = parent
                parent = grandParent
                data = previousAnchor
                continue
            }
            current = parent
            data = anchor
        }
        @Suppress("UNCHECKED_CAST")
        return builder.a as ArrayList<Any?>
    }

    // Returns the index of the group (key 206) holding the given context, searching nested groups too.
    fun findKeyIndex(reader: j2_2, context: z_2, start: Int, end: Int): Int? {
        val groups = reader.b
        var index = start
        while (true) {
            // An empty or exhausted range, where index reaches end, gives null.
            if (index >= end) {
                return null
            }
            // index of the next sibling group
            val next = groups[index * 5 + 3] + index
            // A match also needs slot 0 to hold an s_2 whose a equals context; any other value
            // fails the safe cast and the search moves on.
            if (reader.j(index) && reader.i(index) == 206 && reader.p(index, groups) == b3.x.e) {
                val holder = reader.h(index, 0) as? s_2
                if (holder != null && holder.a == context) {
                    return index
                }
            }
            // A group at 4 with groups[23] = 3 has next = 7, so 5 and 6 are searched first, and a
            // hit there returns at once.
            if (reader.d(index)) {
                index++
                val found = findKeyIndex(reader, context, index, next)
                if (found != null) {
                    return found
                }
            }
            index = next
        }
    }

}
