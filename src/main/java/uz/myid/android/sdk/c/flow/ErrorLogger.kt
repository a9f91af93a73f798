/*
 * Forwards each error string it is invoked with to the session's showError.
 */
package uz.myid.android.sdk.c.flow

class ErrorLogger(
    private val presenter: CaptureSession,
) : (String) -> Unit {
    override fun invoke(error: String) {
        presenter.showError(error)
    }

}
