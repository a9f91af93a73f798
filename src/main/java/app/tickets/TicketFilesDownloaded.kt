/*
 * Event that carries the local ticket image files saved by downloadTicketImages.
 */
package app.tickets

import java.io.File

data class TicketFilesDownloaded(val ticketFiles: List<File>): DetectionResult()
