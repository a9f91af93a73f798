package app.cards4;

/**
 * The CardHistory screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface CardHistoryComponent {
}
