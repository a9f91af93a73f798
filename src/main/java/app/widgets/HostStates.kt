@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.widgets

/** The screens' snackbar host state: Material 3's SnackbarHostState. */
typealias SnackbarHostController = androidx.compose.material3.SnackbarHostState

/** The sheet that a screen shows and hides: Material 3's SheetState. */
typealias SheetController = androidx.compose.material3.SheetState
