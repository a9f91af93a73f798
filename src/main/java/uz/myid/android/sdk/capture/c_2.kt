package uz.myid.android.sdk.capture

/** The identity SDK's result: [b] is the code the screens send on to the server. */
class c_2(private val code: String) {
    fun b(): String = code
}
