/*
 * A stateless route held as INSTANCE that prints as "Seats". Its serializer comes from
 * SerializerFactory(18) the first time it is asked for.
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
public final class SeatsListRoute implements Route {

    @NotNull
    public static final SeatsListRoute INSTANCE = new SeatsListRoute();
    /**
     * With PUBLICATION mode, concurrent first calls may each build a serializer, but the first one
     * stored is returned.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(18));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends only on the type, consistent with the fixed hash.
        if (!(obj instanceof SeatsListRoute)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1068375112;
    }

    @NotNull
    public final KSerializer<SeatsListRoute> serializer() {
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }

    public final String toString() {
        return "Seats";
    }
}
