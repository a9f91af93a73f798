package inject;

/**
 * Supplies a value on each get(); the app's providers and their memoizing wrappers implement it.
 */
public interface ValueProvider extends javax.inject.Provider<Object> {
    @Override
    Object get();
}
