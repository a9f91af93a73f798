package co

// The app's named widget colours under the name this package uses.
typealias Palette = theme.Palette
