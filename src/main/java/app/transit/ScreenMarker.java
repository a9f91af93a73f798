package app.transit;

/**
 * Marker interface with no methods or constants.
 */
public interface ScreenMarker {
}
