package kotlin.coroutines;

/** EmptyCoroutineContext under its R8 name. */
public final class g_2 {
    private g_2() {
    }

    /** {@code EmptyCoroutineContext}: the context with no elements. */
    public static final CoroutineContext a = EmptyCoroutineContext.INSTANCE;
}
