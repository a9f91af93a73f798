package app.notifications;

/**
 * The Notifications screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface NotificationsComponent {
}
