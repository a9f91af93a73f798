package app.compose.node

/** ComposeUiNode's node factory and setters, as the inlined `Layout` uses them (see [node.NodeSetters]). */
typealias ComposeNodeFactories = node.NodeSetters
