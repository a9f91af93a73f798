package componentholder

/**
 * Something that holds a component of the app's injection graph and builds it on first use
 * (Hilt's GeneratedComponentManager, which Hilt's entry points ask for the component).
 */
interface ComponentHolder : dagger.hilt.internal.GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any
}
