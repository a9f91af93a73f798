/*
 * Stateless object exposed as a shared INSTANCE: every Main equals every other, hashes to one
 * constant and prints as Main, and its kotlinx serializer is created lazily on first request.
 */
package app.ui.wallet;

import app.scooter.map.AppInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

@xl.d_2
public final class Main {
    @NotNull
    public static final Main INSTANCE = new Main();
    /**
     * With PUBLICATION, concurrent first calls may each run AppInitializer(11), but every caller
     * gets the first value stored.
     */
    public static final Object serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new AppInitializer(11));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Main)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1573353997;
    }

    @Override
    public final String toString() {
        return "Main";
    }

    @NotNull
    public final KSerializer<Main> serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }
}
