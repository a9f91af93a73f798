package app.actions

/**
 * A no-argument action; kind 6 is the taxi tile's, a section the app doesn't have yet: the tile
 * is never available, so its click stops at the "soon" notice and this does nothing.
 */
class NoArgLambda(private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
