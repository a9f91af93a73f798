package co

/** The screens' colour roles (ColorsProvider.colors), as TransfersScreen names them. */
typealias ColorStyle = theme.ThemeColors
