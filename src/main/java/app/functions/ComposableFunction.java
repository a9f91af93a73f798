package app.functions;

import kotlin.jvm.functions.Function4;

/**
 * A navigation destination's content in its compiled form: invoke(scope, backStackEntry, composer,
 * changed), what navigation-compose's composable() calls.
 */
public interface ComposableFunction extends Function4<Object, Object, Object, Object, Object> {
}
