package theme

/** The colours the system bars are drawn for (their isDark picks the icon appearance). */
typealias BarColors = ThemeColors
