package app.events;

/**
 * Declares no equals, so lists match a registration by identity.
 */
public final class Registration implements CardEvent {
}
