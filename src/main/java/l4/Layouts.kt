@file:Suppress("ClassName")

package l4

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable

/** Compose UI layout types under the names the decompiled files use. */
typealias t0_2 = MeasurePolicy
typealias f1_2 = Placeable.PlacementScope
