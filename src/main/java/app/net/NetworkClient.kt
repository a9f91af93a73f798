package app.net

/**
 * The network module instance that the singleton graph is built with; its bindings are made by
 * DependencyFactory.
 */
class NetworkClient
