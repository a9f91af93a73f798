/*
 * Holds one text action mode's state for anchorView and starts menu display through a guarded
 * mutation. The session owns the StateReadObserver and the DragArtifact loaders that
 * SelectionSupplier passes to observeReads, and showMenu routes each request through the session's
 * single dispatchLock.
 */
package actionmode

import actions.ActionCodec
import android.view.ActionMode
import android.view.View
import androidx.camera.core.impl.o1_2
import contextmenu.ContextMenuHost
import contextmenu.MenuSource
import mutation.Dispatchers2
import mutation.MutationGuard
import observation.StateReadObserver
import runtime.GuardedMutation
import scopes.DelayUtils

class TextActionModeSession(
    val anchorView: View,
    val onSelection: (Any?) -> Unit,
    val layoutProvider: () -> Any?,
) : ContextMenuHost {
    var actionMode: ActionMode? = null
    val dispatchLock = MutationGuard()
    /**
     * The observer and the two loaders are each a DragArtifact on this session with selector 0, 1
     * or 2. SelectionSupplier uses dataLoader under "dataBuilder" and positionerLoader under
     * "positioner".
     */
    val lazyHandle =
        StateReadObserver(DragArtifact(this, 0))

    var toolbar: o1_2? = null
    val dataLoader = DragArtifact(this, 1)
    val positionerLoader = DragArtifact(this, 2)

    /**
     * Suspends while DelayUtils.runScoped runs a GuardedMutation that pairs the ActionCodec for
     * source with Dispatchers2.Default and dispatchLock, so overlapping showMenu calls on one
     * session go through the same guard.
     */
    override suspend fun showMenu(source: MenuSource) {
        val action = ActionCodec(
            this,
            source,
            null,
            4
        )
        val priority = Dispatchers2.Default
        val lock = dispatchLock
        DelayUtils.runScoped(
            GuardedMutation(
                priority,
                lock,
                action,
                null
            )
        )
    }
}
