/*
 * Drives PrepaidExpiryUpdater as a function value with two fares in turn, on the same states. An
 * unavailable fare must reach only the error callback and leave the details state at its default.
 * An available fare must write a rule with value1 NEXT and value2 MONTH into that state.
 */
package actions

import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import uz.atto.android.core.models.fares.FareDetails
import uz.atto.android.core.models.fares.FareRule
import uz.atto.android.core.models.fares.MonthlyFare

/** The monthly fare's start choice: the PREPAID_EXPIRY rule moves to the next month, or the fare's message is shown. */
class PrepaidExpiryUpdaterTest {
    private val details = FareDetails(fareRules = mapOf("PREPAID_EXPIRY" to FareRule(ruleId = "7")))

    @Test
    fun nextMonthRewritesTheRuleOrReportsTheMessage() {
        val errors = mutableListOf<String>()
        val fare = mutableStateOf(MonthlyFare())
        val detailsState = mutableStateOf(FareDetails())
        val update = PrepaidExpiryUpdater({ errors += it }, details, fare, detailsState, 1)

        update(details, MonthlyFare(available = false, message = "closed"))
        assertEquals(listOf("closed"), errors)
        assertEquals(FareDetails(), detailsState.value)

        update(details, MonthlyFare(available = true))
        // Only the PREPAID_EXPIRY entry is checked. Its ruleId 7 comes from the details passed in,
        // while NEXT and MONTH are what the update writes.
        assertEquals(FareRule(ruleId = "7", value1 = "NEXT", value2 = "MONTH"), detailsState.value.fareRules!!["PREPAID_EXPIRY"])
    }
}
