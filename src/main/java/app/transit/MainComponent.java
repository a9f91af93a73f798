package app.transit;

/**
 * The Main screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface MainComponent {
}
