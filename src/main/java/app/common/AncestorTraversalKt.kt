/*
 * Finds the nearest enclosing s4.a_2 modifier node. It checks the nodes above this one in its own
 * layout node, then each ancestor layout node from its innermost node outward, including delegates
 * that carry the kind bit. It then calls z on that node with this node's layout coordinates and a
 * lambda giving the caller's rect or this node's full bounds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.common

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.unit.toSize
import s4.z

// Node kind bit under which the wanted ancestor is registered.
private const val SuspendingAncestorKind = 0x80000

suspend fun DelegatableNode.visitSuspendingAncestors(
    block: () -> Rect?,
) {
    val isAttached = node.isAttached
    // An unattached node has no layout node or coordinates to walk from, so the call returns
    // quietly.
    if (!isAttached) return
    if (!isAttached) {
        throw IllegalStateException("visitAncestors called on an unattached node")
    }

    // Starting at the parent excludes this node itself; parent links run toward the chain head,
    // the outermost modifier.
    var ancestorRange: Modifier.Node? = node.parent
    var currentLayoutNode: LayoutNode? = requireLayoutNode()
    var suspendingAncestor: Modifier.Node? = null

    traverseForSuspending@ while (currentLayoutNode != null) {
        // The head's aggregate kind set covers every node in the chain, so a clear bit lets the
        // whole layout node be skipped.
        if (currentLayoutNode.nodes.head.aggregateChildKindSet and SuspendingAncestorKind != 0) {
            while (ancestorRange != null) {
                if (ancestorRange.kindSet and SuspendingAncestorKind != 0) {
                    // Walk this node and its delegates of the wanted kind.
                    var candidate: Modifier.Node? = ancestorRange
                    var stack: MutableVector<Modifier.Node>? = null
                    while (candidate != null) {
                        if (candidate is s4.a_2) {
                            suspendingAncestor = candidate
                            // The labeled break leaves every loop, so the first match found, the
                            // nearest one, wins.
                            break@traverseForSuspending
                        }
                        if (candidate.kindSet and SuspendingAncestorKind != 0 && candidate is DelegatingNode) {
                            var count = 0
                            var delegate = candidate.delegate
                            while (delegate != null) {
                                if (delegate.kindSet and SuspendingAncestorKind != 0) {
                                    count++
                                    if (count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            stack = MutableVector<Modifier.Node>(16)
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.child
                            }
                            if (count == 1) continue
                        }
                        candidate = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.lastIndex)
                    }
                }
                ancestorRange = ancestorRange.parent
            }
        }

        currentLayoutNode = currentLayoutNode.parent
        // Continues from the innermost node of the parent's chain; past the root both become null
        // and the walk ends.
        ancestorRange = currentLayoutNode?.nodes?.tail
    }

    val parent = suspendingAncestor as s4.a_2? ?: return
    val layoutCoordinates = requireLayoutCoordinates()
    // A null from block falls back to this node's bounds from the origin: a 200 by 80 node gives
    // Rect(0, 0, 200, 80).
    parent.z(layoutCoordinates) { block() ?: layoutCoordinates.size.toSize().toRect() }
}
