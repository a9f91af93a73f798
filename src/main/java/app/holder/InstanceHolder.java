/*
 * Stateless class exposing one shared, eagerly created instance as INSTANCE.
 */
package app.holder;

import org.jetbrains.annotations.NotNull;

public final class InstanceHolder {
    @NotNull
    public static final InstanceHolder INSTANCE = new InstanceHolder();
}
