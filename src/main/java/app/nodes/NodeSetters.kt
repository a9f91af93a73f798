package app.nodes

/** ComposeUiNode's node factory and setters, as the inlined `Layout` uses them (see [node.NodeSetters]). */
typealias NodeSetters = node.NodeSetters
