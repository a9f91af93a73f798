package theme

/** Named colours of single widgets: badges, chips, map lines, handles, warnings (in [AppColors]). */
typealias Palette = AppColors
