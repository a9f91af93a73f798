package app.events;

/**
 * Names the exact Registration instance that SelectionCollector removes.
 */
public final class Unregistration implements CardEvent {
    public final Registration registration;

    public Unregistration(Registration registration) {
        this.registration = registration;
    }
}
