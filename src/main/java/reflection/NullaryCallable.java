package reflection;

import kotlin.jvm.functions.Function0;

/**
 * Zero-argument callable that is also a Function0 and adds get.
 */
public interface NullaryCallable extends CallableMarker, Function0 {
    Object get();
}
