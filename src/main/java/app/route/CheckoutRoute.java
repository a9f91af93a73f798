/*
 * A navigation destination without data, shared as the single INSTANCE. Equality, hashing and text
 * depend only on the class, and its serializer is built lazily on first request.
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
public final class CheckoutRoute implements Route {

    @NotNull
    public static final CheckoutRoute INSTANCE = new CheckoutRoute();
    /**
     * With PUBLICATION mode, concurrent first calls may each run SerializerFactory(12), but every
     * caller gets the first stored result.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(12));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any CheckoutRoute equals any other, which matches the constant hash code.
        if (!(obj instanceof CheckoutRoute)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1609259940;
    }

    @NotNull
    public final KSerializer<CheckoutRoute> serializer() {
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }

    public final String toString() {
        return "Checkout";
    }
}
