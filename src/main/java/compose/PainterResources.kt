package compose

// painterResource as the inlined screens of this package's callers name it.
typealias PainterResources = helpers.PainterResources
