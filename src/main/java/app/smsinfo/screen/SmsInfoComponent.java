package app.smsinfo.screen;

/**
 * The SmsInfo screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface SmsInfoComponent {
}
