package storefactory

/** Builds a view model's store. */
typealias StoreFactory = app.state.ContainerFactory
