package app.coroutines2

import app.railways.ActiveTicketsViewModel
import app.railways.setTransportType
import uz.atto.android.core.models.railways.TransportType

/**
 * A bound method reference in its compiled form (arity, receiver, owner, name and JVM signature,
 * flags), kind picking the method: 17 is ActiveTicketsViewModel.setTransportType (the tickets search
 * form's transport tabs). The other kinds are built by nothing the app starts.
 */
class MethodReferenceLambda(
    val arity: Int,
    val receiver: Any?,
    val owner: Class<*>,
    val name: String,
    val signature: String,
    val flags: Int,
    val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            17 -> (receiver as ActiveTicketsViewModel).setTransportType(value as TransportType)
            else -> throw IllegalStateException("MethodReferenceLambda: no method of kind $kind ($name)")
        }
    }
}
