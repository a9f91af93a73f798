/*
 * Exposes one eagerly created instance through the static, NotNull-annotated INSTANCE field.
 */
package app.singletons;

import org.jetbrains.annotations.NotNull;

public final class Singletons {

    @NotNull
    public static final Singletons INSTANCE = new Singletons();
}
