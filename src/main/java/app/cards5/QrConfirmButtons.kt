package app.cards5

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The outlined button with a [text], as the QR payment confirmation calls it. */
@Composable
fun OutlinedButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    androidx.compose.material3.OutlinedButton(onClick, modifier) { Text(text) }
}

/** app.coroutines2's text button, under the package the QR payment confirmation imports it from. */
@Composable
fun TextButtonWithIcon(text: String, onClick: () -> Any?, modifier: Modifier = Modifier) {
    app.coroutines2.TextButtonWithIcon(text, { onClick() }, modifier)
}
