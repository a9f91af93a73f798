package componentholder

/**
 * Something that holds a component of the app's injection graph and builds it on first use.
 */
interface ComponentHolder {
    fun generatedComponent(): Any
}
