package graphics

/** Compose's basic shapes ([BasicShapes]) under the name the screens import. */
typealias Shapes = BasicShapes
