/*
 * Route singleton carrying no fields. Any two RegisterRoute objects are equal, the hash and string
 * are constants, and the serializer is produced lazily by DefaultSupplier(29) under PUBLICATION
 * mode, then cached for later calls.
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
public final class RegisterRoute implements Route {
    @NotNull
    public static final RegisterRoute INSTANCE = new RegisterRoute();
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultSupplier(29));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RegisterRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -892349852;
    }

    @NotNull
    public final KSerializer<RegisterRoute> serializer() {
        // The cast assumes the supplier yields a KSerializer; any other value would fail here on
        // first use.
        return (KSerializer)((Lazy)RegisterRoute.$cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "RegisterScreen";
    }
}
