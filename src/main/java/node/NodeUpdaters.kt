package node

/** ComposeUiNode's node factory and setters (see [NodeSetters]). */
typealias NodeUpdaters = NodeSetters
