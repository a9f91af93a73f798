package app.fares;

/**
 * The Fares screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface FaresComponent {
}
