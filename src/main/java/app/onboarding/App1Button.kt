/*
 * Draws a Material text button whose colours, padding and text style all come from the caller.
 */
package app.onboarding

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** A text button with the given colours, padding and text style (the language chooser's). */
@Composable
fun App1Button(
    onClick: () -> Unit,
    text: String,
    textStyle: TextStyle,
    buttonColors: ButtonColors,
    contentPadding: PaddingValues,
    modifier: Modifier = Modifier,
) {
    // The colours and padding go to TextButton, and the modifier applies to the button rather than
    // the text.
    TextButton(onClick = onClick, modifier = modifier, colors = buttonColors, contentPadding = contentPadding) {
        // A colour set in the style overrides the content colour that the button colours provide.
        Text(text = text, style = textStyle)
    }
}
