/*
 * Data class pairing a fare-group list with a loaded flag; its toString labels it UiState.
 */
package app.fares

data class FaresUiState(
    val fareGroups: List<*>,
    val faresSuccessfullyLoaded: Boolean
) {
    override fun toString(): String =
        "UiState(fareGroups=$fareGroups, faresSuccessfullyLoaded=$faresSuccessfullyLoaded)"
}
