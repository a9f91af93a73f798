@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier

/** `ColumnScope.align(alignment)`'s element: places the child horizontally within its column. */
fun HorizontalAlignElement(alignment: Alignment.Horizontal): Modifier =
    androidx.compose.foundation.layout.HorizontalAlignElement(alignment)

/** The same for a two-way alignment (`Alignment.Center` and the like): its horizontal part. */
fun HorizontalAlignElement(alignment: Alignment): Modifier =
    HorizontalAlignElement(BiasAlignment.Horizontal((alignment as BiasAlignment).horizontalBias))
