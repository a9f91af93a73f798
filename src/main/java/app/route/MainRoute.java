/*
 * A stateless object implementing PaymentStep rather than Route. All instances compare equal,
 * share one hash and print as "Main".
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class MainRoute implements PaymentStep {

    @NotNull
    public static final MainRoute INSTANCE = new MainRoute();
    /**
     * The first value computed by RouteFactory(1) is kept, and later serializer() calls return it.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(1));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainRoute)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -983878707;
    }

    /**
     * Casts the lazily held value, so the factory has to yield a KSerializer.
     */
    @NotNull
    public final KSerializer<MainRoute> serializer() {
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }

    public final String toString() {
        return "Main";
    }
}
