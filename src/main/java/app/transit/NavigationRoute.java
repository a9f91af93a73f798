/*
 * Marker interface with no methods or constants.
 */
package app.transit;

public interface NavigationRoute {
}
