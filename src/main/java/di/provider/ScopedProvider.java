/*
 * Marker subinterface of ValueProvider adding no methods; SingletonProvider implements and wraps
 * it.
 */
package di.provider;

import inject.ValueProvider;

public interface ScopedProvider extends ValueProvider {
}
