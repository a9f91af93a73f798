package app.coroutines4;

import app.delegate.TypedDelegate;

/**
 * Holds one shared delegate built once during class initialization.
 */
public abstract class TextFieldDefaults {
    public static final TypedDelegate defaults$delegate;

    static {
        // Reading the field makes sure KeyShortcuts is initialized first.
        int count = KeyShortcuts.count;
        // The delegate wraps this object with tag 4.
        AddressContentKt obj = new AddressContentKt(1);
        defaults$delegate = new TypedDelegate(4, obj);
    }
}
