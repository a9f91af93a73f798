/*
 * Draws the app's filled Material 3 button: 52dp tall with 12dp rounded corners. The caller's
 * colours and enabled flag go straight to it, and its label is one Text in the caller's style.
 */
package components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** The app's filled action button (as app.ui.components.PrimaryButton) with its label's text style. */
@Composable
fun AppButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    textStyle: TextStyle = TextStyle.Default,
) {
    // The 52dp height is added after the caller's modifier, so a fixed height set in that modifier
    // comes first in the chain and takes precedence.
    Button(
        onClick = onClick,
        modifier = modifier.height(52.dp),
        enabled = enabled,
        shape = RoundedCornerShape(12.dp),
        colors = colors,
    ) {
        Text(text = text, style = textStyle)
    }
}
