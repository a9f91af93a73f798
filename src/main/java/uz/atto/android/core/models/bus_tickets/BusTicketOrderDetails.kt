/*
 * Declares the parcelable detail view of a bus ticket order, read from JSON by Gson, along with
 * one sample instance. Every field is nullable with a null default, so the class can be built with
 * no arguments.
 */
package uz.atto.android.core.models.bus_tickets

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal

/**
 * Parcelize generates the Parcelable code from the constructor properties. The three
 * SerializedName fields map the JSON keys etd, eta and durationSec rather than their property
 * names.
 */
@Parcelize
data class BusTicketOrderDetails(
    val checkNumber: String? = null,
    val status: Int? = null,
    val totalSum: BigDecimal? = null,
    val passengers: List<Passenger>? = null,
    val busModelName: String? = null,
    val routeName: String? = null,
    val stationFrom: String? = null,
    val stationTo: String? = null,
    val paymentRequired: Boolean? = null,
    val downloadButtonAvailable: Boolean? = null,
    @SerializedName("etd") val departureTime: String? = null,
    @SerializedName("eta") val arrivalTime: String? = null,
    @SerializedName("durationSec") val durationSeconds: Int? = null,
    val expiryAt: String? = null,
    val statusName: String? = null
) : Parcelable

/**
 * This sample sets every field. The duration is in seconds (255 times 60 gives 15300), and the
 * times use a space rather than a T before the hour.
 */
val dummyBusTicketOrderDetails = BusTicketOrderDetails(
    checkNumber = "20260120-001",
    status = 1,
    totalSum = BigDecimal("150000.00"),
    passengers = listOf(
        Passenger(1L, "Test Passenger", null, "AB1234567")
    ),
    busModelName = "Yutong ZK6128",
    routeName = "Tashkent → Samarkand",
    stationFrom = "Tashkent Central Bus Station",
    stationTo = "Samarkand Bus Station",
    paymentRequired = true,
    downloadButtonAvailable = true,
    departureTime = "2026-01-20 08:30:00",
    arrivalTime = "2026-01-20 12:45:00",
    durationSeconds = 255 * 60, // 4 hours 15 minutes
    expiryAt = "2026-01-20 08:00:00",
    statusName = "Paid"
)
