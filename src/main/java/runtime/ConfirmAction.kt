package runtime

import androidx.compose.runtime.MutableState

/** The confirm button of an input sheet: hands the entered text to [onConfirm], then [onDismiss]es. */
class ConfirmAction(
    @JvmField val onConfirm: Function1<*, *>,
    @JvmField val onDismiss: Function0<*>,
    @JvmField val input: MutableState<Any?>,
    @JvmField val kind: Int,
) : Function0<Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onConfirm as Function1<Any?, Any?>).invoke(input.value)
        onDismiss.invoke()
    }
}
