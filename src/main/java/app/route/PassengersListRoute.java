/*
 * A destination carrying one int, mode. Unlike the singleton routes, it is compared, hashed and
 * printed by that value.
 */
package app.route;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

import serialplugin.PluginErrors;

@Serializable2
public final class PassengersListRoute implements Route {

    @NotNull
    public static final HiddenDefaultContinuation Companion = new HiddenDefaultContinuation();
    public final int mode;

    public PassengersListRoute(int mode) {
        this.mode = mode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PassengersListRoute)) {
            return false;
        }
        PassengersListRoute route = (PassengersListRoute) obj;
        return this.mode == route.mode;
    }

    /**
     * The mode itself serves as the hash, so equal modes always hash equally.
     */
    public final int hashCode() {
        return this.mode;
    }

    public final String toString() {
        return androidx.activity.b_2.I(new StringBuilder("PassengersList(mode="), this.mode, ')');
    }

    /**
     * Bit 0 of seen marks that mode was supplied. If the bit is clear,
     * PluginErrors.throwMissingField gets the descriptor, and the following throw ends the
     * constructor if that call returns. For example, seen 0 takes the error path and seen 1 stores
     * mode.
     */
    public PassengersListRoute(int seen, int mode) {
        if (1 != (seen & 1)) {
            PluginErrors.throwMissingField(seen, 1, PassengersListSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.mode = mode;
    }
}
