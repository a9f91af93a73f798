package app.di

import android.content.Context
import android.content.Intent
import app.cards5.ServiceCategory
import uz.genesis.asop.ui.jobs.JobsActivity
import uz.genesis.asop.ui.main.MainActivity
import uz.genesis.asop.ui.parking.ParkingActivity

/**
 * Click of a home tile whose section needs a signed-in user: kind 0 earn money (jobs), 1
 * transport, 2 parkings. [checkIsUserLoggedIn] answers whether a user is signed in; if so the
 * section opens, otherwise [startAuthActivity] starts sign-in for the section's chapter.
 */
class AuthCheckLambda(
    private val checkIsUserLoggedIn: () -> Unit,
    private val context: Context,
    private val startAuthActivity: (Any) -> Unit,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val loggedIn = (checkIsUserLoggedIn as () -> Any?).invoke() == true
        when (kind) {
            0 -> if (loggedIn) {
                context.startActivity(Intent(context, JobsActivity::class.java))
            } else {
                startAuthActivity(ServiceCategory.Jobs)
            }
            1 -> if (loggedIn) {
                context.startActivity(Intent(context, MainActivity::class.java))
            } else {
                startAuthActivity(ServiceCategory.Transports)
            }
            else -> if (loggedIn) {
                context.startActivity(Intent(context, ParkingActivity::class.java))
            } else {
                startAuthActivity(ServiceCategory.Parking)
            }
        }
    }
}
