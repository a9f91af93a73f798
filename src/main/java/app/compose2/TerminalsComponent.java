package app.compose2;

/**
 * The Terminals screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface TerminalsComponent {
}
