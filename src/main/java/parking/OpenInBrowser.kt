/*
 * Parking event asking to open a URL with a title.
 */
package parking

data class OpenInBrowser(
    val startUrl: String,
    val title: String

) : ParkingEvents
