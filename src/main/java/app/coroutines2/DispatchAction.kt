package app.coroutines2

import app.di.logout

/**
 * A bound reference to a method without arguments (`receiver::name`), as the compiled code builds
 * it: the arity, the receiver, the declaring class, the name and JVM signature, the flags and the
 * lambda's kind. Calling it calls the method on the receiver and returns its result (the view
 * model's `logout` Job, NavController's `popBackStack` Boolean).
 */
class DispatchAction(
    private val arity: Int,
    private val receiver: Any?,
    private val owner: Class<*>,
    private val name: String,
    private val signature: String,
    private val flags: Int,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // StartupViewModel::logout, which the view model has as an extension.
        12 -> (receiver as app.di.StartupViewModel).logout()
        else -> owner.getMethod(name).invoke(receiver)
    }
}
