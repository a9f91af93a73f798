package app.ui

/** The kind of a typed info dialog, which picks its icon. */
enum class DialogType { SUCCESS, INFO, WARNING, ERROR }
