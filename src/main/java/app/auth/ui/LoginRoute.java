/*
 * Data-free route singleton for the login screen. Equality depends only on type, the hash is a
 * constant, and toString gives a fixed name. serializer() hands back a KSerializer made by
 * DefaultSupplier(28) on first use and reused afterwards.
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
public final class LoginRoute implements Route {
    @NotNull
    public static final LoginRoute INSTANCE = new LoginRoute();
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new DefaultSupplier(28));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps equal objects hashing alike, as the type-only equals requires.
        return -1612650528;
    }

    @NotNull
    public final KSerializer<LoginRoute> serializer() {
        return (KSerializer)((Lazy)LoginRoute.$cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "LoginScreen";
    }
}
