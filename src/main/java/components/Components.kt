package components

/** Firebase's component container and factory under the names the files use. */
typealias InstanceContainer = com.google.firebase.components.ComponentContainer
typealias InstanceFactory = com.google.firebase.components.ComponentFactory<Any?>
