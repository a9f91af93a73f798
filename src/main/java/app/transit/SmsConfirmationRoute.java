/*
 * Singleton serializable route for the SMS confirmation step. Equality is by type, and hashCode is
 * a fixed constant consistent with that. serializer() returns a ContextualSerializer built lazily
 * by DefaultSupplier variant 4. In PUBLICATION mode, racing threads may each run the supplier, but
 * only the first stored value is returned to everyone.
 */
package app.transit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class SmsConfirmationRoute implements ConfirmationRoute {
    @NotNull
    public static final SmsConfirmationRoute INSTANCE = new SmsConfirmationRoute();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultSupplier(4));

    @Override
    public final boolean equals(Object other) {
        return this == other ? true : other instanceof SmsConfirmationRoute;
    }

    @Override
    public final int hashCode() {
        return -1590171960;
    }

    @NotNull
    public final KSerializer<SmsConfirmationRoute> serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "SmsConfirmation";
    }
}
