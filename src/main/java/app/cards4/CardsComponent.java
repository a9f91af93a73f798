package app.cards4;

/**
 * The Cards screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface CardsComponent {
}
