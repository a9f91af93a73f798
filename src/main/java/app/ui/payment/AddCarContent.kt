/*
 * Builds themed Material 3 text fields for a payment form. TextFieldCore takes a TextFieldValue
 * and StringTextFieldCore takes a String; each turns LocalAppTheme colors into a TextFieldColors
 * palette and wraps the placeholder text in a composable slot before calling TextField.
 * CardNumberField, ExpiryDateField and AmountTextField go through TextFieldCore, adding a
 * single-line setup and a leading icon whose tint follows focus. LabeledTextField goes through
 * StringTextFieldCore with its own style, shape and palette. Every wrapper passes value and
 * onValueChange straight through, so the caller owns the text; the only state kept here is each
 * icon's tint.
 */
package app.ui.payment

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import theme.FontFamilies
import app.ui.theme.AppColors
import app.ui.theme.LocalAppTheme
import app.ui.util.textSize
import c5.K
import c5.M
import uz.genesis.asop.R

/** Default shape of the text fields in this file. */
val textFieldShape = RoundedCornerShape(10)

/**
 * Single-line card-number field with the card icon in front. It does no masking or checks: what is
 * shown is whatever the caller stores in onValueChange, and isError comes only from the caller.
 * The placeholder default reads a string resource during composition. trailingIcon has no default,
 * so each call site must pass a slot or null.
 */
@Composable
fun CardNumberField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    isError: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    placeholder: String = stringResource(R.string.card_number),
    trailingIcon: (@Composable () -> Unit)?,
) {
    // The theme colors are read again on each composition, so the focus lambda always uses the
    // current accent and hint. The tint state is remembered without a key, so it keeps its first
    // hint color until the next focus event.
    val themeColors = LocalAppTheme.current.colors
    val accent = themeColors.accent
    val hint = themeColors.textHint
    // Tint of the leading icon, switched when the field gains or loses focus.
    val iconTint = remember { mutableStateOf(hint) }

    // The focus observer is appended after the caller's modifier, so it sees focus on the same
    // node that TextFieldCore hands to TextField. singleLine = true makes the maxLines default of
    // Int.MAX_VALUE have no effect.
    TextFieldCore(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.onFocusChanged { state ->
            iconTint.value = if (state.isFocused) accent else hint
        },
        enabled = enabled,
        placeholder = placeholder,
        leadingIcon = {
            Icon(painter = painterResource(R.drawable.ic_card), contentDescription = null, tint = iconTint.value)
        },
        trailingIcon = trailingIcon,
        isError = isError,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
    )
}

/**
 * Same setup as CardNumberField, but with the calendar icon and the expire_date placeholder. Any
 * date format, such as a slash, must be built by the caller in onValueChange, because no visual
 * transformation is passed.
 */
@Composable
fun ExpiryDateField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    isError: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    placeholder: String = stringResource(R.string.expire_date),
    trailingIcon: (@Composable () -> Unit)?,
) {
    val themeColors = LocalAppTheme.current.colors
    val accent = themeColors.accent
    val hint = themeColors.textHint
    // Tint of the leading icon, switched when the field gains or loses focus.
    val iconTint = remember { mutableStateOf(hint) }

    TextFieldCore(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.onFocusChanged { state ->
            iconTint.value = if (state.isFocused) accent else hint
        },
        enabled = enabled,
        placeholder = placeholder,
        leadingIcon = {
            Icon(painter = painterResource(R.drawable.ic_calendar), contentDescription = null, tint = iconTint.value)
        },
        trailingIcon = trailingIcon,
        isError = isError,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
    )
}

/** Themed text field for [TextFieldValue] input. */
@Composable
fun TextFieldCore(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge.copy(
        color = LocalAppTheme.current.colors.textPrimary,
        fontSize = textSize(16),
        fontWeight = FontWeight.M,
    ),
    placeholder: String? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = textFieldShape,
    colors: TextFieldColors? = null,
) {
    // A colors argument replaces this whole palette rather than merging with it, so every slot the
    // caller leaves out gets the library default, not the theme value.
    val themeColors = LocalAppTheme.current.colors
    // The container is fieldBackground whether focused or not, and the indicator is transparent
    // when unfocused. Only the accent underline and cursor show focus, and AppColors.Error is used
    // when isError is true.
    val fieldColors = colors ?: TextFieldDefaults.colors(
        focusedTextColor = themeColors.textPrimary,
        unfocusedTextColor = themeColors.textPrimary,
        focusedContainerColor = themeColors.fieldBackground,
        unfocusedContainerColor = themeColors.fieldBackground,
        cursorColor = themeColors.accent,
        focusedIndicatorColor = themeColors.accent,
        unfocusedIndicatorColor = Color.Transparent,
        errorIndicatorColor = AppColors.Error,
        focusedPlaceholderColor = themeColors.textHint,
        unfocusedPlaceholderColor = themeColors.textHint,
    )

    // The placeholder uses the text style recoloured with the placeholder color.
    val placeholderContent: (@Composable () -> Unit)? = if (placeholder == null) {
        // With no placeholder, the slot is null and TextField draws nothing while the field is
        // empty.
        null
    } else {
        // Only the focused placeholder color is read. Because the style then carries an explicit
        // color, the placeholder keeps that color whether focused or not; with caller colors, it
        // is the caller's focused placeholder color.
        val placeholderStyle = textStyle.copy(color = fieldColors.focusedPlaceholderColor)
        val content: @Composable () -> Unit = { Text(text = placeholder, style = placeholderStyle) }
        content
    }

    // TextField uses the color of textStyle when it is set and falls back to the palette's text
    // colors only when it is unspecified. The default style sets textPrimary, so that color wins.
    // shape defaults to textFieldShape, which is 10 percent of the smaller side, so a 56dp-tall
    // field gets 5.6dp corners.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        label = null,
        placeholder = placeholderContent,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        interactionSource = interactionSource,
        shape = shape,
        colors = fieldColors,
    )
}

