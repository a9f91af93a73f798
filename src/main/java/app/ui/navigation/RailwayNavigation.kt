package app.ui.navigation

import android.content.Context
import android.content.Intent
import androidx.navigation.NavController
import app.cards5.ServiceCategory
import app.route.TripPassengers
import app.ui2.AuthIntents

/** Opens the passengers of the trip (Route.Railways.TripPassengers) once the seats are chosen. */
fun NavController.navigateToPassengers() {
    navigate(TripPassengers.INSTANCE)
}

/** The sign-in screen, opened from the tickets chapter. */
fun loginIntent(context: Context): Intent = AuthIntents.createAuthIntent(context, ServiceCategory.Tickets)
