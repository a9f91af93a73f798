package app.ui.shape

/** The circle shape ([app.shapes.Shapes]) under the name the amount section's close button reads. */
typealias Shapes = app.shapes.Shapes
