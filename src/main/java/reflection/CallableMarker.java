package reflection;

/**
 * Adds nothing to Callable2; NullaryCallable and UnaryCallable both build on it.
 */
public interface CallableMarker extends Callable2 {
}
