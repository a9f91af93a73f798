/*
 * A Throwable that carries an Int tag. Tags 0 to 2 make fillInStackTrace return the object itself
 * without capturing a stack, while other tags capture normally. The one-argument constructor uses
 * tag 3.
 */
package app.ui2

internal class TaggedThrowable(message: String?, val tag: Int) : Throwable(message) {
    constructor(message: String) : this(message, 3)

    init {
        // Throwable's constructor calls fillInStackTrace before tag is assigned, while it still
        // reads 0. So for tag 3 the stack is captured only by this call.
        if (tag !in 0..2) fillInStackTrace()
    }

    @Synchronized
    private fun syncSelfOne(): Throwable {
        return this as Throwable
    }

    @Synchronized
    private fun syncSelfTwo(): Throwable {
        return this as Throwable
    }

    @Synchronized
    private fun syncSelfThree(): Throwable {
        return this as Throwable
    }

    override fun fillInStackTrace(): Throwable {
        return when (this.tag) {
            0 -> syncSelfOne()
            1 -> syncSelfTwo()
            2 -> syncSelfThree()
            else -> super.fillInStackTrace()
        }
    }
}
