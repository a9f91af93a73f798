package app.node

/** ComposeUiNode's node factory and setters, as the inlined `Layout` uses them (see [node.NodeSetters]). */
typealias NodeOperations = node.NodeSetters
