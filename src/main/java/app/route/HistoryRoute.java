/*
 * A data-free destination exposed as INSTANCE. Its serializer comes from RouteFactory(25) on first
 * use and is then reused.
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class HistoryRoute implements Route {

    @NotNull
    public static final HistoryRoute INSTANCE = new HistoryRoute();
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(25));

    /**
     * Compares by type only, so any HistoryRoute object equals INSTANCE.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HistoryRoute)) {
            return false;
        }
        return true;
    }

    /**
     * A fixed value keeps the hash consistent with the type-only equality.
     */
    public final int hashCode() {
        return 882264925;
    }

    @NotNull
    public final KSerializer<HistoryRoute> serializer() {
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }

    public final String toString() {
        return "History";
    }
}
