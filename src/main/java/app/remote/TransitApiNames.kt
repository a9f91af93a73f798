package app.remote

import app.api.QrApi
import app.api.RailwayApi
import uz.atto.android.core.models.ApiResponse
import uz.atto.android.core.models.ListResponse
import uz.atto.android.core.models.qr.BusQrPaymentRequest
import uz.atto.android.core.models.qr.PaymentCardQrRequest
import uz.atto.android.core.models.qr.QrInfo
import uz.atto.android.core.models.qr.TransportCardQrRequest
import uz.atto.android.core.models.railways.RailwayStation
import uz.atto.android.core.models.railways.TrainInfo

// TransitRepository calls the QR and railway endpoints under other names; these map them onto
// the QrApi and RailwayApi members.

/** A station found by the railway station search. */
typealias CitySuggestion = RailwayStation

/** A train of the railway train search. */
typealias Train = TrainInfo

/** A metro QR paid with a payment card. */
suspend fun QrApi.requestQrInfo(request: PaymentCardQrRequest): ApiResponse<QrInfo> = createMetroQrPayment(request)

/** A QR of a transport card. */
suspend fun QrApi.requestQrInfo(request: TransportCardQrRequest): ApiResponse<QrInfo> = createTransportCardQr(request)

/** A bus ride paid by QR with a payment card. */
suspend fun QrApi.confirmQrPayment(request: BusQrPaymentRequest): ApiResponse<QrInfo> = createBusQrPayment(request)

/** A bus ride paid by QR with a transport card. */
suspend fun QrApi.payViaTransportCard(request: BusQrPaymentRequest): ApiResponse<QrInfo> = authorizeTransportCard(request)

/** Stations whose name matches query. */
suspend fun RailwayApi.getRailwaySuggestions(query: String): ApiResponse<ListResponse<RailwayStation>> = searchStations(query)

/** All stations (no search text). */
suspend fun RailwayApi.railwayStations(): ApiResponse<ListResponse<RailwayStation>> = searchStations(null)

/** Trains between two stations on depDate (dd.MM.yyyy), searched by the stations' codes. */
suspend fun RailwayApi.trainSearch(
    departure: RailwayStation,
    arrival: RailwayStation,
    depDate: String
): ApiResponse<ListResponse<TrainInfo>> = searchTrains(departure.id, arrival.id, depDate)

/** The QR payment repository (BusQrPaymentLambda's owner): TransitRepository holds the qrApi. */
typealias QrPaymentRepository = TransitRepository
