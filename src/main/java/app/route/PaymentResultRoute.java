/*
 * A data-free destination shared as INSTANCE. It compares and hashes by type alone and gets its
 * serializer lazily from SerializerFactory(17).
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
public final class PaymentResultRoute implements Route {

    @NotNull
    public static final PaymentResultRoute INSTANCE = new PaymentResultRoute();
    /**
     * The first published factory result is cached, so repeated serializer() calls return the same
     * object.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(17));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentResultRoute)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fixed, which keeps the hash consistent with the type-only equals.
        return -1927909267;
    }

    @NotNull
    public final KSerializer<PaymentResultRoute> serializer() {
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }

    public final String toString() {
        return "PaymentResult";
    }
}
