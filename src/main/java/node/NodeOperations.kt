package node

/** ComposeUiNode's node factory and setters under the names `Constructor`, `SetModifier` … (see [NodeSetters]). */
typealias NodeOperations = NodeSetters
