/*
 * A stateless destination shared through INSTANCE. Its serializer is computed by
 * SerializerFactory(13) on the first serializer() call and cached.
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
public final class OrderDetailsRoute implements Route {

    @NotNull
    public static final OrderDetailsRoute INSTANCE = new OrderDetailsRoute();
    /**
     * PUBLICATION mode can run the factory more than once under contention, but only the first
     * result is stored.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(13));

    /**
     * Equal to every OrderDetailsRoute, so these routes compare by type alone.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderDetailsRoute)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1122915542;
    }

    @NotNull
    public final KSerializer<OrderDetailsRoute> serializer() {
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }

    /**
     * A fixed label, since there are no fields to include.
     */
    public final String toString() {
        return "OrderDetails";
    }
}
