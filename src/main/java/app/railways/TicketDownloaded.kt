/*
 * Carries the Uri of a downloaded ticket file as a view event.
 */
package app.railways

import android.net.Uri

data class TicketDownloaded(
        val fileUri: Uri
) : ViewEvent
