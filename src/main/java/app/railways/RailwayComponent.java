package app.railways;

/**
 * The Railway screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface RailwayComponent {
}
