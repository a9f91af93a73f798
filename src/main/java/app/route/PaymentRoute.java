/*
 * A stateless route held as INSTANCE. Equality and hash ignore everything but the class, and
 * SerializerFactory(16) supplies the serializer once, on first request.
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
public final class PaymentRoute implements Route {

    @NotNull
    public static final PaymentRoute INSTANCE = new PaymentRoute();
    /**
     * PUBLICATION mode tolerates racing initialisers and keeps the first value stored.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(16));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any PaymentRoute object is equal to any other.
        if (!(obj instanceof PaymentRoute)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1328586800;
    }

    @NotNull
    public final KSerializer<PaymentRoute> serializer() {
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }

    public final String toString() {
        return "Payment";
    }
}
