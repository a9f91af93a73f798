package app.ui.payment

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The app's filled button, under the name the transport screens call it by. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) = primaryButton(text, onClick, modifier)
