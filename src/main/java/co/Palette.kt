package co

// The app's named widget colours under the name this package uses.
typealias Palette = theme.Palette

// The theme's base colours (theme.AppColors) under the names the seat class screen imports.
val Primary = theme.AppColors.Primary
val Secondary = theme.AppColors.Secondary
val Disabled = theme.AppColors.Disabled
