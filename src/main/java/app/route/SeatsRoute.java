/*
 * A stateless destination exposed as INSTANCE. It compares by type and gets its KSerializer lazily
 * from RouteFactory(11).
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class SeatsRoute implements Route {

    @NotNull
    public static final SeatsRoute INSTANCE = new SeatsRoute();
    /**
     * Cached after the first computation, so serializer() returns the same object each time.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(11));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any SeatsRoute equals INSTANCE, since there is no state to compare.
        if (!(obj instanceof SeatsRoute)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -730971545;
    }

    @NotNull
    public final KSerializer<SeatsRoute> serializer() {
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }

    public final String toString() {
        return "Seats";
    }
}
