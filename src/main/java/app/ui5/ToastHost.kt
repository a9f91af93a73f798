package app.ui5

// The scooter map's error host (ScooterActionLambda kind 23): Material 3's snackbar host, as the
// screens' MessageHost.
typealias ToastHost = androidx.compose.material3.SnackbarHostState
