package app.ui.dispatch;

/**
 * The Tickets screen's injector; the activity component (FeatureFlagsProvider) implements it.
 */
public interface TicketsComponent {
}
