package transfers;

/**
 * The Transfers screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface TransfersComponent {
}
