package common

/** `modifier.clip(shape)` (the same object as [app.ui2.ClipModifiers]). */
typealias ClipModifiers = app.ui2.ClipModifiers
