/*
 * Gives Compose foundation's interaction types the names other files use. UserInteraction,
 * InteractionStart and InteractionEnd are all plain Interaction.
 */
package app.interaction

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction

/** Compose foundation interactions under the names the decompiled files use. */
typealias InteractionSource = MutableInteractionSource
typealias UserInteraction = Interaction
/**
 * Same type as UserInteraction, so the type alone never tells a start from an end.
 */
typealias InteractionStart = Interaction
typealias InteractionEnd = Interaction
typealias Press = PressInteraction.Press
typealias Release = PressInteraction.Release
typealias Cancel = PressInteraction.Cancel
