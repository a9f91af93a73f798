package uz.genesis.asop.ui.parking

import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.api.CarApi
import app.remote.StandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uz.genesis.asop.R

/**
 * J34's garage: the car form (CarScreenKt, whose AddCarViewModel is parking.ParkingViewModel with its
 * requests mapped onto the view model's events) registers the car with the brand and model picked
 * from the catalogue, the typed plate and technical passport, and the garage then lists it.
 */
@RunWith(RobolectricTestRunner::class)
class GarageRulesTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun click(text: String) {
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText(text).onFirst().performSemanticsAction(SemanticsActions.OnClick)
    }

    @Test
    fun addsACarWithThePickedModel() {
        val standIn = StandIn()
        runBlocking { standIn.signIn() }
        val app = ApplicationProvider.getApplicationContext<Application>()
        Robolectric.buildActivity(ParkingActivity::class.java, Intent(app, ParkingActivity::class.java)).setup()
        click(app.getString(R.string.menu))
        click(app.getString(R.string.my_garage))
        click(app.getString(R.string.add_car))
        click(app.getString(R.string.car_brand))
        click("Nordcar")
        click(app.getString(R.string.car_model))
        click("SUV")
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("01B777CC")
        compose.onAllNodes(hasSetTextAction())[1].performTextInput("AAF7654321")
        click(app.getString(R.string.save))
        compose.waitUntil(10_000) { runBlocking { standIn.api<CarApi>().getAllCars() }.data!!.size == 2 }
        val car = runBlocking { standIn.api<CarApi>().getAllCars() }.data!!.single { it.regNumber == "01B777CC" }
        assertEquals(listOf("Nordcar", "SUV", 22L, "AAF7654321"), listOf(car.brand, car.model, car.modelId, car.serialNumber))
        // The form closes and the garage, reloaded, lists the new car (its plate split as printed).
        compose.waitUntil(10_000) { compose.onAllNodesWithText("B 777 CC", substring = true).fetchSemanticsNodes().isNotEmpty() }
        standIn.stop()
    }
}
