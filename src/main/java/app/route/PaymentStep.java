/*
 * Memberless subinterface of Route; Payment and SelectStation implement it.
 */
package app.route;

public interface PaymentStep extends Route {
}
