package app.compose;

/**
 * The FacePay screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface FacePayComponent {
}
