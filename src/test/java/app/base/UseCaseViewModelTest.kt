/*
 * Runs a UseCaseViewModel subclass on an unconfined main dispatcher, so launchWithLoading's block
 * has run before the call returns. The block records the loading flag from inside and then throws.
 * Afterwards loading must be off, and the thrown error must be the only item in errors.
 */
package app.base

import app.ui2.createStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** launchWithLoading: loading is on while the block runs, and its error goes to the error queue, not the caller. */
@OptIn(ExperimentalCoroutinesApi::class)
class UseCaseViewModelTest {
    class Vm : UseCaseViewModel() {
        /**
         * createStore(Unit) gives the view model the flow provider it requires; nothing in the
         * test reads it.
         */
        override val flowProvider = createStore(Unit)
    }

    @Before fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After fun tearDown() = Dispatchers.resetMain()

    @Test
    fun launchWithLoadingQueuesTheErrorAndEndsLoading() {
        val vm = Vm()
        val failure = IllegalStateException("down")
        var loadingInside = false
        vm.launchWithLoading {
            loadingInside = vm.loadingState.value
            throw failure
        }
        assertEquals(true, loadingInside)
        assertEquals(false, vm.loadingState.value)
        assertEquals(listOf(failure), vm.errors.value)
    }
}
