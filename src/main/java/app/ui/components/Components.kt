/*
 * Provides the design-system buttons and input fields, which read the current colours from
 * LocalAppTheme at composition and hand them to material3 or foundation widgets. The two buttons
 * share a 52dp height, a 12dp corner radius and a 16sp semibold label in AppFontFamily. The two
 * fields each stack a BasicTextField over an underline. Neither field keeps its own text state:
 * the caller gets every edit through the change callback and must pass the new value back in, or
 * the field does not change.
 */
package app.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.ui.compose.LocalAppTheme
import app.ui.dimens.scaledSp
import app.ui.fonts.AppFontFamily

// The app's design-system buttons and input fields, as the readable screens call them.

/** The filled main action of a screen, in the theme's primary button colours. */
@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = LocalAppTheme.current.colors.primaryButtonColors,
) {
    // The 52dp height is chained after the caller's modifier, so a height the caller sets earlier
    // in that chain takes priority.
    Button(
        onClick = onClick,
        modifier = modifier.height(52.dp),
        enabled = enabled,
        shape = RoundedCornerShape(12.dp),
        colors = colors,
        contentPadding = PaddingValues(horizontal = 16.dp),
    ) {
        // scaledSp ignores the system font scale, so the label stays at 16sp whatever text size
        // the user has chosen.
        Text(text = text, fontSize = scaledSp(16), fontWeight = FontWeight.SemiBold, fontFamily = AppFontFamily)
    }
}

/** The outlined second action beside or below a PrimaryButton. */
@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // A theme change recomposes the button, which then uses the new primary colour for both its
    // border and its text.
    val colors = LocalAppTheme.current.colors
    // Only the content colour is overridden, so the container keeps the outlined default. The
    // BorderStroke is fixed, so it keeps the primary colour even when the button is disabled.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.height(52.dp),
        enabled = enabled,
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(1.dp, colors.primary),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = colors.primary),
    ) {
        Text(text = text, fontSize = scaledSp(16), fontWeight = FontWeight.SemiBold, fontFamily = AppFontFamily)
    }
}

/** A phone number input (digits and "+") with an underline. */
@Composable
fun PhoneField(
    phoneNumber: TextFieldValue,
    onPhoneNumberChanged: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors = LocalAppTheme.current.colors
    Column(modifier = modifier) {
        // Edits are filtered before they reach the caller, so typing "+998 90-12" yields
        // "+9989012". A '+' passes in any position and any number of times. The selection is
        // carried over from the raw value and clamped by TextFieldValue to the shorter text.
        BasicTextField(
            value = phoneNumber,
            onValueChange = { value -> onPhoneNumberChanged(value.copy(text = value.text.filter { it.isDigit() || it == '+' })) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            textStyle = TextStyle(color = colors.textPrimary, fontSize = scaledSp(18), fontFamily = AppFontFamily),
            cursorBrush = SolidColor(colors.primary),
        )
        // The underline always uses the theme's secondary colour, whether or not the field has
        // focus.
        HorizontalDivider(color = colors.secondary)
    }
}

/** A code input: [hintText] while empty, [indicator] below the text. */
@Composable
fun CodeField(
    code: String,
    onCodeChanged: (String) -> Unit,
    modifier: Modifier = Modifier,
    hintText: String = "",
    indicator: @Composable () -> Unit = { HorizontalDivider() },
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
) {
    val colors = LocalAppTheme.current.colors
    Column(modifier = modifier) {
        // Unlike PhoneField, the text reaches onCodeChanged unfiltered; only the caller's
        // keyboardOptions steer what the user can type.
        BasicTextField(
            value = code,
            onValueChange = onCodeChanged,
            singleLine = true,
            keyboardOptions = keyboardOptions,
            textStyle = TextStyle(color = colors.textPrimary, fontSize = scaledSp(18), fontFamily = AppFontFamily),
            cursorBrush = SolidColor(colors.primary),
            decorationBox = { inner ->
                if (code.isEmpty()) {
                    // The hint shows only while code is empty, so it goes away only after the
                    // caller passes the typed value back as code.
                    Text(text = hintText, color = colors.hintText, fontSize = scaledSp(18), fontFamily = AppFontFamily)
                }
                inner()
            },
        )
        // The indicator is drawn below the field inside the Column; the caller can replace the
        // default divider with any composable.
        indicator()
    }
}
