/*
 * A data-free route shared as INSTANCE. It compares and hashes by class, and its KSerializer is
 * built lazily by RouteFactory(10).
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class SeatClassRoute implements Route {

    @NotNull
    public static final SeatClassRoute INSTANCE = new SeatClassRoute();
    /**
     * Computed on the first serializer() call; the stored value is returned from then on.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(10));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every SeatClassRoute is equal to every other, because the class holds no fields.
        if (!(obj instanceof SeatClassRoute)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1833508532;
    }

    @NotNull
    public final KSerializer<SeatClassRoute> serializer() {
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }

    public final String toString() {
        return "SeatClass";
    }
}
