/*
 * A stateless navigation target held as INSTANCE. It prints as "SmsConfirmation" and gets its
 * KSerializer from RouteFactory(12) when first requested.
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class SmsConfirmationStepRoute implements Route {

    @NotNull
    public static final SmsConfirmationStepRoute INSTANCE = new SmsConfirmationStepRoute();
    /**
     * PUBLICATION mode lets racing threads run the factory, but all of them receive the single
     * stored value.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(12));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any SmsConfirmationStepRoute is equal to any other, because the class holds no fields.
        if (!(obj instanceof SmsConfirmationStepRoute)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 2094732359;
    }

    @NotNull
    public final KSerializer<SmsConfirmationStepRoute> serializer() {
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }

    public final String toString() {
        return "SmsConfirmation";
    }
}
