package feedback;

/**
 * The TripFeedback screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface TripFeedbackActivityInjector {
}
