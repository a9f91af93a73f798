/*
 * Serves as a stateless single-instance route value: every MapScreen equals every other, hashes to
 * one fixed constant and prints as its name. Its serializer is created on first request by
 * DefaultProviders step 29.
 */
package app.scooter.map;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import app.ui.DefaultProviders;

@xl.d_2
public final class MapScreen {
    @NotNull
    public static final MapScreen INSTANCE = new MapScreen();
    /**
     * PUBLICATION mode lets racing threads each run the factory, but all of them receive the first
     * value stored.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new DefaultProviders(29));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 234282864;
    }

    @NotNull
    public final KSerializer<MapScreen> serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "MapScreen";
    }
}
