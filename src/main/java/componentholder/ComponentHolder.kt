package componentholder

/**
 * Something that holds a component of the app's injection graph and builds it on first use.
 * It is Hilt's component manager, so Hilt's own lookups (hiltViewModel's factory) find the component.
 */
interface ComponentHolder : dagger.hilt.internal.GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any
}
