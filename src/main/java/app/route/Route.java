package app.route;

/**
 * A navigation destination of the app's screens (serialized by its route serializer); it
 * declares no members.
 */
public interface Route {}
