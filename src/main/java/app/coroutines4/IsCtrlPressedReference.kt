/*
 * A function reference object for isCtrlPressed on a KeyEvent, created with no bound receiver.
 */
package app.coroutines4

class IsCtrlPressedReference : kotlin.jvm.internal.z_2(
    kotlin.jvm.internal.e_2.NO_RECEIVER,
    f4.c_2::class.java,
    "isCtrlPressed",
    "isCtrlPressed-ZmokQxo(Landroid/view/KeyEvent;)Z",
    1,
) {
    companion object {
        @JvmField
        val DEFAULT_VALUE: Int = 0
    }
}
