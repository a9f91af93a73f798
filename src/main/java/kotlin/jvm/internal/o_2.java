package kotlin.jvm.internal;

/**
 * FunctionReferenceImpl under its R8 name, with its arguments in R8's order: a bound reference to
 * a function of {@code receiver}.
 */
public abstract class o_2 extends FunctionReferenceImpl {
    public o_2(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
