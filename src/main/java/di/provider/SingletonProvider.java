/*
 * Caches the first result of a delegate ScopedProvider so every later get returns that same
 * object. get uses double-checked locking on the volatile value field, with the UNINITIALIZED
 * sentinel marking a value not yet computed, so a null result is cached too; after storing the
 * value it drops the delegate. of and wrapIfNeeded return an existing SingletonProvider unchanged
 * and wrap anything else, of rejecting null first.
 */
package di.provider;

import java.util.Objects;

public final class SingletonProvider implements ScopedProvider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object value = UNINITIALIZED;
    public volatile ScopedProvider provider;

    public SingletonProvider(ScopedProvider provider) {
        this.provider = provider;
    }

    public static SingletonProvider of(ScopedProvider provider) {
        return (SingletonProvider) (provider instanceof SingletonProvider ? provider : new SingletonProvider(Objects.requireNonNull(provider)));
    }

    @Override
    public final Object get() {
        Object obj = this.value;
        Object obj2 = UNINITIALIZED;
        if (obj == obj2) {
            synchronized (this) {
                obj = this.value;
                if (obj == obj2) {
                    obj = this.provider.get();
                    Object obj3 = this.value;
                    // A recursive get from inside the delegate, on the same thread since the lock
                    // is reentrant, may already have stored a value; it is kept only if identical
                    // to this result, otherwise the mismatch throws.
                    if (obj3 == obj2 || obj3 == obj) {
                        this.value = obj;
                        // get never reads the delegate again once value is set, so the reference
                        // is released.
                        this.provider = null;
                    } else {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + obj3 + " & " + obj + ". This is likely due to a circular dependency.");
                    }
                }
            }
        }
        return obj;
    }

    public static ScopedProvider wrapIfNeeded(ScopedProvider provider) {
        return provider instanceof SingletonProvider ? provider : new SingletonProvider(provider);
    }
}
