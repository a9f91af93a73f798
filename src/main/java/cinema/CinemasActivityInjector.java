package cinema;

/**
 * The Cinemas screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface CinemasActivityInjector {
}
