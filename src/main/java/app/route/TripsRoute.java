/*
 * A stateless route exposed as INSTANCE. Equality and hash depend only on the class, and
 * SerializerFactory(20) produces its serializer on first request.
 */
package app.route;

import app.providers.SerializerFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class TripsRoute implements Route {

    @NotNull
    public static final TripsRoute INSTANCE = new TripsRoute();
    /**
     * Keeps the first published factory result, so every serializer() call returns that same
     * value.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(20));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Type-only equality, which is consistent with the constant hash code.
        if (!(obj instanceof TripsRoute)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1067056744;
    }

    @NotNull
    public final KSerializer<TripsRoute> serializer() {
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }

    public final String toString() {
        return "Trips";
    }
}
