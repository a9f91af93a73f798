package app.transit;

/**
 * NavigationDestination subtype with no fields or members of its own.
 */
public final class EmptyDestination extends NavigationDestination {
}
