package app.compose3

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import app.ui.dispatch.TicketsViewModel
import kotlinx.coroutines.flow.StateFlow
import theme.ThemeColors
import uz.atto.android.core.models.tickets.Ticket

// Names ComposeLambda calls by that its classes don't have under them.

/** `MutableIntState.intValue`, called as a function. */
fun MutableIntState.intValue(): Int = intValue

/** The screen background of the theme's colour roles. */
fun ThemeColors.backgroundColor(): Color = background

/** The header band of the pin screen, painted in the brand colour. */
fun ThemeColors.headerColor(): Brush = SolidColor(primary)

/** The text of a text field's value, under the name ComposeLambda reads it by. */
val androidx.compose.ui.text.input.TextFieldValue.content: androidx.compose.ui.text.AnnotatedString
    get() = annotatedString

/** `painterResource(id)`, under the name ComposeLambda calls it by. */
fun helpers.PainterResources.painterResource(id: Int, changed: Int, composer: androidx.compose.runtime.Composer) =
    painter(id, changed, composer)

/** AppColor's default: the unspecified colour (the component's own). */
val Color.Companion.DEFAULT: Color get() = Unspecified

/** `stringResource(id)`, under the name ComposeLambda calls it by. */
fun helpers.Strings.stringResource(composer: androidx.compose.runtime.Composer, id: Int): String = string(composer, id)

/** The tickets screen's names for TicketsViewModel's flows: the loading flag and the ticket list. */
fun TicketsViewModel.loadingFlow(): StateFlow<Boolean> = loadingState

fun TicketsViewModel.itemsFlow(): StateFlow<List<Ticket>?> = tickets
