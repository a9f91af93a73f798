package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.coroutines4.AuthState
import app.coroutines4.ChangeCallbacks
import app.scanner.codec.IconComposable
import app.scanner.codec.TextFieldDefaults
import app.text.saver.TextStyle
import app.theme.BannerHost
import app.theme.Palette
import app.typography.AppTypography
import app.ui.payment.TextFieldComponents
import app.common.IconResources
import app.ui.resources.dpToPackedSizeFromLocal
import uz.genesis.asop.R

/**
 * Single-line text field for a [TextFieldValue], drawn with the app's text style and colors.
 *
 * @param value Current text content and selection state
 * @param onValueChange Called when text changes with new [TextFieldValue]
 * @param modifier Layout modifications for the field
 * @param enabled Controls interactivity of the field
 * @param shape Visual shape of the field's background
 * @param label Descriptive label for the field
 */
@Composable
fun ValueTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    readOnly: Boolean,
    shape: Shape = RoundedCornerShape(12.dp),
    label: String,
    state: AuthState,
    changeCallbacks: ChangeCallbacks = ChangeCallbacks.DEFAULT,
) {
    val extendedColors = BannerHost.localTheme.current.extendedColors

    // The same 14, medium-weight style is built in all three fields here, so keep them in step.
    val authTextStyle = TextStyle(
        fontSize = 14.dpToPackedSizeFromLocal(),
        fontWeight = FontWeight.Medium,
        fontFamily = AppTypography.localFontFamily.current
    )

    // Single-line is fixed. Focused and unfocused states share text, container and border colors,
    // so only the error and disabled states change the border.
    TextFieldComponents.ValueInput(
        value = value,
        modifier = modifier,
        onValueChange = onValueChange,
        enabled = enabled,
        textStyle = authTextStyle,
        label = label,
        state = state,
        readOnly = readOnly,
        changeCallbacks = changeCallbacks,
        singleLine = true,
        shape = shape,
        colors = TextFieldDefaults.colors(
            focusedTextColor = extendedColors.contentColor,
            unfocusedTextColor = extendedColors.contentColor,
            focusedContainerColor = extendedColors.inputBackground,
            unfocusedContainerColor = extendedColors.inputBackground,
            focusedBorderColor = Palette.outline,
            unfocusedBorderColor = Palette.outline,
            disabledBorderColor = Color.Transparent,
            cursorColor = Palette.highlight,
            errorBorderColor = extendedColors.errorColor
        )
    )
}

/**
 * Single-line text field for plain [String] input, drawn with the app's text style and colors.
 *
 * @param value Current text content of the field
 * @param onValueChange Callback invoked when the text content changes, with the new String value
 * @param modifier Modifier for the overall text field layout and styling
 * @param enabled Whether the text field is interactive
 * @param shape Visual shape of the field's background
 * @param label Label displayed with the text field
 * @param visualTransformation Desired visual transformation for the text
 */
@Composable
fun StringTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    readOnly: Boolean,
    shape: Shape = RoundedCornerShape(12.dp),
    label: String,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    state: AuthState,
    changeCallbacks: ChangeCallbacks = ChangeCallbacks.DEFAULT,
) {
    val extendedColors = BannerHost.localTheme.current.extendedColors

    val authTextStyle = TextStyle(
        fontSize = 14.dpToPackedSizeFromLocal(),
        fontWeight = FontWeight.Medium,
        fontFamily = AppTypography.localFontFamily.current
    )

    // visualTransformation defaults to None, so the text shows as typed unless a caller masks it.
    TextFieldComponents.TextInput(
        value = value,
        modifier = modifier,
        onValueChange = onValueChange,
        enabled = enabled,
        readOnly = readOnly,
        visualTransformation = visualTransformation,
        changeCallbacks = changeCallbacks,
        label = label,
        state = state,
        textStyle = authTextStyle,
        singleLine = true,
        shape = shape,
        colors = TextFieldDefaults.colors(
            focusedTextColor = extendedColors.contentColor,
            unfocusedTextColor = extendedColors.contentColor,
            focusedContainerColor = extendedColors.inputBackground,
            unfocusedContainerColor = extendedColors.inputBackground,
            focusedBorderColor = Palette.outline,
            unfocusedBorderColor = Palette.outline,
            disabledBorderColor = Color.Transparent,
            cursorColor = Palette.highlight,
            errorBorderColor = extendedColors.errorColor
        )
    )
}

/**
 * Password input field with a visibility toggle.
 *
 * The input is masked until the trailing eye icon is switched.
 *
 * @param value Current password text
 * @param onValueChange Called when password changes with new String value
 * @param modifier Layout modifications
 * @param enabled Interactive state
 * @param label Field label/hint
 * @param singleLine Ensures single-line input
 * @param shape Field shape
 */
@Composable
fun PasswordTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    readOnly: Boolean,
    label: String,
    state: AuthState = AuthState.DEFAULT,
    changeCallbacks: ChangeCallbacks = ChangeCallbacks.DEFAULT,
    singleLine: Boolean = true,
    shape: Shape = RoundedCornerShape(12.dp),
) {
    val extendedColors = BannerHost.localTheme.current.extendedColors

    // Remembered so the same transformation instance is reused across recompositions instead of
    // built each time.
    val passwordTransformation = remember { PasswordVisualTransformation() }
    // Visibility is held in this composable, not by the caller. It starts hidden and goes back to
    // hidden if the field leaves composition.
    var passwordVisible by remember { mutableStateOf(false) }
    // The icon shows the action: a closed eye while the password is visible, an open eye while it
    // is masked.
    val icon = if (passwordVisible) R.drawable.ic_eye_closed else R.drawable.ic_eye_open
    // Masking applies only while hidden; visible text uses no transformation.
    val transformation = if (passwordVisible) VisualTransformation.None else passwordTransformation

    val authTextStyle = TextStyle(
        fontSize = 14.dpToPackedSizeFromLocal(),
        fontWeight = FontWeight.Medium,
        fontFamily = AppTypography.localFontFamily.current
    )

    // Unlike the other two fields, singleLine is a parameter here, defaulting to true. Tapping the
    // trailing icon flips the visibility state.
    TextFieldComponents.TextInput(
        value = value,
        modifier = modifier,
        onValueChange = onValueChange,
        enabled = enabled,
        readOnly = readOnly,
        visualTransformation = transformation,
        changeCallbacks = changeCallbacks,
        label = label,
        textStyle = authTextStyle,
        state = state,
        singleLine = singleLine,
        shape = shape,
        colors = TextFieldDefaults.colors(
            focusedTextColor = extendedColors.contentColor,
            unfocusedTextColor = extendedColors.contentColor,
            focusedContainerColor = extendedColors.inputBackground,
            unfocusedContainerColor = extendedColors.inputBackground,
            focusedBorderColor = Palette.outline,
            unfocusedBorderColor = Palette.outline,
            disabledBorderColor = Color.Transparent,
            cursorColor = Palette.highlight,
            errorBorderColor = extendedColors.errorColor
        ),
        trailingIcon = {
            IconComposable(
                painter = IconResources.painterOf(icon),
                contentDescription = null,
                modifier = Modifier.clickable { passwordVisible = !passwordVisible },
                tint = extendedColors.contentColor
            )
        }
    )
}
