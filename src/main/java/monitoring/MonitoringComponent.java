package monitoring;

/**
 * The Monitoring screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface MonitoringComponent {
}
