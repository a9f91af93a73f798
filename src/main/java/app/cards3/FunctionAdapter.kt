package app.cards3

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * R8's bound function reference of one argument (arity, receiver, owner, name, signature, flags,
 * kind). Kind 10: NearbyParkingViewModel::handle as ParkingScreen remembers it, whose body R8 kept
 * as CardActionHandler kind 10 (the view model's parking actions).
 */
class FunctionAdapter(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    functionName: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, ownerClass, functionName, signature, flags),
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            10 -> return CardActionHandler(10, this.receiver).invoke(p1)
            else -> throw IllegalStateException("FunctionAdapter: no function of kind $kind")
        }
    }
}
