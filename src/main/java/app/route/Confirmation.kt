/*
 * Navigation route whose only argument is a TransferRequest, made serializable so it can be
 * encoded along with the other routes.
 */
package app.route

import kotlinx.serialization.Serializable
import uz.atto.android.core.models.cards.TransferRequest

@Serializable
data class Confirmation(val transferRequest: TransferRequest) : Route
