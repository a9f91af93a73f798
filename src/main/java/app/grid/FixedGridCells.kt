package app.grid

/** A lazy grid with a fixed number of columns. */
typealias FixedGridCells = androidx.compose.foundation.lazy.grid.GridCells.Fixed
