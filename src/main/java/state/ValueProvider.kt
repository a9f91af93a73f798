package state

/** The app's value providers (inject.ValueProvider); provide() is their get(). */
typealias ValueProvider = inject.ValueProvider

fun inject.ValueProvider.provide(): Any? = get()
