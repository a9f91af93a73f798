package provider

/** A view model's typed store, under the name TopUpViewModel gives it. */
typealias StoreFlowProvider<S> = app.flow2.Store<S>
