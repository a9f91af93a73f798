/*
 * Marker interaction with no state, which an Unregistration refers to by identity.
 */
package app.events;

import androidx.compose.foundation.interaction.Interaction;

public final class Registration implements Interaction {
}
