package app.providers;

import app.auth.ui.RouteFactory;

import kotlin.jvm.functions.Function0;

/**
 * The lazy serializer suppliers of the route classes (their {@code $cachedSerializer$delegate}),
 * under the name those classes use: kind n is {@link RouteFactory}'s kind n.
 */
public final class SerializerFactory implements Function0<Object> {
    private final RouteFactory factory;

    public SerializerFactory(int kind) {
        this.factory = new RouteFactory(kind);
    }

    @Override
    public Object invoke() {
        return factory.invoke();
    }
}
