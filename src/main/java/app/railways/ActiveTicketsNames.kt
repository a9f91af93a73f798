package app.railways

import uz.atto.android.core.models.railways.TransportType

/**
 * The search form's transport tab: stored under "ticket_transport_type" (the preference the view
 * model starts from) and put into the form's state.
 */
fun ActiveTicketsViewModel.setTransportType(transportType: TransportType) {
    appSettings.preferences().edit().putString("ticket_transport_type", transportType.name).apply()
    _uiState.value = _uiState.value.copy(transportType = transportType)
}
