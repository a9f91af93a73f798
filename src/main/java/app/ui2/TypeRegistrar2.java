package app.ui2;

import actionmode.InteropUtils;

import sf.Builder;
import sf.Registrar;

public final class TypeRegistrar2 implements Registrar {
    public static final TypeRegistrar2 INSTANCE = new TypeRegistrar2();

    // Throws NullPointerException for a null value and ClassCastException otherwise.
    @Override
    public final void register(Object value, Object builder) {
        // The cast runs before the throw, so a non-null builder that is not a Builder gives
        // ClassCastException.
        if (value == null) {
            Builder target = (Builder) builder;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Loading the class creates one single-entry map per factory id, 1 and 2, each keyed by
        // Component.class.
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(Component.class, new ComponentFactory(1, CreationPolicy.DEFAULT)));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(Component.class, new ComponentFactory(2, CreationPolicy.DEFAULT)));
    }
}
