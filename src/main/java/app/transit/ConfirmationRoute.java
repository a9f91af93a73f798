/*
 * Marker interface with no methods, implemented by SmsConfirmationRoute and TopUpResultRoute.
 */
package app.transit;

public interface ConfirmationRoute {
}
