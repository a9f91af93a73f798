/*
 * Loads tickets through a TicketsViewModel backed by a TransportRepository on BackendServer, then
 * toggles the first ticket's auto-renewal. Results may land after the calls return, so they are
 * polled with await rather than read at once. The test passes only when the same ticket id comes
 * back with the opposite auto-renewal value and the list is still not empty.
 */
package app.ui.dispatch

import app.api.TicketApi
import app.remote.StandIn
import app.remote.TransportRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My tickets: the list loads, and the toggle switches a ticket's auto-renewal the other way and reloads. */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class TicketsViewModelTest {
    private lateinit var s: StandIn

    @Before fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        s = StandIn()
    }

    @After fun tearDown() {
        s.stop()
        Dispatchers.resetMain()
    }

    /**
     * Polls read every 20 ms for up to 10 seconds and returns its first non-null value; on
     * timeout, error throws IllegalStateException.
     */
    private fun <T> await(read: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) { read()?.let { return it }; Thread.sleep(20) }
        error("timed out")
    }

    @Test
    fun toggleFlipsAutoRenewalAndReloads() {
        runBlocking { s.signIn() }
        val vm = TicketsViewModel(TransportRepository(s.api<TicketApi>(), s.handler))
        vm.getTickets()
        val ticket = await { vm.tickets.value?.firstOrNull() }
        // A null autoRenew counts as off, as does false.
        val before = ticket.autoRenew == true
        vm.toggleAutoRenewal(ticket)
        // takeIf makes the wait go on until the reload shows the flipped value, not just any
        // reloaded list.
        val after = await { vm.tickets.value?.firstOrNull { it.id == ticket.id }?.takeIf { (it.autoRenew == true) != before } }
        assertEquals(!before, after.autoRenew == true)
        assertTrue(vm.tickets.value!!.isNotEmpty())
    }
}
