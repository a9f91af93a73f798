/*
 * Names Compose's graphics Painter under this package for importing callers.
 */
package app.graphics.painter

typealias Painter = androidx.compose.ui.graphics.painter.Painter
