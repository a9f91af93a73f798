/*
 * Holds the app's fixed colours as Compose colour constants and gives the theme in force through a
 * composable getter. Many values recur under several names. Some are separate literals in the
 * first block; others are aliases in the second block that copy a field of the first. Where two
 * Kotlin names differ only in the case of their first letter, JvmName gives one of them a separate
 * Java getter.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * Fixed colours the screens use beside the theme's colour roles, and the base colours of the
 * Material palettes in app.theme.AppTheme. Text colours are dark on the light surfaces they sit on;
 * enabled, focused and disabled states differ in hue or lightness.
 */
object AppColors {
    /**
     * Literals are 0xAARRGGBB, so the FF prefix makes a colour opaque. This value recurs as
     * independent literals in Primary, primaryColor, clusterColor and the focus and button fields.
     * Changing it here moves only aliases such as defaultLineColor, not those literals.
     */
    val primary = Color(0xFF3378B8)
    val darkPrimaryVariant = Color(0xFF1C2430)
    val darkSecondary = Color(0xFF3D8BD9)
    val darkBackground = Color(0xFF121820)
    val darkSurface = Color(0xFF2A3442)
    val darkOnBackground = Color(0xFFE6EAF0)
    val lightPrimaryVariant = Color(0xFF255C8F)
    val lightSecondary = Color(0xFF33A57A)
    val lightBackground = Color(0xFFF2F4F7)
    val lightOnBackground = Color(0xFF1B1F24)
    val lightOnSurface = Color(0xFF2B3440)
    @get:JvmName("getPrimaryColor")
    val Primary = Color(0xFF3378B8)
    val primaryColor = Color(0xFF3378B8)
    val Secondary = Color(0xFF6B7583)
    /**
     * Accent and accent would both get the Java getter getAccent, so JvmName renames this one.
     * IconTint, Outline, Highlight and Muted are renamed for the same reason.
     */
    @get:JvmName("getAccentColor")
    val Accent = Color(0xFF2E7DD7)
    val accent = Color(0xFF2E7DD7)
    val blueColor = Color(0xFF2F80ED)
    val link = Color(0xFF2F80ED)
    val clusterColor = Color(0xFF3378B8)
    val selectedBackground = Color(0xFF3378B8)
    val addIconTint = Color(0xFF3378B8)
    val Disabled = Color(0xFFB4BCC7)
    val Warning = Color(0xFFE0A100)
    val attention = Color(0xFFE65100)
    val Error = Color(0xFFD32F2F)
    val highlight = Color(0xFFFFB300)
    val success = Color(0xFF2E9D5B)
    val Positive = Color(0xFF2E9D5B)
    val warningBackground = Color(0xFFFFF4D6)
    val focused = Color(0xFF3378B8)
    val focusedColor = Color(0xFF3378B8)
    val unfocused = Color(0xFFB4BCC7)
    val unfocusedColor = Color(0xFFB4BCC7)
    val buttonEnabled = Color(0xFF3378B8)
    val buttonDisabled = Color(0xFFB4BCC7)
    val hiddenBalance = Color(0xFFB4BCC7)
    val dot = Color(0xFF33A57A)
    val textPrimary = Color(0xFF1B1F24)
    val textSecondary = Color(0xFF6B7583)
    val subtitle = Color(0xFF6B7583)
    val muted = Color(0xFF8A94A3)
    val hintColor = Color(0xFF8A94A3)
    val chevron = Color(0xFF8A94A3)
    val regularTint = Color(0xFF8A94A3)
    val iconTint = Color(0xFF2B3440)
    @get:JvmName("getIconTintColor")
    val IconTint = Color(0xFF2B3440)
    val Icon = Color(0xFF2B3440)
    val backIconTint = Color(0xFF2B3440)
    val grayWhite = Color(0xFFF5F6F8)
    /**
     * Same value as lightBackground but a separate literal. screenBackground reads
     * lightBackground, while listBackground copies this field.
     */
    val background = Color(0xFFF2F4F7)
    val FilterBackground = Color(0xFFEFF2F6)
    val FilterBorder = Color(0xFFD5DBE3)
    val iconBackground = Color(0xFFEFF2F6)
    val labelBackground = Color(0xFFE8F1FB)
    val border = Color(0xFFD5DBE3)
    val borderColor = Color(0xFFD5DBE3)
    val cardBorder = Color(0xFFD5DBE3)
    val outline = Color(0xFFC9D0D9)
    @get:JvmName("getOutlineColor")
    val Outline = Color(0xFFC9D0D9)
    val divider = Color(0xFFE1E5EB)
    val adBackground = Color(0xFF000000)
    /**
     * An alpha of 0x99 is 153 of 255, about 60% black over what lies beneath. surfaceVariant's
     * 0x66 is about 40%, and overlay's 0x80 about 50%.
     */
    val scrim = Color(0x99000000)
    val surfaceVariant = Color(0x66000000)
    val buttonBackground = Color(0xFF3378B8)
    val buttonContainer = Color(0xFF3378B8)
    val buttonColor = Color(0xFF3378B8)
    val primaryButton = Color(0xFF3378B8)
    val secondaryButton = Color(0xFFE8F1FB)
    val grayBtn = Color(0xFFE1E5EB)
    val attoBackground = Color(0xFF1C4E80)
    val humoBackground = Color(0xFF0E8F5B)
    val uzcardBackground = Color(0xFF1E4FA3)
    /**
     * After primaryColor, these three are the remaining stops of cardGradient, in order.
     */
    val gradientColor2 = Color(0xFF4A8FD0)
    val gradientColor3 = Color(0xFF5FB3C9)
    val gradientColor4 = Color(0xFF73CEAF)

    // Named colours of single widgets (badges, chips, map lines, handles, warnings), as the files
    // that name them Palette read them.
    val ACCENT = accent
    /**
     * Each alias copies its source's value when the object initialises. Editing a source literal
     * therefore carries over to its aliases.
     */
    val ACCENT_LIGHT = labelBackground
    val BUTTON_BACKGROUND = buttonBackground
    val DANGER = Error
    val destructive = Error
    val HANDLE = outline
    val HINT = muted
    val hintTint = muted
    @get:JvmName("getHighlightColor")
    val Highlight = highlight
    @get:JvmName("getMutedColor")
    val Muted = muted
    @get:JvmName("getMUTEDColor")
    val MUTED = muted
    val SecondaryText = textSecondary
    val TEXT = textPrimary
    val badge = Color(0xFFE53935)
    val chip = labelBackground
    val defaultLineColor = primary
    val listBackground = background
    val overlay = Color(0x80000000)

    /** The theme in force. */
    val current: ColorsProvider
        /**
         * Read-only composable, so it can be read only from composable code. It reads
         * LocalAppTheme without starting a group of its own.
         */
        @Composable @ReadOnlyComposable get() = LocalAppTheme.current
}
