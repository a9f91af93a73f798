package app.push;

/**
 * Marks the component that injects the push messaging service (InjectedMessagingService reads
 * its application component).
 */
public interface NotificationHandler {
}
