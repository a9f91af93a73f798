package app.tickets

/**
 * A one-off result the bus ticket view model emits on its event flow (TicketFilesDownloaded, the
 * downloaded ticket images), as the railway collector's TicketAction results are.
 */
abstract class DetectionResult
