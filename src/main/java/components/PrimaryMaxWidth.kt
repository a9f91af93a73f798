package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The screens' full-width main button ([PrimaryButton]); while [isLoading] it can't be pressed. */
@Composable
fun PrimaryMaxWidth(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, isLoading: Boolean = false) {
    PrimaryButton(text, onClick, modifier.fillMaxWidth(), enabled = !isLoading)
}
