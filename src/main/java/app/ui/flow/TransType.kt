/*
 * Pairs a TransportType with its icon and name resource ids.
 */
package app.ui.flow

import uz.atto.android.core.models.railways.TransportType

public data class TransType(
    public val iconResId: Int,
    public val nameResId: Int,
    public val type: TransportType
)
