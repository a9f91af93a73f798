/*
 * A data-free route available as INSTANCE. It compares and hashes by class only, and its
 * serializer is created once by SerializerFactory(14) when first requested.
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
public final class PaidOrderDetailsRoute implements Route {

    @NotNull
    public static final PaidOrderDetailsRoute INSTANCE = new PaidOrderDetailsRoute();
    /**
     * The Lazy keeps whichever factory result is published first, and serializer() returns that
     * value on every call.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(14));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaidOrderDetailsRoute)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Constant, so all equal instances give the same hash.
        return -505441002;
    }

    @NotNull
    public final KSerializer<PaidOrderDetailsRoute> serializer() {
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }

    public final String toString() {
        return "PaidOrderDetails";
    }
}
