package app.ui5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.colors.ColorsProvider

// The names ComposeActionFunction's icon cases (12, 13) call.

/** Material 3 `Icon(painter, …)` in its R8 form (app.scanner.codec.IconComposable). */
typealias SheetKt = app.scanner.codec.IconComposable

/** `painterResource(id)` with the composer, as IconResources.load. */
fun helpers.PainterResources.load(id: Int, changed: Int, composer: Composer): Painter = painter(id, changed, composer)

/** The app theme's local (ColorsProvider), whose content colour tints the back icon. */
object CallbackHolder {
    @JvmStatic
    val local: ProvidableCompositionLocal<ColorsProvider> get() = ColorsProvider.LocalThemeColors
}

typealias CarDetailAlternate = ColorsProvider

fun ColorsProvider.contentColor(): Color = colors.contentColor()
