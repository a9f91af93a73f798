package app.facedetect

// Every type runs the action the same way.
class ActionCoroutine(private val type: Int, private val action: () -> Unit) {

    /**
     * The action is not a suspend function, so it runs to completion without suspending.
     */
    suspend fun invokeSuspend() {
        action()
    }
}
