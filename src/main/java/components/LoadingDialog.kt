package components

import androidx.compose.runtime.Composable
import app.dialogs.LoadingOverlay

/** The loading scrim while [isLoading] (app.dialogs.LoadingOverlay). */
@Composable
fun LoadingDialog(isLoading: Boolean) = LoadingOverlay(isLoading)
