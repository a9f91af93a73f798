/*
 * Stateless object exposed as a shared INSTANCE that stands for one fixed value: equality only
 * checks the class, the hash is a constant and toString gives the class name.
 */
package app.ui.wallet;

import app.scooter.map.AppInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

@xl.d_2
public final class RideHistoryDetail {
    @NotNull
    public static final RideHistoryDetail INSTANCE = new RideHistoryDetail();
    public static final Object serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new AppInitializer(12));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RideHistoryDetail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1829402649;
    }

    @Override
    public final String toString() {
        return "RideHistoryDetail";
    }

    @NotNull
    public final KSerializer<RideHistoryDetail> serializer() {
        // Each call returns the same lazily built serializer. The first call triggers
        // AppInitializer(12), and under PUBLICATION only the first published result is kept.
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }
}
