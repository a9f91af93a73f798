package app.parking

import parking.UiState2
import uz.atto.android.core.models.parking.RegisteredCar

/** The active parkings of each car by registration number (parkingDetails), as the parking screen reads them. */
val UiState2.componentState: Map<String, List<Any?>> get() = parkingDetails

/** The car to bring into view (scrollToCar), as the parking screen reads it. */
val UiState2.selectedCar: RegisteredCar? get() = scrollToCar

/** The user's cards to pay with (userCards), as the parking details screen reads them. */
val UiState2.cards: List<uz.atto.android.core.models.cards.AbstractCard> get() = userCards
