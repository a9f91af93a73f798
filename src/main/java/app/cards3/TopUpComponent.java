package app.cards3;

/**
 * The TopUp screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface TopUpComponent {
}
