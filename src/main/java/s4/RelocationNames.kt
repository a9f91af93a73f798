@file:Suppress("ClassName")

package s4

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.relocation.BringIntoViewModifierNode

/** Compose UI relocation under the names the decompiled files use. */
typealias a_2 = BringIntoViewModifierNode

/** `bringIntoView(childCoordinates, boundsProvider)`. */
suspend fun BringIntoViewModifierNode.z(childCoordinates: LayoutCoordinates, boundsProvider: () -> Rect?) =
    bringIntoView(childCoordinates, boundsProvider)
