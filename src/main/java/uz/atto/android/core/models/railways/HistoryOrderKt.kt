/*
 * Builds one fully filled sample HistoryOrder as a top-level value, with nested TrainTime and
 * TripDuration objects and two HistoryTicket entries. The JvmName annotation sets the Java class
 * name that holds it. Its initializer runs once, when that class is first loaded, not on each
 * read.
 */
@file:JvmName("HistoryOrderKt")

package uz.atto.android.core.models.railways

import java.math.BigDecimal

/**
 * count is 2, matching the two tickets, and their amountTicket values of 140000.00 + 140000.00
 * equal amount 280000.00. Both tickets have isReversed false, so isReversed() returns false.
 * expiryAt is set 100000 ms (100 s) after initialization and stays fixed from then on.
 */
val dummyHistoryOrder = HistoryOrder(
    count = 2,

    expressId = "EXP-778899",

    orderId = "ORD-20260120-001",

    departure = TrainTime(
        timeHour = "14:55",
        timeMin = "14:55",
        date = "29.12.2026",
        day = "21.06.2025",
        station = "Северный вокзал"
    ),

    arrival = TrainTime(
        timeMin = "19:44",
        day = "29.12.2026",
        station = "Вокзал Самарканд"
    ),

    state = "PAYMENT_ENTITY_CREATED",

    number = "056F",

    trainType = "Afrosiyob",

    timeInWay = TripDuration(
        hours = 4,
        minutes = 30
    ),

    amount = BigDecimal("280000.00"),

    carNumber = "05",

    from = "Tashkent",
    to = "Samarkand",
    trainFrom = "Tashkent South",
    trainTo = "Samarkand Central",

    tickets = listOf(
        HistoryTicket(
            ticketNo = "TCK-001",
            expressId = "EXP-778899",
            passportFio = "Bekzod Usmonov",
            amountTicket = BigDecimal("140000.00"),
            seat = "12A",
            passportSeries = "AA1234567",
            passportBirthdate = "1995-03-12",
            passportGender = "M",
            isReversed = false
        ),
        HistoryTicket(
            ticketNo = "TCK-002",
            expressId = "EXP-778899",
            passportFio = "Malika Usmonova",
            amountTicket = BigDecimal("140000.00"),
            seat = "12B",
            passportSeries = "AB7654321",
            passportBirthdate = "1997-09-21",
            passportGender = "F",
            isReversed = false
        )
    ),

    createdDate = "2026-01-19T18:25:00",

    brand = "UzRailway",

    expiryAt = System.currentTimeMillis() + 100_000,

    fiscalQr = "https://fiscal.example/qr/ORD-20260120-001"
)
