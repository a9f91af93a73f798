package app.cards4

/**
 * kotlin.Result as CardsFlowCollector (Java) reads a boxed one: Java cannot reach the box's content
 * or the stdlib's isFailure/exceptionOrNull. [value] gives a success's value, or the box itself for a
 * failure, which [isFailure] and [exceptionOrNull] read.
 */
object ResultValues {
    @JvmStatic
    fun value(boxed: Any?): Any? = (boxed as Result<*>).let { if (it.isFailure) boxed else it.getOrNull() }

    @JvmStatic
    fun isFailure(value: Any?): Boolean = value is Result<*> && value.isFailure

    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? = (value as? Result<*>)?.exceptionOrNull()
}
