package app.runtime;

/** {@link runtime.RuntimeUtils} seen from this package. */
public class RuntimeUtils extends runtime.RuntimeUtils {
}
