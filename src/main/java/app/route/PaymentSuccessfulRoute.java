/*
 * A stateless navigation target exposed as INSTANCE. Its serializer is produced by RouteFactory(9)
 * on first use, and it prints as "PaymentSuccessful".
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class PaymentSuccessfulRoute implements Route {

    @NotNull
    public static final PaymentSuccessfulRoute INSTANCE = new PaymentSuccessfulRoute();
    /**
     * Only the first factory result to be published is retained for later serializer() calls.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(9));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Type-only equality, which pairs with the constant hash below.
        if (!(obj instanceof PaymentSuccessfulRoute)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 720534297;
    }

    @NotNull
    public final KSerializer<PaymentSuccessfulRoute> serializer() {
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }

    public final String toString() {
        return "PaymentSuccessful";
    }
}
