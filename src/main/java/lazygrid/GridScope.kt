package lazygrid

// Foundation's lazy grid scope under the name the seat layout casts to.
typealias GridScope = androidx.compose.foundation.lazy.grid.LazyGridScope
