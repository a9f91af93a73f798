package wallet.cards.actions;

/**
 * The BuyMinutes screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface BuyMinutesComponent {
}
