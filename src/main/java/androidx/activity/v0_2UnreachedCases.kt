package androidx.activity

// Cases of v0_2 that nothing in the app starts (no function reference is built with index 14, 15
// or 19) and that name members the first commit lacks under any name: BookingViewModel.repository
// and reload() (14, 15), ScooterMapActivity.openScanner() (19). Moved here unchanged; this file
// stays out of the build (build/excluded.txt).

import railways.BookingViewModel
import uz.genesis.asop.ui.scooters.ScooterMapActivity

internal fun v0_2.unreachedCase(): Any? {
        return when (index) {
            // Unlike its neighbours, this branch returns whatever load() returns.
            14 -> (receiver as BookingViewModel).repository.load()
            15 -> {
                (receiver as BookingViewModel).reload()
                Unit
            }
            19 -> {
                (receiver as ScooterMapActivity).openScanner()
                Unit
            }
            else -> null
        }
}
