package app.scooter.map;

/**
 * The ScooterMap screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface ScooterMapComponent {
}
