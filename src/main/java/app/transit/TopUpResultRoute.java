/*
 * Singleton serializable route for the top-up result step. Equality is by type, and hashCode is a
 * fixed constant consistent with that. serializer() returns a ContextualSerializer built lazily by
 * DefaultSupplier variant 5. In PUBLICATION mode, racing threads may each run the supplier, but
 * all of them then get the first stored value.
 */
package app.transit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class TopUpResultRoute implements ConfirmationRoute {
    @NotNull
    public static final TopUpResultRoute INSTANCE = new TopUpResultRoute();
    public static final Object serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultSupplier(5));

    @Override
    public final boolean equals(Object other) {
        return this == other ? true : other instanceof TopUpResultRoute;
    }

    @Override
    public final int hashCode() {
        return 322700967;
    }

    @NotNull
    public final KSerializer<TopUpResultRoute> serializer() {
        return (KSerializer) ((Lazy) serializerLazy).getValue();
    }

    @Override
    public final String toString() {
        return "TopUpResult";
    }
}
