/*
 * Stateless navigation route used as a singleton. Every ConfirmRoute equals every other and shares
 * one fixed hash and display name. Its serializer comes from DefaultSupplier(27), built on the
 * first serializer() call and then cached.
 */
package app.auth.ui;

import app.transit.DefaultSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class ConfirmRoute implements Route {
    @NotNull
    public static final ConfirmRoute INSTANCE = new ConfirmRoute();
    /**
     * With PUBLICATION, concurrent first calls may each run the supplier, but only the first
     * stored result is returned to every caller.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultSupplier(27));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Identity is not required: a separately created or deserialized ConfirmRoute still
        // matches INSTANCE.
        if (!(o instanceof ConfirmRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1996504265;
    }

    @NotNull
    public final KSerializer<ConfirmRoute> serializer() {
        return (KSerializer)((Lazy)ConfirmRoute.$cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "ConfirmScreen";
    }
}
