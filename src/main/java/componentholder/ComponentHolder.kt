package componentholder

/**
 * Something that holds a component of the app's injection graph and builds it on first use
 * (Hilt's GeneratedComponentManager, through which Hilt's own entry points find it).
 */
interface ComponentHolder : dagger.hilt.internal.GeneratedComponentManager<Any> {
    override fun generatedComponent(): Any
}
