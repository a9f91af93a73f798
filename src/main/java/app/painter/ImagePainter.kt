package app.painter

/** A picture to draw (a resource's painter). */
typealias ImagePainter = androidx.compose.ui.graphics.painter.Painter
