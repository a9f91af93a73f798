/*
 * Shared Compose building blocks for payment screens: a top-anchored snackbar host, three themed
 * button variants, a bordered alert dialog and four message bars that differ only in container
 * colour. primaryButton, secondaryButton and tertiaryButton only fill in default shape, padding,
 * font size and theme colours, then delegate to actionButton, which holds the optional click
 * debouncing. Theme values are read from LocalAppTheme.current, and the outline colour in both
 * actionButton and alertDialog switches between DarkOutline and LightOutline on colors.isDark.
 */
package app.ui.payment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.delay
import theme.DarkOutline
import theme.EmphasizedSnackbarColor
import theme.LightOutline
import theme.LocalAppTheme
import theme.PlainSnackbarColor
import theme.SubtleSnackbarColor
import units.dpToSp

@Composable
public fun snackbarHost(snackbarHostState: SnackbarHostState, modifier: Modifier = Modifier) {
    // Filling the available space and aligning to TopCenter with 20 dp top padding places
    // snackbars at the top of the screen. Each one is drawn with the default Snackbar styling, not
    // with the message helpers below.
    Box(
        modifier = modifier.fillMaxSize().padding(top = 20.dp),
        contentAlignment = Alignment.TopCenter
    ) {
        SnackbarHost(hostState = snackbarHostState, snackbar = { data -> Snackbar(snackbarData = data) })
    }
}

@Composable
public fun actionButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    icon: (@Composable () -> Unit)? = null,
    debounceClicks: Boolean,
    enabled: Boolean,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape,
    border: BorderStroke = BorderStroke(
        1.dp,
        if (LocalAppTheme.current.colors.isDark) DarkOutline else LightOutline
    ),
    colors: ButtonColors,
    fontSize: TextUnit,
    contentPadding: PaddingValues
) {
    // Remembered across recompositions and starting as true; it is only read or changed when
    // debounceClicks is on.
    val clickEnabled = remember { mutableStateOf(true) }
    if (debounceClicks) {
        // Re-enables clicks some time after a debounced click
        LaunchedEffect(clickEnabled.value) {
            // The effect is keyed on the flag's value, so it restarts each time the flag flips.
            // For example, a click at 0 ms sets the flag to false, the effect waits until 500 ms
            // and sets it back to true, and a second click at 200 ms is dropped.
            if (!clickEnabled.value) {
                delay(500)
                clickEnabled.value = true
            }
        }
    }
    // With debouncing on, clicks are ignored until clickEnabled is set again
    val handleClick: () -> Unit = remember(onClick, debounceClicks) {
        {
            // The lambda is rebuilt only when onClick or debounceClicks change. It reads
            // clickEnabled when the click happens, so a cached lambda still sees the current flag.
            if (!debounceClicks) {
                onClick()
            } else if (clickEnabled.value) {
                // The flag is cleared before onClick runs, so a second click before the reset is
                // ignored. The change in value also restarts the effect above.
                clickEnabled.value = false
                onClick()
            }
        }
    }
    // Button's own enabled flag blocks clicks entirely, and debouncing only adds to that. A
    // disabled button ignores clicks even when clickEnabled is true.
    Button(
        onClick = handleClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        border = border,
        contentPadding = contentPadding,
        interactionSource = interactionSource
    ) {
        // When given, the icon is placed before the text, and a null icon leaves only the text.
        icon?.invoke()
        // Text colour follows colors.contentColor, switching to the disabled content colour when
        // enabled is false.
        Text(
            text = text,
            color = if (enabled) colors.contentColor else colors.disabledContentColor,
            fontSize = fontSize
        )
    }
}

/**
 * Unlike the other message helpers, the container is a fixed black that does not follow the theme.
 * All four helpers share the 15 dp outer padding and 8 dp corners.
 */
@Composable
public fun tintedMessage(message: String, modifier: Modifier = Modifier) {
    Snackbar(
        modifier = modifier.padding(15.dp),
        shape = RoundedCornerShape(8.dp),
        containerColor = Color.Black
    ) {
        Text(text = message)
    }
}

