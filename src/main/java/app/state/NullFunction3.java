package app.state;

import kotlin.jvm.functions.Function3;

// Function3 that ignores its arguments and returns null
public final class NullFunction3 implements Function3 {
    /**
     * Shared instance; every instance behaves the same, so reuse this one.
     */
    public static final NullFunction3 INSTANCE = new NullFunction3(0);

    public NullFunction3() {}

    @Override
    public final Void invoke(Object first, Object second, Object third) {
        return null;
    }

    /**
     * The int argument is ignored.
     */
    public NullFunction3(int ignored) {}
}
