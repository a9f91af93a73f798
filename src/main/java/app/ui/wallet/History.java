/*
 * Stateless object exposed as a shared INSTANCE with constant identity: equals accepts any
 * History, hashCode is fixed and toString returns the class name.
 */
package app.ui.wallet;

import app.scooter.map.AppInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

@xl.d_2
public final class History {
    @NotNull
    public static final History INSTANCE = new History();
    /**
     * The serializer comes from AppInitializer(10) on first access. Under PUBLICATION, racing
     * threads may each build one, yet all end up reading the first value published.
     */
    public static final Object serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new AppInitializer(10));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof History)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 906829760;
    }

    @Override
    public final String toString() {
        return "History";
    }

    @NotNull
    public final KSerializer<History> serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }
}