/** Themed text field for [String] input. */
@Composable
fun StringTextFieldCore(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = MaterialTheme.typography.bodyLarge.copy(
        color = LocalAppTheme.current.colors.textPrimary,
        fontSize = textSize(16),
        fontWeight = FontWeight.M,
    ),
    placeholder: String?,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = textFieldShape,
    colors: TextFieldColors? = null,
) {
    // Unlike TextFieldCore, placeholder has no default and must be passed, possibly as null, while
    // isError and keyboardOptions have defaults. The String overload of TextField keeps selection
    // internally and reports only text changes.
    val themeColors = LocalAppTheme.current.colors
    val fieldColors = colors ?: TextFieldDefaults.colors(
        focusedTextColor = themeColors.textPrimary,
        unfocusedTextColor = themeColors.textPrimary,
        focusedContainerColor = themeColors.fieldBackground,
        unfocusedContainerColor = themeColors.fieldBackground,
        cursorColor = themeColors.accent,
        focusedIndicatorColor = themeColors.accent,
        unfocusedIndicatorColor = Color.Transparent,
        errorIndicatorColor = AppColors.Error,
        focusedPlaceholderColor = themeColors.textHint,
        unfocusedPlaceholderColor = themeColors.textHint,
    )

    // The placeholder uses the text style recoloured with the placeholder color.
    val placeholderContent: (@Composable () -> Unit)? = if (placeholder == null) {
        null
    } else {
        // Same placeholder rule as TextFieldCore: the focused placeholder color is used in every
        // state.
        val placeholderStyle = textStyle.copy(color = fieldColors.focusedPlaceholderColor)
        val content: @Composable () -> Unit = { Text(text = placeholder, style = placeholderStyle) }
        content
    }

    // No label argument is passed here, so the library default applies.
    TextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = textStyle,
        placeholder = placeholderContent,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        maxLines = maxLines,
        minLines = minLines,
        interactionSource = interactionSource,
        shape = shape,
        colors = fieldColors,
    )
}

/**
 * Field for labeled String input that shows a Next key by default. With KeyboardActions.Default
 * and no onNext handler, pressing it runs the default action, which moves focus to the next
 * focusable element.
 */
@Composable
fun LabeledTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    placeholder: String?,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    // Only used to build the palette below. The style passed next sets no color.
    val themeColors = LocalAppTheme.current.colors

    // Because the style has no color, TextField takes the text color from the palette, including
    // textDisabled when enabled is false. Corners are 12 percent of the smaller side, so a
    // 56dp-tall field gets 6.72dp. Placeholder colors are not set in this palette, so the
    // placeholder uses the library default focused placeholder color.
    StringTextFieldCore(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        textStyle = TextStyle(
            fontSize = textSize(14),
            fontWeight = FontWeight.K,
            fontFamily = FontFamilies.stolzl,
        ),
        placeholder = placeholder,
        trailingIcon = null,
        isError = isError,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        shape = RoundedCornerShape(12),
        colors = TextFieldDefaults.colors(
            focusedTextColor = themeColors.textPrimary,
            unfocusedTextColor = themeColors.textPrimary,
            disabledTextColor = themeColors.textDisabled,
            focusedContainerColor = themeColors.surface,
            unfocusedContainerColor = themeColors.surface,
            disabledContainerColor = themeColors.surface,
            cursorColor = themeColors.accent,
            focusedIndicatorColor = themeColors.accent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = AppColors.Error,
        ),
    )
}

/**
 * Single-line field that defaults to the Phone keyboard type with a Next action and the phone icon
 * in front. isError is fixed to false, so the error colors never appear whatever is typed.
 */
@Composable
fun AmountTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier,
    enabled: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone, imeAction = ImeAction.Next),
    keyboardActions: KeyboardActions = KeyboardActions.Default,
) {
    val themeColors = LocalAppTheme.current.colors
    val accent = themeColors.accent
    // Same focus-tint pattern as the card and date fields.
    val hint = themeColors.textHint
    // Tint of the leading icon, switched when the field gains or loses focus.
    val iconTint = remember { mutableStateOf(hint) }

    // No placeholder is passed, so TextFieldCore's null default leaves an empty field blank apart
    // from the icon.
    TextFieldCore(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.onFocusChanged { state ->
            iconTint.value = if (state.isFocused) accent else hint
        },
        enabled = enabled,
        leadingIcon = {
            Icon(painter = painterResource(R.drawable.ic_phone), contentDescription = null, tint = iconTint.value)
        },
        trailingIcon = null,
        isError = false,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
    )
}
