package app.coroutines5;

/**
 * The ChangePassword screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface ChangePasswordComponent {
}
