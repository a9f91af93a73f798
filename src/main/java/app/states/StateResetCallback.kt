package app.states

/**
 * Clears a remembered state (kind 3: the selected ticket): the merged lambda
 * app.compose2.StateSetter under the name the home screen calls it by.
 */
typealias StateResetCallback = app.compose2.StateSetter
