package viewmodel

/**
 * The container's settings block (kind 0): the default, which changes none of the settings, as
 * `container(initialState)` passes it.
 */
class ContainerLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : (Any?) -> Unit {
    override fun invoke(settings: Any?) {
    }
}
