package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// The design-system buttons under the package the palm pay sheet names: app.ui.components'.

@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) =
    app.ui.components.PrimaryButton(text = text, onClick = onClick, modifier = modifier)

@Composable
fun SecondaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) =
    app.ui.components.SecondaryButton(text = text, onClick = onClick, modifier = modifier)
