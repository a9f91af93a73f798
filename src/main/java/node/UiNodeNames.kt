package node

/** ComposeUiNode's factory and setters ([NodeSetters]) under the name the ad screen uses. */
typealias UiNodes = NodeSetters
