package xk

/**
 * R8's copy of kotlin.jvm.functions.Function4 with `invoke` renamed `f`: the files implement `f`
 * (the `composable<T> {}` content: scope, back stack entry, composer, changed flags), and the
 * library calls `invoke`.
 */
interface c_2 : Function4<Any?, Any?, Any?, Any?, Any?> {
    fun f(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = f(p1, p2, p3, p4)
}
