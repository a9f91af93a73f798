package app.ui.handlers;

/**
 * The FullPageAd screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface FullPageAdComponent {
}
