package app.intro;

/**
 * The Intro screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface IntroComponent {
}
