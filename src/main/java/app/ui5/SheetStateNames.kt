package app.ui5

import androidx.compose.material.ModalBottomSheetState

/** Material 2's modal bottom sheet state under the name the sheet effects use. */
typealias DataRepository = androidx.compose.material.ModalBottomSheetState

/** Opens the sheet: `show()`, as the sheet effects name it. */
suspend fun ModalBottomSheetState.expand() = show()

/** Closes the sheet: `hide()`, as the sheet effects name it. */
suspend fun ModalBottomSheetState.collapse() = hide()
