/*
 * A stateless navigation target held as INSTANCE. Its KSerializer is produced by RouteFactory(26)
 * on first request and cached by the Lazy.
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class NewTransferRoute implements Route {

    @NotNull
    public static final NewTransferRoute INSTANCE = new NewTransferRoute();
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(26));

    /**
     * The identity test is only a shortcut; any NewTransferRoute passes the type check and is
     * equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewTransferRoute)) {
            return false;
        }
        return true;
    }

    /**
     * Constant, so it agrees with equals across all instances.
     */
    public final int hashCode() {
        return -1576730636;
    }

    @NotNull
    public final KSerializer<NewTransferRoute> serializer() {
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }

    public final String toString() {
        return "NewTransfer";
    }
}
