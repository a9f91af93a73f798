/*
 * b wraps kotlin.lazy's result in an nt1 that forwards getValue and isInitialized, so callers get
 * a Lazy under the nt1 type.
 */
package uz.myid.android.sdk;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * kotlin.lazy under the minified name the SDK's views call.
 */
public final class iF2 {

    private iF2() {
    }

    public static nt1 b(Function0<?> initializer) {
        Lazy<?> lazy = LazyKt.lazy(initializer);
        return new nt1() {
            @Override
            public Object getValue() {
                // Runs the initializer only once, in the default synchronized mode.
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
