/*
 * Type scale with two size sets: variant 0 gives the larger values and every other variant the
 * smaller ones, chosen by each getter on every read. REGULAR and COMPACT are the two shared scales
 * that ProvideTheme switches between. The class also holds getInstance, which creates the shared
 * ThemeManager on first use.
 */
package app.theme

import app.settings.AppSettings

class TypographySizes(val variant: Int) : TypeScale {

    override val display: Float
        get() = when (variant) {
            // Example: REGULAR.display is 30 and COMPACT.display is 24; these are plain floats
            // that textUnitOf turns into text units.
            0 -> 30f
            else -> 24f
        }

    override val title: Float
        get() = when (variant) {
            0 -> 24f
            else -> 20f
        }

    override val titleSmall: Float
        get() = when (variant) {
            0 -> 18f
            else -> 15f
        }

    override val headline: Float
        get() = when (variant) {
            0 -> 16f
            else -> 13f
        }

    override val subhead: Float
        get() = when (variant) {
            0 -> 14f
            else -> 12f
        }

    override val body: Float
        get() = when (variant) {
            0 -> 14f
            else -> 12f
        }

    override val caption: Float
        get() = when (variant) {
            // caption and overline share the same values, 11 and 9.5.
            0 -> 11f
            else -> 9.5f
        }

    override val footnote: Float
        get() = when (variant) {
            0 -> 12f
            else -> 10f
        }

    override val overline: Float
        get() = when (variant) {
            0 -> 11f
            else -> 9.5f
        }

    /**
     * Creates the ThemeManager on the first call and returns that same object on every later call,
     * so appSettings is used only the first time; the check and assignment run while holding this
     * TypographySizes object's lock.
     */
    fun getInstance(appSettings: AppSettings): ThemeManager {
        synchronized(this) {
            if (ThemeManager.instance == null) {
                ThemeManager.instance = ThemeManager(appSettings)
            }
            return ThemeManager.instance!!
        }
    }

    companion object {
        val REGULAR = TypographySizes(0)
        val COMPACT = TypographySizes(1)
    }
}
