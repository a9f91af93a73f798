package grid

import androidx.compose.foundation.lazy.grid.GridCells

/** `GridCells.Fixed(count)`. */
fun FixedColumns(count: Int): GridCells = GridCells.Fixed(count)
