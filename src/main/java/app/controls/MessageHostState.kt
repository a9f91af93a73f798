package app.controls

/** The screens' message (snackbar) host state: Material 3's SnackbarHostState. */
typealias MessageHostState = androidx.compose.material3.SnackbarHostState
