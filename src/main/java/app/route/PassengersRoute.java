/*
 * A stateless route exposed as INSTANCE. Its KSerializer comes from SerializerFactory(15) on the
 * first serializer() call and is reused after that.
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
public final class PassengersRoute implements Route {

    @NotNull
    public static final PassengersRoute INSTANCE = new PassengersRoute();
    /**
     * Under concurrent first access the factory may run twice, but callers always see one stored
     * serializer.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(15));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type matters, so every PassengersRoute is equal to INSTANCE.
        if (!(obj instanceof PassengersRoute)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 968566959;
    }

    @NotNull
    public final KSerializer<PassengersRoute> serializer() {
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }

    public final String toString() {
        return "Passengers";
    }
}
