/*
 * The index picks one controller action: 0 clears ready, 1 updates, 2 reports the current ready
 * value, and any other index resets.
 */
package app.text

class SelectionSuspendLambdaB(
    val controller: SelectionController,
    val index: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (index) {
            0 -> controller.ready = false
            1 -> controller.update()
            2 -> controller.onReadyChanged(controller.ready)
            else -> controller.reset()
        }
    }
}
