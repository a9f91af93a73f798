package app.jobs.register;

/**
 * The Jobs screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface JobsComponent {
}
