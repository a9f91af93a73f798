package app.parking.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** One colour role in its strengths: main and primary the strongest, tertiary the weakest. */
class ColorRoles(
    val primary: Color,
    val secondary: Color,
    val tertiary: Color = secondary,
    val main: Color = primary,
)

/** Tint and background of a round icon button. */
class IconColors(val tint: Color, val background: Color)

/** Container and content colours of a button. */
class ButtonColorPair(val container: Color, val content: Color)

/**
 * The colour scheme of the parking, ticket and card screens (LocalAppColors): dark text and
 * icons on light surfaces, the accent for actions, grey for secondary and disabled parts.
 */
class ParkingColorScheme(
    val text: ColorRoles,
    val icon: ColorRoles,
    val surface: ColorRoles,
    val divider: ColorRoles,
    val neutral: ColorRoles,
    val button: ColorRoles,
    val stroke: ColorRoles,
    val card: ColorRoles,
    val border: ColorRoles,
    val closeDetailsIcon: IconColors,
    val background: Color,
    val accent: Color,
    val shadow: Color,
    val iconTint: Color,
    val chevronTint: Color,
    val cardBackground: Color,
    val buttonBackground: Color,
    val primary: Color,
    val container: ColorRoles,
    val iconButton: ButtonColorPair,
    val warning: Color,
    val warningContainer: Color,
    val onWarningContainer: Color,
    val backgroundVariant: Color = surface.secondary,
    val dividerVariant: Color = divider.secondary,
    val overlay: Color = shadow,
    val spinner: Color = accent,
    val textStyle: ThemeTextStyle = ThemeTextStyle(text.primary, divider.primary),
) {
    val textColors: ColorRoles get() = text
    val textPrimary: Color get() = text.primary
    val textSecondary: Color get() = text.secondary
    val outline: Color get() = stroke.primary

    companion object {
        val light = ParkingColorScheme(
            text = ColorRoles(Color(0xFF1B1F24), Color(0xFF6B7583), Color(0xFF8A94A3)),
            icon = ColorRoles(Color(0xFF2B3440), Color(0xFF8A94A3)),
            surface = ColorRoles(Color(0xFFFFFFFF), Color(0xFFF2F4F7), Color(0xFFE8ECF1), main = Color(0xFFFFFFFF)),
            divider = ColorRoles(Color(0xFFE1E5EB), Color(0xFFEEF1F4), main = Color(0xFFE1E5EB)),
            neutral = ColorRoles(Color(0xFF2B3440), Color(0xFF8A94A3), Color(0xFFC9D0D9)),
            button = ColorRoles(Color(0xFF3378B8), Color(0xFFE8F1FB)),
            stroke = ColorRoles(Color(0xFFC9D0D9), Color(0xFFE1E5EB)),
            card = ColorRoles(Color(0xFFFFFFFF), Color(0xFFF2F4F7)),
            border = ColorRoles(Color(0xFFC9D0D9), Color(0xFFE1E5EB)),
            closeDetailsIcon = IconColors(tint = Color(0xFF2B3440), background = Color(0xFFEFF2F6)),
            background = Color(0xFFF2F4F7),
            accent = Color(0xFF3378B8),
            shadow = Color(0x1F000000),
            iconTint = Color(0xFF2B3440),
            chevronTint = Color(0xFF8A94A3),
            cardBackground = Color(0xFFFFFFFF),
            buttonBackground = Color(0xFF3378B8),
            primary = Color(0xFF3378B8),
            container = ColorRoles(Color(0xFFFFFFFF), Color(0xFFF2F4F7)),
            iconButton = ButtonColorPair(container = Color(0xFFEFF2F6), content = Color(0xFF2B3440)),
            warning = Color(0xFFB26A00),
            warningContainer = Color(0xFFFFF4D6),
            onWarningContainer = Color(0xFF5C3B00),
        )
    }
}

/** The scheme's CompositionLocal, under the names the files read it by. */
object ParkingThemeKt {
    @JvmField
    val addCardIconLocal: ProvidableCompositionLocal<ParkingColorScheme> =
        staticCompositionLocalOf { ParkingColorScheme.light }

    /** The same local, under the name the ticket details screen reads. */
    @JvmField
    val localColors: ProvidableCompositionLocal<ParkingColorScheme> = addCardIconLocal
}

val LocalAppColors: ProvidableCompositionLocal<ParkingColorScheme> get() = ParkingThemeKt.addCardIconLocal
val LocalParkingColors: ProvidableCompositionLocal<ParkingColorScheme> get() = ParkingThemeKt.addCardIconLocal
val LocalParkingColorScheme: ProvidableCompositionLocal<ParkingColorScheme> get() = ParkingThemeKt.addCardIconLocal
