/*
 * Immutable visibility flag with title and message text, hidden and empty by default.
 */
package app.scooter.map

data class InfoDialogState(
    val isVisible: Boolean = false,
    val title: String = "",
    val message: String = ""
)
