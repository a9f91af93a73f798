package app.ui.bridge;

/**
 * The ESim screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface ESimComponent {
}