/**
 * Same layout as tintedMessage but with the EmphasizedSnackbarColor container.
 */
@Composable
public fun emphasizedMessage(message: String, modifier: Modifier = Modifier) {
    Snackbar(
        modifier = modifier.padding(15.dp),
        shape = RoundedCornerShape(8.dp),
        containerColor = EmphasizedSnackbarColor
    ) {
        Text(text = message)
    }
}

/**
 * Dialog calls onDismissRequest for back presses or taps outside the dialog, as far as properties
 * allow. Title and message are stacked with no spacing between them.
 */
@Composable
public fun alertDialog(
    title: String,
    message: String,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties()
) {
    val colors = LocalAppTheme.current.colors
    Dialog(onDismissRequest = onDismissRequest, properties = properties) {
        Surface(
            modifier = modifier,
            border = BorderStroke(1.dp, if (colors.isDark) DarkOutline else LightOutline)
        ) {
            Column {
                Text(text = title)
                Text(text = message)
            }
        }
    }
}

/**
 * There is no icon parameter, so a primary button always shows text only. Debouncing and enabled
 * are on by default, with 10 dp corners, 16 dp padding and a dpToSp(16) font size.
 */
@Composable
public fun primaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    debounceClicks: Boolean = true,
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(10.dp),
    contentPadding: PaddingValues = PaddingValues(16.dp),
    fontSize: TextUnit = dpToSp(16),
    colors: ButtonColors = LocalAppTheme.current.colors.primaryButtonColors
) {
    actionButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        debounceClicks = debounceClicks,
        enabled = enabled,
        shape = shape,
        colors = colors,
        fontSize = fontSize,
        contentPadding = contentPadding
    )
}

/**
 * Takes the same defaults as primaryButton but accepts an icon and uses secondaryButtonColors.
 */
@Composable
public fun secondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    icon: (@Composable () -> Unit)? = null,
    debounceClicks: Boolean = true,
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(10.dp),
    contentPadding: PaddingValues = PaddingValues(16.dp),
    fontSize: TextUnit = dpToSp(16),
    colors: ButtonColors = LocalAppTheme.current.colors.secondaryButtonColors
) {
    actionButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        icon = icon,
        debounceClicks = debounceClicks,
        enabled = enabled,
        shape = shape,
        colors = colors,
        fontSize = fontSize,
        contentPadding = contentPadding
    )
}

/**
 * Identical to secondaryButton except that it defaults to tertiaryButtonColors.
 */
@Composable
public fun tertiaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    icon: (@Composable () -> Unit)? = null,
    debounceClicks: Boolean = true,
    enabled: Boolean = true,
    shape: Shape = RoundedCornerShape(10.dp),
    contentPadding: PaddingValues = PaddingValues(16.dp),
    fontSize: TextUnit = dpToSp(16),
    colors: ButtonColors = LocalAppTheme.current.colors.tertiaryButtonColors
) {
    actionButton(
        text = text,
        onClick = onClick,
        modifier = modifier,
        icon = icon,
        debounceClicks = debounceClicks,
        enabled = enabled,
        shape = shape,
        colors = colors,
        fontSize = fontSize,
        contentPadding = contentPadding
    )
}

/**
 * Same layout as the other message helpers, with the SubtleSnackbarColor container.
 */
@Composable
public fun subtleMessage(message: String, modifier: Modifier = Modifier) {
    Snackbar(
        modifier = modifier.padding(15.dp),
        shape = RoundedCornerShape(8.dp),
        containerColor = SubtleSnackbarColor
    ) {
        Text(text = message)
    }
}

/**
 * Same layout as the other message helpers, with the PlainSnackbarColor container.
 */
@Composable
public fun plainMessage(message: String, modifier: Modifier = Modifier) {
    Snackbar(
        modifier = modifier.padding(15.dp),
        shape = RoundedCornerShape(8.dp),
        containerColor = PlainSnackbarColor
    ) {
        Text(text = message)
    }
}
