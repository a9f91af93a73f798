package app.di;

/**
 * The App screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface AppComponent {
}
