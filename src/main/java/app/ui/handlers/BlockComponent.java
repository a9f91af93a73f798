package app.ui.handlers;

/**
 * The Block screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface BlockComponent {
}
