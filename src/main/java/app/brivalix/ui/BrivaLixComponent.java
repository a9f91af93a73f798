package app.brivalix.ui;

/**
 * The BrivaLix screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface BrivaLixComponent {
}
