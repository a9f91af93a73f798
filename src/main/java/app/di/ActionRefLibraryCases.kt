/*
 * Each function keeps one branch of ActionRef's kind dispatch. Kind 4 looks up the owner of a text
 * field holder's container view. Kind 11 builds a content-capture session wrapper for a root view,
 * depending on the API level. Kind 16 runs one focus invalidation pass: it hands the new focus
 * state to pending event nodes along the active target's ancestors, marks the others inactive,
 * clears focus when nothing remains focused, then empties both pending sets and resets the
 * scheduled flag.
 */
package app.di

import android.content.Intent
import android.os.Build
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import capture.CaptureSessionWrapper
import cardflow.CardScreens
import app.cards4.CardsViewModel
import cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity
import checks.Preconditions
import com.google.android.gms.internal.mlkit_vision_face_bundled.sd_2
import compat.ContentCaptureCompat
import app.coroutines5.ActiveDevicesViewModel
import focus.FocusInvalidator
import focus.FocusStateListener
import focus.FocusStatus
import kotlin.jvm.internal.o_2
import app.hybrid.PinLockMode
import modifier.ModifierNode
import node.NodeLookups
import node.TailNode
import node.UiLayoutNode
import scan.CardScanRequest
import session.SessionViewModel
import sessions.CaptureSessions
import text.TextFieldHolder
import uz.genesis.asop.AppActivity
import uz.genesis.asop.ui.IptvActivity
import uz.genesis.asop.ui.auth.AuthActivity
import uz.genesis.asop.ui.cards.CardsActivity
import uz.genesis.asop.ui.jobs.JobsActivity
import uz.genesis.asop.ui.main.terminals.TerminalsActivity
import uz.genesis.asop.ui.monitoring.MonitoringActivity
import uz.genesis.asop.ui.pinlock.PinLockActivity
import uz.genesis.asop.ui.transfers.TransfersActivity
import views.ViewOwners

/*
 * Cases of ActionRef that are library internals (Compose UI: kind 4 reads an AndroidView holder's
 * container view for its owner, kind 11 is AndroidComposeView's content-capture session lookup,
 * kind 16 is the FocusInvalidationManager pass over focus target/event nodes): they read the
 * library's private state, so they can't compile outside it; only the library starts them. Moved
 * here unchanged; this file stays out of the build (build/excluded.txt).
 */

private fun case4(kind: Int, receiver: Any?): Any? {
    when (kind) {
            4 -> ViewOwners.ownerOf((this.receiver as TextFieldHolder).containerView)
    }
    return null
}

private fun case11(kind: Int, receiver: Any?): Any? {
    when (kind) {
            11 -> {
                val root = this.receiver as View
                var wrapper: CaptureSessionWrapper? = null
                val api = Build.VERSION.SDK_INT
                // From API 30 the root view is enabled for content capture before its session is
                // looked up.
                if (api >= 30) {
                    ContentCaptureCompat.enable(root)
                }
                // The session lookup needs API 29 or higher. On API 29 the enable step is skipped
                // but the lookup still runs. Below 29, or when sessionOf returns null, wrapper
                // stays null.
                if (api >= 29) {
                    val captureSession: ContentCaptureSession? = CaptureSessions.sessionOf(root)
                    if (captureSession != null) {
                        wrapper = CaptureSessionWrapper(captureSession, root)
                    }
                }
                wrapper
            }
    }
    return null
}

