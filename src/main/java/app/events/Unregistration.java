/*
 * Cancels an earlier Registration; a collector that sees this event drops the referenced instance
 * from its list.
 */
package app.events;

import androidx.compose.foundation.interaction.Interaction;

public final class Unregistration implements Interaction {
    public final Registration registration;

    public Unregistration(Registration registration) {
        this.registration = registration;
    }
}
