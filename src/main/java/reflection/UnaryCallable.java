package reflection;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callable joining CallableMarker with Function1, adding no members.
 */
public interface UnaryCallable extends CallableMarker, Function1 {
}
