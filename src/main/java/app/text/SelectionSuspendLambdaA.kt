/*
 * Runs prepare and then finish on the controller, in that order, whatever the index; any index
 * other than 0 also sets ready to true afterwards.
 */
package app.text

class SelectionSuspendLambdaA(
    val controller: SelectionController,
    val index: Int
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (index) {
            0 -> {
                controller.prepare()
                SelectionController.finish(controller)
            }
            else -> {
                controller.prepare()
                SelectionController.finish(controller)
                controller.ready = true
            }
        }
    }
}
