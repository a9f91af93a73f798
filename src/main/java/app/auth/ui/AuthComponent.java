package app.auth.ui;

/**
 * The Auth screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface AuthComponent {
}