private fun case16(kind: Int, receiver: Any?): Any? {
    when (kind) {
            16 -> {
                val invalidator = this.receiver as FocusInvalidator
                val targetNodes = invalidator.targetNodes
                val eventNodes = invalidator.eventNodes
                val focusOwner = invalidator.owner
                // The active target decides the path. If it is null, every pending event node is
                // set Inactive. If it is attached, states travel up its ancestors. If it is
                // detached, both passes are skipped.
                val activeTarget = focusOwner.activeTarget
                if (activeTarget == null) {
                    // Every pending event node becomes inactive.
                    val elements = eventNodes.elements
                    val metadata = eventNodes.metadata
                    // Each Long in metadata packs eight one-byte slot markers. If metadata has
                    // fewer than two entries, lastGroup is negative and nothing is scanned.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // The expression equals the all-high-bits mask only when every byte
                            // has its top bit set and its lowest bit clear. A group of all 0x80
                            // bytes therefore gives the mask and is skipped.
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // The count is 8 for groups before lastGroup and 7 for lastGroup
                                // itself. With a metadata size of 3, lastGroup is 1: group 0 scans
                                // 8 slots and group 1 scans 7.
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    // A marker byte below 128 marks an occupied slot, whose
                                    // element sits at index group * 8 + slot.
                                    if ((slots and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as FocusStateListener).onFocusStateChanged(FocusStatus.Inactive)
                                    }
                                    slots = slots shr 8
                                }
                                // The count is below 8 only on the last group, so the scan ends
                                // there.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                } else if (activeTarget.attached) {
                    // The target is invalidated only when it is itself pending. The state is read
                    // after that step.
                    if (targetNodes.contains(activeTarget)) {
                        activeTarget.invalidateFocus()
                    }
                    val state = activeTarget.currentState()
                    if (!activeTarget.node.attached) {
                        Preconditions.illegalState("visitAncestors called on an unattached node")
                    }
                    var current: ModifierNode? = activeTarget.node
                    var layoutNode: UiLayoutNode? = NodeLookups.requireLayoutNode(activeTarget)
                    // targetCount counts the nodes with bit 0x400 met so far on the upward walk,
                    // beginning with the target's own node.
                    var targetCount = 0
                    // Walks up the ancestors and hands the new state to each pending event node.
                    while (layoutNode != null) {
                        // A layout node's chain is walked only when its head's childKindSet has a
                        // 0x1400 bit. Otherwise the walk moves straight to the parent layout node.
                        if (((layoutNode.nodes.head as ModifierNode).childKindSet and 0x1400) != 0) {
                            while (current != null) {
                                val kinds = current.kindSet
                                if ((kinds and 0x1400) != 0) {
                                    if ((kinds and 0x400) != 0) {
                                        targetCount++
                                    }
                                    if (current is FocusStateListener && eventNodes.contains(current)) {
                                        // Listeners met while the count is at most 1 receive the
                                        // target's own state. Once a second 0x400 node has been
                                        // passed, the count becomes 2 and later listeners receive
                                        // ActiveParent.
                                        if (targetCount <= 1) {
                                            current.onFocusStateChanged(state)
                                        } else {
                                            current.onFocusStateChanged(FocusStatus.ActiveParent)
                                        }
                                        // The listener is removed so it is updated only once and
                                        // the sweep below does not mark it Inactive.
                                        eventNodes.remove(current)
                                    }
                                }
                                current = current.parent
                            }
                        }
                        layoutNode = layoutNode.parentNode()
                        val chain = layoutNode?.nodes
                        // The walk continues from the tail of the parent's node chain, or stops
                        // when there is no parent.
                        current = if (chain != null) chain.tail as TailNode? else null
                    }
                    // Every event node not reached above becomes inactive.
                    val elements = eventNodes.elements
                    val metadata = eventNodes.metadata
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    if ((slots and 0xffL) < 128L) {
                                        (elements[(group shl 3) + slot] as FocusStateListener).onFocusStateChanged(FocusStatus.Inactive)
                                    }
                                    slots = slots shr 8
                                }
                                if (count != 8) {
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
                // Focus is cleared when there is no active target, or when the root target's state
                // is Inactive.
                if (focusOwner.activeTarget == null || focusOwner.rootTarget.currentState() == FocusStatus.Inactive) {
                    focusOwner.clearFocus()
                }
                // Both pending sets are emptied so nodes queued for this pass are not handled
                // again, and scheduled is set back to false.
                targetNodes.clear()
                eventNodes.clear()
                invalidator.scheduled = false
                Unit
            }
    }
    return null
}
