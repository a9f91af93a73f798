package uz.genesis.asop.ui.railways

import android.content.Intent
import androidx.test.core.app.ActivityScenario
import app.railways.SeatsState
import app.remote.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J32's seat rules (BookingViewModel): a tapped seat takes one seat a passenger from it on, fewer at
 * the car's end; a seat not offered changes nothing; new passenger counts release the seats.
 */
@RunWith(RobolectricTestRunner::class)
class RailwaySeatRulesTest {
    private lateinit var s: StandIn

    @Before fun setUp() { s = StandIn(); runBlocking { s.signIn() } }
    @After fun tearDown() { s.stop() }

    @Test
    fun seatSelectionFollowsThePassengers() {
        lateinit var activity: RailwayTicketsActivity
        ActivityScenario.launch<RailwayTicketsActivity>(Intent(s.app, RailwayTicketsActivity::class.java)).onActivity { activity = it }
        val booking = activity.bookingViewModel
        fun seats() = booking.uiState.value.seatsState.run { selectionStart to selectionEnd }
        booking.onChangeTickets(2, 1, 0)
        booking.updateState { it.copy(seatsState = SeatsState(listOf(3, 4, 7, 9))) }

        booking.onSeatClick(4)
        assertEquals(1 to 3, seats())
        booking.onSeatClick(9)
        assertEquals(3 to 3, seats())
        booking.onSeatClick(5)
        assertEquals(3 to 3, seats())
        booking.onChangeTickets(1, 0, 0)
        assertEquals(-1 to -1, seats())
    }
}
