package pinlock;

/**
 * The PinLock screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface PinLockActivityInjector {
}
