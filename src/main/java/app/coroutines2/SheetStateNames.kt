package app.coroutines2

import androidx.compose.material3.SheetState

// Material 3 SheetState's suspend members under their R8 names (reference/names.md), as ExpandSheetJob calls them.

/** `expand()`. */
suspend fun SheetState.b() = expand()

/** `show()`. */
suspend fun SheetState.c() = show()

/** `partialExpand()`. */
suspend fun SheetState.e() = partialExpand()

/** `hide()`. */
suspend fun SheetState.f() = hide()
