package clicks

/** A click handler that calls [onClick] (kind 16: the dialog's primary button). */
class ClickLambda(val kind: Int, val onClick: Function0<*>) : () -> Unit {
    override fun invoke() {
        onClick()
    }
}
