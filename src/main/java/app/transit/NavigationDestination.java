/*
 * Abstract base, with no members, for the destination classes in this package.
 */
package app.transit;

public abstract class NavigationDestination {
}
