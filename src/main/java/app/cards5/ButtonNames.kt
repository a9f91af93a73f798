package app.cards5

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.payment.secondaryButton

/** The app's outlined button (app.ui.payment's secondaryButton), under the name the transport screens call it by. */
@Composable
fun SecondaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) = secondaryButton(text, onClick, modifier)
