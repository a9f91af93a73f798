package app.coroutines5;

/**
 * The ActiveDevices screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface ActiveDevicesComponent {
}
