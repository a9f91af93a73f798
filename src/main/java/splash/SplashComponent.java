package splash;

/**
 * The Splash screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface SplashComponent {
}
