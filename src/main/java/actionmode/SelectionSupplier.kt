/*
 * Supplies the lazily computed parts of a text action-mode menu for a TextActionModeSession, with
 * kind choosing what invoke returns. Kinds 0 and 1 run their work inside the session's
 * lazyHandle.observeReads under separate keys. Kind 1 gets its rectangle from a kind 2 supplier,
 * which maps the source's bounds into root coordinates.
 */
package actionmode

import callbacks.CurrencyResult
import contextmenu.MenuSource
import geometry.Rect2
import menu.MenuData
import positioning.CarListState

class SelectionSupplier(
    val session: TextActionModeSession,
    val source: MenuSource,
    val kind: Int,
) : () -> Any? {
    /**
     * Kind 0 yields MenuData, kind 1 a Rect2 through kind 2, and any other value a Rect2 directly.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val data = session.dataLoader
                val dataFactory = CurrencyResult(16, source)
                // If observeReads returns without running the block, reading result throws
                // UninitializedPropertyAccessException.
                lateinit var result: MenuData
                session.lazyHandle.observeReads(
                    "dataBuilder",
                    data,
                ) { result = dataFactory.invoke() as MenuData }
                result
            }

            1 -> {
                val pos = session.positionerLoader
                val supplier = SelectionSupplier(session, source, 2)
                lateinit var result: Rect2
                session.lazyHandle.observeReads(
                    "positioner",
                    pos,
                ) { result = supplier.invoke() as Rect2 }
                result
            }

            else -> {
                val layout = session.layoutProvider.invoke() as CarListState
                // The layout from layoutProvider is cast to CarListState, so another type throws.
                // The bounds of source within it are then shifted by toRootOffset(0L).
                source.boundsIn(layout).translate(layout.toRootOffset(0L))
            }
        }
    }
}
