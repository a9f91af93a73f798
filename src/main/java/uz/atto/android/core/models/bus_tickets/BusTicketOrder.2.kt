/*
 * Provides one fixed, fully populated BusTicketOrder sample value, built from Passenger,
 * PaymentCardInfo and BusStation instances, for use where a complete order is needed without real
 * data.
 */
package uz.atto.android.core.models.bus_tickets

import java.math.BigDecimal

/**
 * Every field is filled, including the nested payment card and both stations. The duration is
 * stored in seconds, so 255 minutes times 60 gives 15300.
 */
val dummyBusTicketOrder = BusTicketOrder(
    id = 123456789L,
    tripInfoId = "ST001",
    fromStationInfoId = "ST010",
    fromStationName = "Tashkent Central Bus Station",
    toStationName = "Samarkand Bus Station",
    departureTime = "2026-01-20T08:30:00",
    arrivalTime = "2026-01-20T12:45:00",
    durationSeconds = 255 * 60, // 4 hours 15 minutes
    totalSum = BigDecimal("150000.00"),
    busModel = "Yutong ZK6128",
    orderStatus = 2,
    statusName = "Paid",
    passengers = listOf(
        Passenger(1L, "Test Passenger", null, "AB1234567"),
    ),
    checkNumber = 987654321L,
    expiryAt = "2026-01-19T18:10:00",
    buyerPhone = "+998000000000",
    isPass = true,
    paymentCard = PaymentCardInfo("CARD001", "1234567890", "VISA"),
    partnerName = "Example Bus Lines",
    stationFrom = BusStation("ST001", null, "Ташкентский", "Ташкентский", "Tashkent"),
    stationTo = BusStation("ST010", null, "Самаркандский", "Самаркандский", "Samarkand")
)
